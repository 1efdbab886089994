/*
 * Binds layout_calendar_month_title, whose LinearLayout root holds one required TextView,
 * tv_month_title. inflate() creates the tree, and bind() resolves the TextView and stores it with
 * the root in an immutable holder.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class LayoutCalendarMonthTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthTitle;

  private LayoutCalendarMonthTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so they must
    // be set when the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Because tv_month_title is looked up first, a wrong root type
   * is caught only after that lookup succeeds, as a ClassCastException at the cast.
   */
  @NonNull
  public static LayoutCalendarMonthTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      return new LayoutCalendarMonthTitleBinding((LinearLayout) rootView, tvMonthTitle);
    }
    // Only tv_month_title can be missing at this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
