/*
 * Binds the seven child views of the activity_project_list_new_layout layout to final fields.
 * These include a MyToolBar, an EditText, two RecyclerViews and a SideLetterBar. inflate builds
 * the tree and calls bind, which looks each ID up under the root in a fixed order and throws on
 * the first one absent. Otherwise bind constructs the object with the root cast to
 * ConstraintLayout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.SideLetterBar;

public final class ActivityProjectListNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvLetterOverlay;

  /**
   * Only stores references; the null checks happen in bind before this is called. recycleView and
   * searchRecycleView share a type, so their argument order in the call decides which field gets
   * which list.
   */
  private ActivityProjectListNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull RecyclerView recycleView,
      @NonNull EditText searchEt, @NonNull RecyclerView searchRecycleView,
      @NonNull SideLetterBar sideLetterBar, @NonNull StatusBarView statusBar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchRecycleView = searchRecycleView;
    this.sideLetterBar = sideLetterBar;
    this.statusBar = statusBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; parent only supplies layout parameters. A true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static ActivityProjectListNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_list_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListNewLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id set to that view's ID. For example, if
    // search_et is missing, commonToolbar and recycleView were already found, id equals
    // R.id.search_et and the exception names that ID.
    missingId: {
      id = R.id.common_toolbar;
      // MyToolBar and SideLetterBar are project widgets. Because the lookup's generic return is
      // unchecked, a different class under these IDs throws ClassCastException here, not the
      // missing-view exception.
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

      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout ties bind to a layout whose top element is of that
      // class.
      return new ActivityProjectListNewLayoutBinding((ConstraintLayout) rootView, commonToolbar,
          recycleView, searchEt, searchRecycleView, sideLetterBar, statusBar, tvLetterOverlay);
    }
    // Reports the resource name rather than the raw integer, so the message identifies the entry,
    // for example id/side_letter_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
