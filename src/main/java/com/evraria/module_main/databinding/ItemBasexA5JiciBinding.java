/*
 * Binds a stopwatch mark row. Both inflate forms build the row from its layout and pass it to
 * bind, which resolves each required child by id and builds the holder. A caller therefore gets
 * all three text views non-null or an exception. The root is cast to LinearLayout, so the layout's
 * top element must be one.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Holds the views of R.layout.item_basex_a5_jici, all of them required.
 */
public final class ItemBasexA5JiciBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSplit;

  @NonNull
  public final TextView tvTotal;

  private ItemBasexA5JiciBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvSplit, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvSplit = tvSplit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasexA5JiciBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout attributes; list rows use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasexA5JiciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params come from parent; adding the
    // row here when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basex_a5_jici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasexA5JiciBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view,
    // checked in the order count, split, total.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_split;
      TextView tvSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvSplit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any other view type.
      return new ItemBasexA5JiciBinding((LinearLayout) rootView, tvCount, tvSplit, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
