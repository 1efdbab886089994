/*
 * Wraps an inflated date-interval selection layout and exposes typed, non-null references to the
 * child views it requires by ID, including an included week layout. Callers either use an inflate
 * method, which inflates the layout resource and passes the root to bind, or call bind on an
 * already inflated view. bind looks up each required child in a fixed order. It then either builds
 * the binding through the private constructor or throws, naming the first ID it could not find.
 * All fields are final and set once, so a binding never changes after it is built.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.jiangquan.calendar_view.widget.CalendarView;

public final class ActivityDateSelectIntervalSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CalendarView cvMultipleView;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final View view1;

  /**
   * A nested binding rather than a raw view, so the included layout's own children are reachable
   * through it.
   */
  @NonNull
  public final LayoutWeekViewBinding weekLayout;

  private ActivityDateSelectIntervalSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull MyToolBar commonToolbar,
      @NonNull TextView confirm, @NonNull CalendarView cvMultipleView,
      @NonNull TextView selectNumber, @NonNull StatusBarView statusBar, @NonNull View view1,
      @NonNull LayoutWeekViewBinding weekLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonToolbar = commonToolbar;
    this.confirm = confirm;
    this.cvMultipleView = cvMultipleView;
    this.selectNumber = selectNumber;
    this.statusBar = statusBar;
    this.view1 = view1;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelectIntervalSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelectIntervalSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only for layout parameters and
    // the addView below does the attaching. Callers passing true must supply a non-null parent,
    // because it is dereferenced.
    View root = inflater.inflate(R.layout.activity_date_select_interval_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDateSelectIntervalSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cv_multiple_view;
      CalendarView cvMultipleView = ViewBindings.findChildViewById(rootView, id);
      if (cvMultipleView == null) {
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

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.week_layout;
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Binds the included layout's own children, and that call may itself throw for views missing
      // inside it.
      LayoutWeekViewBinding binding_weekLayout = LayoutWeekViewBinding.bind(weekLayout);

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityDateSelectIntervalSelectLayoutBinding((ConstraintLayout) rootView,
          bottomLayout, commonToolbar, confirm, cvMultipleView, selectNumber, statusBar, view1,
          binding_weekLayout);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
