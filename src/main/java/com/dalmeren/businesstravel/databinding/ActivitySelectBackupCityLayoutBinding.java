/*
 * Binds one inflated layout to nine required views: three RecyclerViews, a search EditText, a
 * SideLetterBar and several text and image views. inflate inflates the layout resource and hands
 * the root to bind, or callers use bind directly on an existing root. bind resolves the views in
 * alphabetical order of ID. It constructs the object only when every lookup succeeds, and
 * otherwise throws for the first ID it could not find. After construction the references are
 * final, and the root is reachable through getRoot.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SideLetterBar;

public final class ActivitySelectBackupCityLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirm;

  /**
   * The first of three RecyclerViews, held separately under the IDs recycle_view,
   * search_recycle_view and select_city_recycle_view.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final RecyclerView selectCityRecycleView;

  @NonNull
  public final TextView selectCityTv;

  /**
   * Typed as the app's own SideLetterBar, so the view under side_letter_bar must be of that class.
   */
  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  private ActivitySelectBackupCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView confirm, @NonNull RecyclerView recycleView,
      @NonNull EditText searchEt, @NonNull RecyclerView searchRecycleView,
      @NonNull RecyclerView selectCityRecycleView, @NonNull TextView selectCityTv,
      @NonNull SideLetterBar sideLetterBar, @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchRecycleView = searchRecycleView;
    this.selectCityRecycleView = selectCityRecycleView;
    this.selectCityTv = selectCityTv;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBackupCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBackupCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, if requested, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_select_backup_city_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBackupCityLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the failed view rather than the last
    // view that succeeded.
    int id;
    // The first null result breaks out here. For example, if search_et is absent, back_iv, confirm
    // and recycle_view are found, and the five lookups after search_et never run.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A view under search_et that is not an EditText causes a ClassCastException at this
      // assignment instead of the missing-view error.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.select_city_recycle_view;
      RecyclerView selectCityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (selectCityRecycleView == null) {
        break missingId;
      }

      id = R.id.select_city_tv;
      TextView selectCityTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCityTv == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      // The cast to SideLetterBar fails with a ClassCastException if the layout puts a different
      // class under this ID.
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed, and also requires the root itself to be a
      // ConstraintLayout.
      return new ActivitySelectBackupCityLayoutBinding((ConstraintLayout) rootView, backIv, confirm,
          recycleView, searchEt, searchRecycleView, selectCityRecycleView, selectCityTv,
          sideLetterBar, tvLetterOverlay);
    }
    // Looks up the failed ID's resource name in the root's Resources, for example
    // package:id/side_letter_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
