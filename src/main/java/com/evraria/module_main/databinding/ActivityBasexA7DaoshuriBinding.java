/*
 * Binds the activity_basex_a7_daoshuri layout, which has a LinearLayout root and five required
 * children: a FrameLayout, a TextView, a LinearLayout, a RecyclerView and a TitleBar. Both inflate
 * overloads funnel into bind, which resolves the children by ID in declaration order. bind returns
 * a binding only when all five are found, so every public field of a returned binding is non-null.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityBasexA7DaoshuriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAd01;

  @NonNull
  public final TextView goToCreate;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar viewTitlebar;

  /**
   * Called only from bind, after all five lookups have returned non-null views.
   */
  private ActivityBasexA7DaoshuriBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerAd01, @NonNull TextView goToCreate, @NonNull LinearLayout llNull,
      @NonNull RecyclerView rvList, @NonNull TitleBar viewTitlebar) {
    this.rootView = rootView;
    this.bannerAd01 = bannerAd01;
    this.goToCreate = goToCreate;
    this.llNull = llNull;
    this.rvList = rvList;
    this.viewTitlebar = viewTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasexA7DaoshuriBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasexA7DaoshuriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than the
    // parent, and that root is what bind requires.
    View root = inflater.inflate(R.layout.activity_basex_a7_daoshuri, parent, false);
    // This dereferences parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasexA7DaoshuriBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. If banner_ad_01 is missing, the error names it at
      // once and none of the later four IDs is tried.
      id = R.id.banner_ad_01;
      FrameLayout bannerAd01 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd01 == null) {
        break missingId;
      }

      // This resource ID is written in camelCase (goToCreate), unlike the snake_case IDs around
      // it, so the field name matches it unchanged.
      id = R.id.goToCreate;
      TextView goToCreate = ViewBindings.findChildViewById(rootView, id);
      if (goToCreate == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Checked last, so a missing view_titlebar is reported only when the four views before it
      // exist.
      id = R.id.view_titlebar;
      TitleBar viewTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitlebar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityBasexA7DaoshuriBinding((LinearLayout) rootView, bannerAd01, goToCreate,
          llNull, rvList, viewTitlebar);
    }
    // getResourceName maps the failing numeric ID to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
