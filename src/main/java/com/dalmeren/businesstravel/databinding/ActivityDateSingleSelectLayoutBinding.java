/*
 * Binds the single-date selection layout. The inflate methods turn the layout resource into views,
 * and bind locates the four required children by ID, wrapping the included week layout in its own
 * binding. A missing child stops binding with an exception naming its ID, so a binding that exists
 * always has every field set. The private constructor only stores what bind found.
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

public final class ActivityDateSingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final CalendarView cvMultipleView;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Wraps the included week layout, whose children are checked separately when it is bound.
   */
  @NonNull
  public final LayoutWeekViewBinding weekLayout;

  private ActivityDateSingleSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull CalendarView cvMultipleView,
      @NonNull StatusBarView statusBar, @NonNull LayoutWeekViewBinding weekLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.cvMultipleView = cvMultipleView;
    this.statusBar = statusBar;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_single_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSingleSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.cv_multiple_view;
      CalendarView cvMultipleView = ViewBindings.findChildViewById(rootView, id);
      if (cvMultipleView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.week_layout;
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Can throw on its own if a required view inside the included layout is absent.
      LayoutWeekViewBinding binding_weekLayout = LayoutWeekViewBinding.bind(weekLayout);

      // Reached only when all four lookups succeeded.
      return new ActivityDateSingleSelectLayoutBinding((ConstraintLayout) rootView, commonToolbar,
          cvMultipleView, statusBar, binding_weekLayout);
    }
    // Resolves the remembered ID to a resource name so the exception message shows a readable
    // identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
