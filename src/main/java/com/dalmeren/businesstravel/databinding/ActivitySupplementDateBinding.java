/*
 * Binds the activity_supplement_date layout to a back image, a SupplementCalendarView, a
 * LinearLayout and a title text under a ConstraintLayout root. Callers either inflate through one
 * of the two overloads or call bind on an existing root. bind checks the four ids in order and
 * throws with the first missing id's resource name, so a returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.calendar.SupplementCalendarView;

public final class ActivitySupplementDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Uses the same id calendar_view as the subsidy detail binding but casts to
   * SupplementCalendarView instead of SubsidyCalendarView; each binding expects its own calendar
   * class in its layout.
   */
  @NonNull
  public final SupplementCalendarView calendarView;

  @NonNull
  public final LinearLayout lableLayout;

  @NonNull
  public final TextView titleTv;

  private ActivitySupplementDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull SupplementCalendarView calendarView, @NonNull LinearLayout lableLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.calendarView = calendarView;
    this.lableLayout = lableLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no parent
    // to take LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_supplement_date, parent, false);
    if (attachToParent) {
      // parent is only touched when attachToParent is true, and in that case it must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      SupplementCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.lable_layout;
      LinearLayout lableLayout = ViewBindings.findChildViewById(rootView, id);
      if (lableLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivitySupplementDateBinding((ConstraintLayout) rootView, backIv, calendarView,
          lableLayout, titleTv);
    }
    // id holds the last value assigned before the break, which is the view that was not found; for
    // a missing lable_layout the message ends with id/lable_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
