/*
 * Binds the activity_basex_a2_fanye layout. The inflate overloads build the view tree and pass its
 * root to bind, which looks up three TextViews and three FlipLayout children by ID and wraps them,
 * with the root, in one immutable object. bind is the only caller of the private constructor, so a
 * binding it returns always holds a non-null reference for each of the six children. If any ID is
 * absent, bind throws a NullPointerException that names that ID instead.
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
import com.evraria.module_main.utils.FlipLayout;

public final class ActivityBasexA2FanyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final FlipLayout viewFlip01;

  @NonNull
  public final FlipLayout viewFlip02;

  @NonNull
  public final FlipLayout viewFlip03;

  /**
   * Only bind reaches this, and only after every lookup has succeeded, so none of these arguments
   * is null.
   */
  private ActivityBasexA2FanyeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvWeek, @NonNull FlipLayout viewFlip01,
      @NonNull FlipLayout viewFlip02, @NonNull FlipLayout viewFlip03) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.viewFlip01 = viewFlip01;
    this.viewFlip02 = viewFlip02;
    this.viewFlip03 = viewFlip03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasexA2FanyeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasexA2FanyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always deferred (false), so inflate returns the layout's own root rather than the parent,
    // and bind receives that root.
    View root = inflater.inflate(R.layout.activity_basex_a2_fanye, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasexA2FanyeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups run in field order and id holds the ID just tried, so a failure names the first
      // missing view. For example, if tv_time is absent, id stays R.id.tv_time and tv_week is
      // never checked.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityBasexA2FanyeBinding((LinearLayout) rootView, tvDate, tvTime, tvWeek,
          viewFlip01, viewFlip02, viewFlip03);
    }
    // Reached only by leaving the labeled block. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
