/*
 * Binds one countdown-day row, used by BasexA7DaoshuriAdapter and read back by CountdownDaysTest.
 * inflate turns the layout into views, and bind checks that the icon and the three text views
 * exist and keeps them in final fields. A layout missing any of them, or whose root is not a
 * LinearLayout, fails when the row is created rather than later when it is bound.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Holds the views of R.layout.item_basex_a7_daoshuri, all of them required.
 */
public final class ItemBasexA7DaoshuriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTitle;

  private ItemBasexA7DaoshuriBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvDays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDays = tvDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasexA7DaoshuriBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasexA7DaoshuriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied by hand below, so true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_basex_a7_daoshuri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasexA7DaoshuriBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor, and id still holds the missing view's
    // id, checked in the order icon, date, days, title.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBasexA7DaoshuriBinding((LinearLayout) rootView, ivIcon, tvDate, tvDays, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message pins down the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
