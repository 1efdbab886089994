/*
 * Binds fragment_airport_drop_off_time_select_layout to typed fields; its three WheelView children
 * for date, hour and minute sit alongside close, confirm and text views. It follows the same path
 * as the date select binding, with two more wheels. inflate creates an unattached tree, optionally
 * adds it to parent, and bind resolves nine ids in order before building the binding. A missing id
 * ends in a NullPointerException that names it, and a root that is not a ConstraintLayout ends in
 * a ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.jiangquan.pickerview.lib.WheelView;

public final class FragmentAirportDropOffTimeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * The date, hour and minute wheels are independent views; nothing in this class links their
   * values.
   */
  @NonNull
  public final WheelView dateView;

  @NonNull
  public final WheelView hourView;

  @NonNull
  public final TextView locationTime;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WheelView minuteView;

  @NonNull
  public final TextView time;

  private FragmentAirportDropOffTimeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull WheelView dateView, @NonNull WheelView hourView, @NonNull TextView locationTime,
      @NonNull ConstraintLayout mainLayout, @NonNull WheelView minuteView, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.confirm = confirm;
    this.dateView = dateView;
    this.hourView = hourView;
    this.locationTime = locationTime;
    this.mainLayout = mainLayout;
    this.minuteView = minuteView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportDropOffTimeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportDropOffTimeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so this call returns the inflated root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_airport_drop_off_time_select_layout, parent, false);
    // If this flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportDropOffTimeSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matters only for the error: with both hour_view and minute_view absent, the
    // block exits at hour_view, so that is the id reported.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_view;
      WheelView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      WheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.location_time;
      TextView locationTime = ViewBindings.findChildViewById(rootView, id);
      if (locationTime == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minute_view;
      WheelView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FragmentAirportDropOffTimeSelectLayoutBinding((ConstraintLayout) rootView,
          bottomLayout, close, confirm, dateView, hourView, locationTime, mainLayout, minuteView,
          time);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like
    // package:id/minute_view rather than showing the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
