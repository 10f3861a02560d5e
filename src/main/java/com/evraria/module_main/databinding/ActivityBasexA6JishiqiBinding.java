/*
 * Binds the activity_basex_a6_jishiqi layout: an ImageView, six LinearLayouts, a TextView and
 * three NumberPickers under a RelativeLayout root. inflate creates the view tree and hands its
 * root to bind. bind finds each child by ID in a fixed order and, only when all twelve are
 * present, builds the binding through the private constructor. A missing child makes bind throw a
 * NullPointerException with that child's resource name, so callers never see a partly filled
 * binding.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityBasexA6JishiqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNumberPicker;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final TextView tvJishi;

  @NonNull
  public final NumberPicker viewNp01;

  @NonNull
  public final NumberPicker viewNp02;

  @NonNull
  public final NumberPicker viewNp03;

  /**
   * The three NumberPicker parameters come last and are told apart only by position, so their
   * order here and in bind must match.
   */
  private ActivityBasexA6JishiqiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNumberPicker, @NonNull LinearLayout llPause,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llResume, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llStop, @NonNull TextView tvJishi, @NonNull NumberPicker viewNp01,
      @NonNull NumberPicker viewNp02, @NonNull NumberPicker viewNp03) {
    // Every field is final and set only here, after bind has checked each argument for null.
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llNumberPicker = llNumberPicker;
    this.llPause = llPause;
    this.llReset = llReset;
    this.llResume = llResume;
    this.llStart = llStart;
    this.llStop = llStop;
    this.tvJishi = tvJishi;
    this.viewNp01 = viewNp01;
    this.viewNp02 = viewNp02;
    this.viewNp03 = viewNp03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasexA6JishiqiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasexA6JishiqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root instead of the
    // parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_basex_a6_jishiqi, parent, false);
    // Requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasexA6JishiqiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is overwritten before every lookup, which lets the shared error path report the exact
      // view that was missing. If view_np_02 is absent, the message names view_np_02, and
      // view_np_03 is left unchecked.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_number_picker;
      LinearLayout llNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (llNumberPicker == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = ViewBindings.findChildViewById(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_stop;
      LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.tv_jishi;
      TextView tvJishi = ViewBindings.findChildViewById(rootView, id);
      if (tvJishi == null) {
        break missingId;
      }

      id = R.id.view_np_01;
      // The NumberPicker type is inferred from this declaration, so a view with this ID of another
      // class throws ClassCastException here instead of leading to the missing-view error.
      NumberPicker viewNp01 = ViewBindings.findChildViewById(rootView, id);
      if (viewNp01 == null) {
        break missingId;
      }

      id = R.id.view_np_02;
      NumberPicker viewNp02 = ViewBindings.findChildViewById(rootView, id);
      if (viewNp02 == null) {
        break missingId;
      }

      id = R.id.view_np_03;
      NumberPicker viewNp03 = ViewBindings.findChildViewById(rootView, id);
      if (viewNp03 == null) {
        break missingId;
      }

      // All twelve lookups have returned non-null by this point. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBasexA6JishiqiBinding((RelativeLayout) rootView, ivImage, llBottom,
          llNumberPicker, llPause, llReset, llResume, llStart, llStop, tvJishi, viewNp01, viewNp02,
          viewNp03);
    }
    // Entered only by leaving the labeled block, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
