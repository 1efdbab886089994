/*
 * Binds the cost-center screen layout: a toolbar, a search EditText, two RecyclerViews and a
 * status bar view. inflate builds the tree from the layout resource and passes it to bind, which
 * resolves each id and stops at the first one that is absent by throwing. A returned binding
 * therefore has every field set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityCostCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  /**
   * recycleView and searchRecycleView have the same type, so the compiler will not catch it if the
   * two are mixed up; only their ids tell them apart.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final StatusBarView statusBar;

  private ActivityCostCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull RecyclerView recycleView,
      @NonNull EditText searchEt, @NonNull RecyclerView searchRecycleView,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchRecycleView = searchRecycleView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent passed to the inflater only shapes layout params. The view is attached by addView
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCostCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cost_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostCenterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in declaration order. If both search_et and status_bar were missing, id
    // would hold R.id.search_et at the break, so the message names that one.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have already passed.
      return new ActivityCostCenterLayoutBinding((ConstraintLayout) rootView, commonToolbar,
          recycleView, searchEt, searchRecycleView, statusBar);
    }
    // getResourceName gives the readable package:type/entry form of the failing id, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
