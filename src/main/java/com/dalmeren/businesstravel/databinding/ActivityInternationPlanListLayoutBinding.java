/*
 * Wraps one inflated copy of the activity_internation_plan_list_layout resource and holds typed
 * references to twenty-one descendant views plus its ConstraintLayout root. Callers use either
 * inflate overload, which inflates the resource and hands the result to bind, or call bind
 * directly on a view tree they already have. bind looks up every required id once, in a fixed
 * order, and either returns a fully populated instance or throws, so no instance exists with a
 * missing view. The fields are final, so a binding stays tied to the one view tree it was built
 * from; a new tree needs a new bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityInternationPlanListLayoutBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, whose return type is narrowed to
   * ConstraintLayout; bind has already cast the root before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backDate;

  @NonNull
  public final TextView beijingTime;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final RecyclerView calendarRecycleView;

  @NonNull
  public final ConstraintLayout fieldExplainLayout;

  @NonNull
  public final TextView goDate;

  @NonNull
  public final TextView localTime;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView numTvAa;

  @NonNull
  public final TextView priceCostTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Typed as StatusBarView, so the view under status_bar must be that class or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView sumTime;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topForDoubleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityInternationPlanListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backDate, @NonNull TextView beijingTime,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView calendarIv,
      @NonNull RecyclerView calendarRecycleView, @NonNull ConstraintLayout fieldExplainLayout,
      @NonNull TextView goDate, @NonNull TextView localTime, @NonNull TextView noticeTv,
      @NonNull TextView nullTv, @NonNull TextView numTvAa, @NonNull TextView priceCostTv,
      @NonNull RecyclerView recycleView, @NonNull TextView screenTv, @NonNull TextView startTimeTv,
      @NonNull StatusBarView statusBar, @NonNull TextView sumTime, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topForDoubleLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backDate = backDate;
    this.beijingTime = beijingTime;
    this.bottomLayout = bottomLayout;
    this.calendarIv = calendarIv;
    this.calendarRecycleView = calendarRecycleView;
    this.fieldExplainLayout = fieldExplainLayout;
    this.goDate = goDate;
    this.localTime = localTime;
    this.noticeTv = noticeTv;
    this.nullTv = nullTv;
    this.numTvAa = numTvAa;
    this.priceCostTv = priceCostTv;
    this.recycleView = recycleView;
    this.screenTv = screenTv;
    this.startTimeTv = startTimeTv;
    this.statusBar = statusBar;
    this.sumTime = sumTime;
    this.titleTv = titleTv;
    this.topForDoubleLayout = topForDoubleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the resource's root
    // element, so the caller supplies layout params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so that the root's layout params are built for it. Attaching is done by addView below,
    // so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_internation_plan_list_layout, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationPlanListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // first missing view, and later ids are never checked. For example, if both go_date and
    // title_tv were absent, only go_date is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView. The result is cast to the declared
      // type at assignment, so a view with the right id but an incompatible class throws a
      // ClassCastException instead of breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_date;
      TextView backDate = ViewBindings.findChildViewById(rootView, id);
      if (backDate == null) {
        break missingId;
      }

      id = R.id.beijing_time;
      TextView beijingTime = ViewBindings.findChildViewById(rootView, id);
      if (beijingTime == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendar_iv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.calendar_recycle_view;
      RecyclerView calendarRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycleView == null) {
        break missingId;
      }

      id = R.id.field_explain_layout;
      ConstraintLayout fieldExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldExplainLayout == null) {
        break missingId;
      }

      id = R.id.go_date;
      TextView goDate = ViewBindings.findChildViewById(rootView, id);
      if (goDate == null) {
        break missingId;
      }

      id = R.id.local_time;
      TextView localTime = ViewBindings.findChildViewById(rootView, id);
      if (localTime == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.num_tv_aa;
      TextView numTvAa = ViewBindings.findChildViewById(rootView, id);
      if (numTvAa == null) {
        break missingId;
      }

      id = R.id.price_cost_tv;
      TextView priceCostTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sum_time;
      TextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_for_double_layout;
      ConstraintLayout topForDoubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topForDoubleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast still requires the root given
      // to bind to be a ConstraintLayout.
      return new ActivityInternationPlanListLayoutBinding((ConstraintLayout) rootView, back,
          backDate, beijingTime, bottomLayout, calendarIv, calendarRecycleView, fieldExplainLayout,
          goDate, localTime, noticeTv, nullTv, numTvAa, priceCostTv, recycleView, screenTv,
          startTimeTv, statusBar, sumTime, titleTv, topForDoubleLayout, topLayout);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // reads like "...:id/back_date" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
