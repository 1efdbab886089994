/*
 * Binds the show_top_new_layout resource to fifteen typed fields: a ConstraintLayout root holding
 * ImageView, TextView, LinearLayout, ConstraintLayout, RecyclerView and StatusBarView descendants.
 * Both inflate overloads funnel into bind, which checks fourteen descendant ids one after another
 * and throws NullPointerException naming the first absent one. The root itself is stored twice, as
 * rootView and as showTopLayout. Every field is final, so a binding cannot change once built.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ShowTopNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView days1;

  @NonNull
  public final LinearLayout endTimeLayout1;

  @NonNull
  public final RecyclerView filtrate1;

  @NonNull
  public final ConstraintLayout fixedTopLayout;

  @NonNull
  public final TextView hotelInNumber1;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final TextView leaveTime1;

  @NonNull
  public final TextView leaveWeek1;

  @NonNull
  public final ConstraintLayout showTopLayout;

  @NonNull
  public final LinearLayout startTimeAndEndLayout1;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView stayTime1;

  @NonNull
  public final TextView stayWeek1;

  @NonNull
  public final ConstraintLayout topLayoutDetail;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ShowTopNewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back1,
      @NonNull TextView days1, @NonNull LinearLayout endTimeLayout1,
      @NonNull RecyclerView filtrate1, @NonNull ConstraintLayout fixedTopLayout,
      @NonNull TextView hotelInNumber1, @NonNull TextView hotelTitle, @NonNull TextView leaveTime1,
      @NonNull TextView leaveWeek1, @NonNull ConstraintLayout showTopLayout,
      @NonNull LinearLayout startTimeAndEndLayout1, @NonNull StatusBarView statusBar,
      @NonNull TextView stayTime1, @NonNull TextView stayWeek1,
      @NonNull ConstraintLayout topLayoutDetail) {
    this.rootView = rootView;
    this.back1 = back1;
    this.days1 = days1;
    this.endTimeLayout1 = endTimeLayout1;
    this.filtrate1 = filtrate1;
    this.fixedTopLayout = fixedTopLayout;
    this.hotelInNumber1 = hotelInNumber1;
    this.hotelTitle = hotelTitle;
    this.leaveTime1 = leaveTime1;
    this.leaveWeek1 = leaveWeek1;
    this.showTopLayout = showTopLayout;
    this.startTimeAndEndLayout1 = startTimeAndEndLayout1;
    this.statusBar = statusBar;
    this.stayTime1 = stayTime1;
    this.stayWeek1 = stayWeek1;
    this.topLayoutDetail = topLayoutDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root rather than the parent; with
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.show_top_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowTopNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name, and id is updated before each one, so after a
    // break it holds exactly the id that failed.
    missingId: {
      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.days_1;
      TextView days1 = ViewBindings.findChildViewById(rootView, id);
      if (days1 == null) {
        break missingId;
      }

      id = R.id.end_time_layout_1;
      LinearLayout endTimeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout1 == null) {
        break missingId;
      }

      id = R.id.filtrate_1;
      RecyclerView filtrate1 = ViewBindings.findChildViewById(rootView, id);
      if (filtrate1 == null) {
        break missingId;
      }

      id = R.id.fixed_top_layout;
      ConstraintLayout fixedTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedTopLayout == null) {
        break missingId;
      }

      id = R.id.hotel_in_number_1;
      TextView hotelInNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumber1 == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.leave_time_1;
      TextView leaveTime1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime1 == null) {
        break missingId;
      }

      id = R.id.leave_week_1;
      TextView leaveWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveWeek1 == null) {
        break missingId;
      }

      // The root stands in for showTopLayout; it is cast, not searched for, because
      // findChildViewById looks only among the root's descendants. A root of another type throws
      // ClassCastException here, and the ids after this point are still checked.
      ConstraintLayout showTopLayout = (ConstraintLayout) rootView;

      id = R.id.start_time_and_end_layout_1;
      LinearLayout startTimeAndEndLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (startTimeAndEndLayout1 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stay_time_1;
      TextView stayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (stayTime1 == null) {
        break missingId;
      }

      id = R.id.stay_week_1;
      TextView stayWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (stayWeek1 == null) {
        break missingId;
      }

      id = R.id.top_layout_detail;
      ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDetail == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as showTopLayout, matching the constructor's
      // parameter order.
      return new ShowTopNewLayoutBinding((ConstraintLayout) rootView, back1, days1,
          endTimeLayout1, filtrate1, fixedTopLayout, hotelInNumber1, hotelTitle, leaveTime1,
          leaveWeek1, showTopLayout, startTimeAndEndLayout1, statusBar, stayTime1, stayWeek1,
          topLayoutDetail);
    }
    // Example: if every view through leave_week_1 resolves but start_time_and_end_layout_1 is
    // absent, id still holds that id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
