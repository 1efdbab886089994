/*
 * Holds direct references to the views of the activity_train_list layout, whose root is a
 * RelativeLayout: a title bar, a StatusBarView, a MarqueeTextView notice, two RecyclerViews and
 * four LinearLayout rows with their image and text children. Both inflate methods funnel into
 * bind. bind checks every required id in turn and either returns a fully populated instance or
 * throws, naming the first id it could not find. After construction nothing changes: the root is
 * private and exposed through getRoot, and the child views are public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MarqueeTextView;

public final class ActivityTrainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * advancedFilter, arriveTime, departureTime and drivingTime are each looked up separately from
   * their Iv and Tv children, so a layout that drops only one child still makes bind throw for
   * that child's id.
   */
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
  public final RecyclerView date;

  @NonNull
  public final LinearLayout dateRight;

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
  public final MarqueeTextView notice;

  @NonNull
  public final LinearLayout noticeLinearlayout;

  /**
   * date and recycle are both RecyclerViews; nothing in this class gives them an adapter or layout
   * manager, so the caller sets those before any items appear.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  private ActivityTrainListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advancedFilter, @NonNull ImageView advancedFilterIv,
      @NonNull TextView advancedFilterTv, @NonNull LinearLayout arriveTime,
      @NonNull ImageView arriveTimeIv, @NonNull TextView arriveTimeTv, @NonNull RecyclerView date,
      @NonNull LinearLayout dateRight, @NonNull LinearLayout departureTime,
      @NonNull ImageView departureTimeIv, @NonNull TextView departureTimeTv,
      @NonNull LinearLayout drivingTime, @NonNull ImageView drivingTimeIv,
      @NonNull TextView drivingTimeTv, @NonNull MarqueeTextView notice,
      @NonNull LinearLayout noticeLinearlayout, @NonNull RecyclerView recycle,
      @NonNull StatusBarView statusBar, @NonNull RelativeLayout title,
      @NonNull TextView titleCount, @NonNull ImageView titleLeft, @NonNull TextView titleName,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.advancedFilter = advancedFilter;
    this.advancedFilterIv = advancedFilterIv;
    this.advancedFilterTv = advancedFilterTv;
    this.arriveTime = arriveTime;
    this.arriveTimeIv = arriveTimeIv;
    this.arriveTimeTv = arriveTimeTv;
    this.date = date;
    this.dateRight = dateRight;
    this.departureTime = departureTime;
    this.departureTimeIv = departureTimeIv;
    this.departureTimeTv = departureTimeTv;
    this.drivingTime = drivingTime;
    this.drivingTimeIv = drivingTimeIv;
    this.drivingTimeTv = drivingTimeTv;
    this.notice = notice;
    this.noticeLinearlayout = noticeLinearlayout;
    this.recycle = recycle;
    this.statusBar = statusBar;
    this.title = title;
    this.titleCount = titleCount;
    this.titleLeft = titleLeft;
    this.titleName = titleName;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent without adding the view. The view is then added by addView only when asked, and the
    // inflated root is what gets bound. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids; the root itself must be a RelativeLayout,
   * or the final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityTrainListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, from advanced_filter to title_right. When
      // several views are missing, the error reports the alphabetically first one, not the one
      // highest in the layout.
      id = R.id.advanced_filter;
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

      id = R.id.date;
      RecyclerView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_right;
      LinearLayout dateRight = ViewBindings.findChildViewById(rootView, id);
      if (dateRight == null) {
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

      id = R.id.notice;
      MarqueeTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_linearlayout;
      LinearLayout noticeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLinearlayout == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Resource ids are shared across layouts, so R.id.status_bar is the same constant the order
      // list binding looks up; the lookup succeeds only if this layout itself contains a view with
      // that id.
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

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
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

      // Reached only when every lookup returned non-null. Arguments must follow the constructor's
      // parameter order, because neighbours share types (titleCount, titleName and titleRight are
      // all TextViews) and a swap would still compile.
      return new ActivityTrainListBinding((RelativeLayout) rootView, advancedFilter,
          advancedFilterIv, advancedFilterTv, arriveTime, arriveTimeIv, arriveTimeTv, date,
          dateRight, departureTime, departureTimeIv, departureTimeTv, drivingTime, drivingTimeIv,
          drivingTimeTv, notice, noticeLinearlayout, recycle, statusBar, title, titleCount,
          titleLeft, titleName, titleRight);
    }
    // Turns the numeric id into its resource name for the message. If date_right were absent after
    // the first seven lookups succeeded, id holds R.id.date_right and the exception text ends in
    // id/date_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
