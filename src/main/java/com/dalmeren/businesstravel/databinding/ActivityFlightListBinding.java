/*
 * Binds the activity_flight_list layout. The inflate overloads inflate it and hand the root to
 * bind, and bind looks up nine required children by id. It throws with the resource name of the
 * first absent child, or else builds an instance whose public fields all hold found views.
 * Instances come only from bind, because the constructor is private, and they keep those
 * references without further lookups.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityFlightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tomorrowTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView yesterdayTv;

  /**
   * Parameter order must match the call at the end of bind. Swapped same-typed arguments, such as
   * two TextViews, would compile and bind the wrong views.
   */
  private ActivityFlightListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarLayout, @NonNull MyToolBar commonToolbar,
      @NonNull TextView dateTv, @NonNull LinearLayout nullLayout, @NonNull RecyclerView rv,
      @NonNull StatusBarView statusBar, @NonNull TextView tomorrowTv, @NonNull TextView weekTv,
      @NonNull TextView yesterdayTv) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.commonToolbar = commonToolbar;
    this.dateTv = dateTv;
    this.nullLayout = nullLayout;
    this.rv = rv;
    this.statusBar = statusBar;
    this.tomorrowTv = tomorrowTv;
    this.weekTv = weekTv;
    this.yesterdayTv = yesterdayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only the root's layout params during inflation, and the root is attached by
   * hand afterwards. parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value stays the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast in the final constructor call fails otherwise, but
   * only after all nine children are found.
   */
  @NonNull
  public static ActivityFlightListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the return and leaves id on the lookup that failed. If both
    // date_tv and the rv id are absent, date_tv is reported because it is checked first.
    missingId: {
      id = R.id.calendar_layout;
      // The assignment casts the result to LinearLayout, so a view of another class under
      // calendar_layout throws ClassCastException instead of being reported as missing.
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This is the same status_bar id the flight info binding uses. The search runs only under
      // this rootView.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tomorrow_tv;
      TextView tomorrowTv = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.yesterday_tv;
      TextView yesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTv == null) {
        break missingId;
      }

      return new ActivityFlightListBinding((LinearLayout) rootView, calendarLayout, commonToolbar,
          dateTv, nullLayout, rv, statusBar, tomorrowTv, weekTv, yesterdayTv);
    }
    // getResourceName gives a package:id/entry string, for example ending in id/yesterday_tv when
    // only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
