/*
 * Gives typed access to the views of the activity_train_rob_select_list_layout layout, so callers
 * reach each child view without looking it up themselves. inflate builds the view tree from the
 * layout and passes its root to bind. bind finds the twenty-two required children by id and hands
 * them, with the root, to the private constructor. Every field is final and set only there, so a
 * binding that exists holds no missing view. If the layout lacks any required id, bind throws
 * instead of returning.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityTrainRobSelectListLayoutBinding implements ViewBinding {
  /**
   * The inflated root, reached through getRoot. bind casts it to RelativeLayout, so the layout's
   * top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout advancedFilter;

  @NonNull
  public final ImageView advancedFilterIv;

  @NonNull
  public final TextView advancedFilterTv;

  @NonNull
  public final LinearLayout arriveTime;

  @NonNull
  public final ImageView arriveTimeIv;

  @NonNull
  public final TextView arriveTimeTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout departureTime;

  @NonNull
  public final ImageView departureTimeIv;

  @NonNull
  public final TextView departureTimeTv;

  @NonNull
  public final LinearLayout drivingTime;

  @NonNull
  public final ImageView drivingTimeIv;

  @NonNull
  public final TextView drivingTimeTv;

  @NonNull
  public final LinearLayout filtrate;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  /**
   * Private, so instances come only from bind, which passes arguments that are already non-null.
   * The constructor only stores the references and does no checking of its own.
   */
  private ActivityTrainRobSelectListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advancedFilter, @NonNull ImageView advancedFilterIv,
      @NonNull TextView advancedFilterTv, @NonNull LinearLayout arriveTime,
      @NonNull ImageView arriveTimeIv, @NonNull TextView arriveTimeTv,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView confirm,
      @NonNull LinearLayout departureTime, @NonNull ImageView departureTimeIv,
      @NonNull TextView departureTimeTv, @NonNull LinearLayout drivingTime,
      @NonNull ImageView drivingTimeIv, @NonNull TextView drivingTimeTv,
      @NonNull LinearLayout filtrate, @NonNull RecyclerView recycle,
      @NonNull TextView selectNumber, @NonNull StatusBarView statusBar,
      @NonNull RelativeLayout title, @NonNull ImageView titleLeft, @NonNull TextView titleName,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.advancedFilter = advancedFilter;
    this.advancedFilterIv = advancedFilterIv;
    this.advancedFilterTv = advancedFilterTv;
    this.arriveTime = arriveTime;
    this.arriveTimeIv = arriveTimeIv;
    this.arriveTimeTv = arriveTimeTv;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.departureTime = departureTime;
    this.departureTimeIv = departureTimeIv;
    this.departureTimeTv = departureTimeTv;
    this.drivingTime = drivingTime;
    this.drivingTimeIv = drivingTimeIv;
    this.drivingTimeTv = drivingTimeTv;
    this.filtrate = filtrate;
    this.recycle = recycle;
    this.selectNumber = selectNumber;
    this.statusBar = statusBar;
    this.title = title;
    this.titleLeft = titleLeft;
    this.titleName = titleName;
    this.titleRight = titleRight;
  }

  /**
   * Returns the same root view that was given to bind, typed as RelativeLayout. It is the view to
   * show or to attach to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has no parent to build layout params for the root from its layout_* attributes.
   */
  @NonNull
  public static ActivityTrainRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards. With true, LayoutInflater
    // would return the parent rather than the layout's root, and bind needs the layout's own root.
    // Passing parent still lets the root get layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_train_rob_select_list_layout, parent, false);
    // When attaching, parent must be non-null despite its @Nullable mark; a null parent here
    // throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainRobSelectListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends with a return, so control reaches the code after it only through a break. By
    // then id holds the id of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one. For example, with both arrive_time and confirm missing, the break happens at
      // arrive_time and the message names that id.
      id = R.id.advanced_filter;
      // findChildViewById returns a generic type, so if the view under this id is not a
      // LinearLayout the assignment throws ClassCastException rather than breaking out. The same
      // holds for each typed lookup below, including the StatusBarView.
      LinearLayout advancedFilter = ViewBindings.findChildViewById(rootView, id);
      if (advancedFilter == null) {
        break missingId;
      }

      id = R.id.advanced_filter_iv;
      ImageView advancedFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (advancedFilterIv == null) {
        break missingId;
      }

      id = R.id.advanced_filter_tv;
      TextView advancedFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedFilterTv == null) {
        break missingId;
      }

      id = R.id.arrive_time;
      LinearLayout arriveTime = ViewBindings.findChildViewById(rootView, id);
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arrive_time_iv;
      ImageView arriveTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeIv == null) {
        break missingId;
      }

      id = R.id.arrive_time_tv;
      TextView arriveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.departure_time;
      LinearLayout departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.departure_time_iv;
      ImageView departureTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeIv == null) {
        break missingId;
      }

      id = R.id.departure_time_tv;
      TextView departureTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTv == null) {
        break missingId;
      }

      id = R.id.driving_time;
      LinearLayout drivingTime = ViewBindings.findChildViewById(rootView, id);
      if (drivingTime == null) {
        break missingId;
      }

      id = R.id.driving_time_iv;
      ImageView drivingTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeIv == null) {
        break missingId;
      }

      id = R.id.driving_time_tv;
      TextView drivingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeTv == null) {
        break missingId;
      }

      id = R.id.filtrate;
      LinearLayout filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.select_number;
      TextView selectNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectNumber == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_left;
      ImageView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityTrainRobSelectListLayoutBinding((RelativeLayout) rootView, advancedFilter,
          advancedFilterIv, advancedFilterTv, arriveTime, arriveTimeIv, arriveTimeTv, bottomLayout,
          confirm, departureTime, departureTimeIv, departureTimeTv, drivingTime, drivingTimeIv,
          drivingTimeTv, filtrate, recycle, selectNumber, statusBar, title, titleLeft, titleName,
          titleRight);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // says which view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
