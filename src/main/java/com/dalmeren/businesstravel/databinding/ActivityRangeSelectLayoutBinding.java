/*
 * Binds the activity_range_select_layout layout: a toolbar, a CalendarView, a status bar view, and
 * an included week layout that gets its own LayoutWeekViewBinding. bind finds each id under the
 * root in order and wraps the week_layout view by calling LayoutWeekViewBinding.bind on it. It
 * then builds the binding, or throws with the first missing id's name.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.jiangquan.calendar_view.widget.CalendarView;

public final class ActivityRangeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final CalendarView cvRangeCalendarView;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Nested binding built from the view found at week_layout, so the included layout's children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutWeekViewBinding weekLayout;

  private ActivityRangeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull CalendarView cvRangeCalendarView,
      @NonNull StatusBarView statusBar, @NonNull LayoutWeekViewBinding weekLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.cvRangeCalendarView = cvRangeCalendarView;
    this.statusBar = statusBar;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRangeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRangeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment is done separately so the returned root is
    // this layout, not the parent.
    View root = inflater.inflate(R.layout.activity_range_select_layout, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRangeSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.cv_range_calendar_view;
      CalendarView cvRangeCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvRangeCalendarView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.week_layout;
      // Looked up as a plain View and handed to LayoutWeekViewBinding.bind, so its class is not
      // checked here.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null, and a
      // missing include is reported by this method as week_layout.
      LayoutWeekViewBinding binding_weekLayout = LayoutWeekViewBinding.bind(weekLayout);

      return new ActivityRangeSelectLayoutBinding((ConstraintLayout) rootView, commonToolbar,
          cvRangeCalendarView, statusBar, binding_weekLayout);
    }
    // id holds the last lookup tried. With cv_range_calendar_view absent, the message names it,
    // and status_bar and week_layout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
