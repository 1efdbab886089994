/*
 * Holds references to the views of a layout under a ConstraintLayout root: a SmartRefreshLayout, a
 * RecyclerView, a ConstraintLayout Group, a bottom ConstraintLayout, several TextViews, two
 * ImageViews and two plain Views. inflate builds the tree from
 * R.layout.activity_examine_reimbursement and passes it to bind. bind looks up 13 IDs in order and
 * either builds the immutable binding or throws naming the first missing ID.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityExamineReimbursementBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView numberTxt;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * SmartRefreshLayout comes from a third-party library, but it is found by ID exactly like the
   * platform views, since the lookup works on any View subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView selectAllImg;

  /**
   * A ConstraintLayout Group is itself a View, so it is found like the others; setting its
   * visibility changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group selectGroup;

  @NonNull
  public final TextView titleTv;

  /**
   * view1 and view2 come from the IDs view_1 and view_2, with the underscore dropped in the field
   * names.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so the only way to get an instance is through bind, after all 13 views were found.
   */
  private ActivityExamineReimbursementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyNumber, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView next, @NonNull TextView numberTxt,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView selectAll, @NonNull ImageView selectAllImg, @NonNull Group selectGroup,
      @NonNull TextView titleTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.applyNumber = applyNumber;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.next = next;
    this.numberTxt = numberTxt;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.selectAllImg = selectAllImg;
    this.selectGroup = selectGroup;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamineReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment here; the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamineReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent;
    // attachment follows as a separate step.
    View root = inflater.inflate(R.layout.activity_examine_reimbursement, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamineReimbursementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each break jumps past the return to the error lines, with id holding the ID just searched.
    missingId: {
      id = R.id.apply_number;
      TextView applyNumber = ViewBindings.findChildViewById(rootView, id);
      if (applyNumber == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number_txt;
      TextView numberTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberTxt == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // If the view under refresh_layout is not a SmartRefreshLayout, this assignment throws
      // ClassCastException rather than the missing-view error.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_img;
      ImageView selectAllImg = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast also requires the root to be a
      // ConstraintLayout.
      return new ActivityExamineReimbursementBinding((ConstraintLayout) rootView, applyNumber,
          backIv, bottomLayout, next, numberTxt, recycleView, refreshLayout, selectAll,
          selectAllImg, selectGroup, titleTv, view1, view2);
    }
    // Converts the failing ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
