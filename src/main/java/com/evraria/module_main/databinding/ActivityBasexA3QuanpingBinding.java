/*
 * Binds the activity_basex_a3_quanping layout to an ImageView and three FlipLayout children under
 * a RelativeLayout root. Both inflate overloads end in bind, which resolves each child by ID in a
 * fixed order. bind either returns a binding whose four child fields are all non-null or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;
import com.evraria.module_main.utils.FlipLayout;

public final class ActivityBasexA3QuanpingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final FlipLayout viewFlip01;

  @NonNull
  public final FlipLayout viewFlip02;

  @NonNull
  public final FlipLayout viewFlip03;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ActivityBasexA3QuanpingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReturn, @NonNull FlipLayout viewFlip01, @NonNull FlipLayout viewFlip02,
      @NonNull FlipLayout viewFlip03) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.viewFlip01 = viewFlip01;
    this.viewFlip02 = viewFlip02;
    this.viewFlip03 = viewFlip03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasexA3QuanpingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasexA3QuanpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the inflater returns the layout root itself. The
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_basex_a3_quanping, parent, false);
    // addView is called on parent here, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasexA3QuanpingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a miss, it still holds that view's ID. For
      // example, if only view_flip_02 is missing, the error reports view_flip_02 and view_flip_03
      // is never looked up.
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.view_flip_01;
      FlipLayout viewFlip01 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlip01 == null) {
        break missingId;
      }

      id = R.id.view_flip_02;
      FlipLayout viewFlip02 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlip02 == null) {
        break missingId;
      }

      id = R.id.view_flip_03;
      FlipLayout viewFlip03 = ViewBindings.findChildViewById(rootView, id);
      if (viewFlip03 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBasexA3QuanpingBinding((RelativeLayout) rootView, ivReturn, viewFlip01,
          viewFlip02, viewFlip03);
    }
    // Converts the failing ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
