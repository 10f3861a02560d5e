/*
 * Binds the activity_basex_a8_naozhong layout, a LinearLayout root holding a Button and a
 * TimePicker. inflate builds the tree and calls bind, which finds btn_enter and then
 * view_timePicker. It returns a binding with both fields non-null or throws a NullPointerException
 * naming the first of the two that is missing.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityBasexA8NaozhongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TimePicker viewTimePicker;

  /**
   * Reachable only through bind, so both children are known to be non-null here.
   */
  private ActivityBasexA8NaozhongBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnter, @NonNull TimePicker viewTimePicker) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.viewTimePicker = viewTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasexA8NaozhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasexA8NaozhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the layout root for bind. The parent, if
    // any, still sets the layout params.
    View root = inflater.inflate(R.layout.activity_basex_a8_naozhong, parent, false);
    // addView needs a real parent, so a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasexA8NaozhongBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // If both views are missing, only btn_enter is reported, because it is looked up first.
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.view_timePicker;
      TimePicker viewTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (viewTimePicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityBasexA8NaozhongBinding((LinearLayout) rootView, btnEnter, viewTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
