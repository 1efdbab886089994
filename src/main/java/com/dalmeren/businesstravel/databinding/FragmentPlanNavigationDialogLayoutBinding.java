/*
 * Inflates or wraps the fragment_plan_navigation_dialog_layout view tree and holds typed
 * references to its root ConstraintLayout plus sixteen public view fields. Both inflate overloads
 * end in bind. bind looks up each required child by id in a fixed order, and either builds the
 * binding or throws on the first id it cannot find. Callers then read the public final fields
 * directly. getRoot and mainLayout return the same ConstraintLayout, because bind takes mainLayout
 * from the root itself rather than from a child lookup.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Instances are created only inside bind, so every field is assigned once and is non-null for the
 * whole life of the binding.
 */
public final class FragmentPlanNavigationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView afterRecycleView;

  @NonNull
  public final TextView afterTheAdjustmentText;

  @NonNull
  public final TextView applyChang;

  @NonNull
  public final TextView applyRefund;

  @NonNull
  public final RecyclerView beforeRecycleView;

  @NonNull
  public final TextView beforeTheAdjustmentText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cause;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView isChangePlane;

  @NonNull
  public final TextView journey;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for a child
   * with this id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so only bind calls it, and only after every lookup has succeeded; no argument
   * reaching here is null.
   */
  private FragmentPlanNavigationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView afterRecycleView, @NonNull TextView afterTheAdjustmentText,
      @NonNull TextView applyChang, @NonNull TextView applyRefund,
      @NonNull RecyclerView beforeRecycleView, @NonNull TextView beforeTheAdjustmentText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cause, @NonNull ImageView closeIv,
      @NonNull TextView isChangePlane, @NonNull TextView journey,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.afterRecycleView = afterRecycleView;
    this.afterTheAdjustmentText = afterTheAdjustmentText;
    this.applyChang = applyChang;
    this.applyRefund = applyRefund;
    this.beforeRecycleView = beforeRecycleView;
    this.beforeTheAdjustmentText = beforeTheAdjustmentText;
    this.bottomLayout = bottomLayout;
    this.cause = cause;
    this.closeIv = closeIv;
    this.isChangePlane = isChangePlane;
    this.journey = journey;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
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
  public static FragmentPlanNavigationDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant: with no parent the inflater has nothing to build the root's layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanNavigationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets it build layout params for that root. Attaching is
    // done by hand below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_navigation_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a binding that holds them all.
   * rootView must be a ConstraintLayout: it is cast for mainLayout and again for the constructor,
   * and any other type throws ClassCastException.
   */
  @NonNull
  public static FragmentPlanNavigationDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block is the single failure exit. A null lookup breaks out with id still naming
    // that view, skips the constructor call and lands on the throw below. Only the first missing
    // view is reported, because the later lookups never run.
    missingId: {
      id = R.id.after_recycle_view;
      RecyclerView afterRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (afterRecycleView == null) {
        break missingId;
      }

      id = R.id.after_the_adjustment_text;
      TextView afterTheAdjustmentText = ViewBindings.findChildViewById(rootView, id);
      if (afterTheAdjustmentText == null) {
        break missingId;
      }

      id = R.id.apply_chang;
      TextView applyChang = ViewBindings.findChildViewById(rootView, id);
      if (applyChang == null) {
        break missingId;
      }

      id = R.id.apply_refund;
      TextView applyRefund = ViewBindings.findChildViewById(rootView, id);
      if (applyRefund == null) {
        break missingId;
      }

      id = R.id.before_recycle_view;
      RecyclerView beforeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (beforeRecycleView == null) {
        break missingId;
      }

      id = R.id.before_the_adjustment_text;
      TextView beforeTheAdjustmentText = ViewBindings.findChildViewById(rootView, id);
      if (beforeTheAdjustmentText == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cause;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.is_change_plane;
      TextView isChangePlane = ViewBindings.findChildViewById(rootView, id);
      if (isChangePlane == null) {
        break missingId;
      }

      id = R.id.journey;
      TextView journey = ViewBindings.findChildViewById(rootView, id);
      if (journey == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and id keeps the value from the previous
      // lookup.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      return new FragmentPlanNavigationDialogLayoutBinding((ConstraintLayout) rootView,
          afterRecycleView, afterTheAdjustmentText, applyChang, applyRefund, beforeRecycleView,
          beforeTheAdjustmentText, bottomLayout, cause, closeIv, isChangePlane, journey, mainLayout,
          scrollView, titleTv, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // close_iv were absent, the message would end in ":id/close_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
