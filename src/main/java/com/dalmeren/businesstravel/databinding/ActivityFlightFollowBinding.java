/*
 * Binds the views of the activity_flight_follow layout, a LinearLayout holding a toolbar, a
 * SlideRecyclerView and a status bar, to public fields. The inflate overloads build the tree and
 * call bind, which finds each child by id in that order. It either throws a NullPointerException
 * naming the first one absent or returns a binding with all three set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.SlideRecyclerView;

public final class ActivityFlightFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final SlideRecyclerView followRv;

  @NonNull
  public final StatusBarView statusBar;

  private ActivityFlightFollowBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull SlideRecyclerView followRv,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.followRv = followRv;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root; attaching to parent
    // is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.follow_rv;
      SlideRecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException even though
      // all three children were found.
      return new ActivityFlightFollowBinding((LinearLayout) rootView, commonToolbar, followRv,
          statusBar);
    }
    // If only follow_rv is missing, id still holds R.id.follow_rv at the break and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
