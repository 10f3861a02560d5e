/*
 * Binds the activity_basex_a5_miaobiao layout, whose RelativeLayout root holds sixteen required
 * children: two ImageViews, eight LinearLayouts, a RelativeLayout, a RecyclerView and three
 * TextViews. Control always runs from inflate to bind, which looks up every child by ID in
 * declaration order. It then passes the results to a private constructor that stores them in
 * public final fields. Because the constructor is reachable only after all sixteen lookups
 * succeed, no field of a returned binding is null. The first ID that cannot be found instead
 * produces a NullPointerException carrying its resource name.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityBasexA5MiaobiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivZhedie;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final LinearLayout llMarkList;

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
  public final LinearLayout llZhedie;

  @NonNull
  public final RelativeLayout rlShizhong;

  @NonNull
  public final RecyclerView rvListMark;

  @NonNull
  public final TextView tvJishi;

  @NonNull
  public final TextView tvJishi02;

  @NonNull
  public final TextView tvZhedie;

  /**
   * The parameter order must match the call in bind exactly. Many parameters share the
   * LinearLayout type, so swapping two of them would still compile but bind the wrong views to
   * fields.
   */
  private ActivityBasexA5MiaobiaoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivZhedie, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMark, @NonNull LinearLayout llMarkList, @NonNull LinearLayout llPause,
      @NonNull LinearLayout llReset, @NonNull LinearLayout llResume, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llStop, @NonNull LinearLayout llZhedie,
      @NonNull RelativeLayout rlShizhong, @NonNull RecyclerView rvListMark,
      @NonNull TextView tvJishi, @NonNull TextView tvJishi02, @NonNull TextView tvZhedie) {
    // Each field is assigned once here and never again, so a binding keeps pointing at the same
    // views for its whole life.
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivZhedie = ivZhedie;
    this.llBottom = llBottom;
    this.llMark = llMark;
    this.llMarkList = llMarkList;
    this.llPause = llPause;
    this.llReset = llReset;
    this.llResume = llResume;
    this.llStart = llStart;
    this.llStop = llStop;
    this.llZhedie = llZhedie;
    this.rlShizhong = rlShizhong;
    this.rvListMark = rvListMark;
    this.tvJishi = tvJishi;
    this.tvJishi02 = tvJishi02;
    this.tvZhedie = tvZhedie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasexA5MiaobiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root stays detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasexA5MiaobiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, which bind expects.
    // Passing parent still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.activity_basex_a5_miaobiao, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasexA5MiaobiaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // The sixteen lookups run in field order and id tracks the current one. For example, if both
      // ll_start and ll_stop are missing, the message names ll_start, because it is checked first
      // and the search stops there.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_zhedie;
      ImageView ivZhedie = ViewBindings.findChildViewById(rootView, id);
      if (ivZhedie == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mark;
      LinearLayout llMark = ViewBindings.findChildViewById(rootView, id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.ll_mark_list;
      LinearLayout llMarkList = ViewBindings.findChildViewById(rootView, id);
      if (llMarkList == null) {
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

      id = R.id.ll_zhedie;
      LinearLayout llZhedie = ViewBindings.findChildViewById(rootView, id);
      if (llZhedie == null) {
        break missingId;
      }

      id = R.id.rl_shizhong;
      RelativeLayout rlShizhong = ViewBindings.findChildViewById(rootView, id);
      if (rlShizhong == null) {
        break missingId;
      }

      id = R.id.rv_list_mark;
      // findChildViewById takes its return type from the variable, so a view with this ID that is
      // not a RecyclerView fails with ClassCastException at this assignment rather than reaching
      // the null check.
      RecyclerView rvListMark = ViewBindings.findChildViewById(rootView, id);
      if (rvListMark == null) {
        break missingId;
      }

      id = R.id.tv_jishi;
      TextView tvJishi = ViewBindings.findChildViewById(rootView, id);
      if (tvJishi == null) {
        break missingId;
      }

      id = R.id.tv_jishi_02;
      TextView tvJishi02 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishi02 == null) {
        break missingId;
      }

      id = R.id.tv_zhedie;
      TextView tvZhedie = ViewBindings.findChildViewById(rootView, id);
      if (tvZhedie == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null. The cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityBasexA5MiaobiaoBinding((RelativeLayout) rootView, ivImage, ivZhedie,
          llBottom, llMark, llMarkList, llPause, llReset, llResume, llStart, llStop, llZhedie,
          rlShizhong, rvListMark, tvJishi, tvJishi02, tvZhedie);
    }
    // Only the labeled-block exit leads here, and id still holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
