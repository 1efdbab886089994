/*
 * Binds the activity_plane_refund layout to 15 typed child views under a RelativeLayout root,
 * along the same route as the low-price binding. inflate turns the layout resource into a tree,
 * and bind looks up each child by id and passes them all to the private constructor. A missing
 * view stops bind with a NullPointerException naming that id. Several fields use the app's own
 * widget classes, so the layout must declare those exact classes under the matching ids.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

/**
 * Fields are final and set once, and instances come only from inflate or bind, since the
 * constructor is private.
 */
public final class ActivityPlaneRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView flightTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final SignKeyWordTextView noticeTv;

  @NonNull
  public final MaxRecyclerView passengerRv;

  @NonNull
  public final ConstraintLayout reasonDialog;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final MaxRecyclerView segRv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup returned non-null. passengerRv and segRv share the
   * MaxRecyclerView type and many TextViews sit side by side, so a reordered argument list would
   * still compile yet bind views to the wrong fields.
   */
  private ActivityPlaneRefundBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull TextView cancelTv, @NonNull MyToolBar commonToolbar, @NonNull TextView confirmTv,
      @NonNull TextView flightTv, @NonNull TextView memberTv, @NonNull SignKeyWordTextView noticeTv,
      @NonNull MaxRecyclerView passengerRv, @NonNull ConstraintLayout reasonDialog,
      @NonNull RecyclerView reasonRv, @NonNull MaxRecyclerView segRv,
      @NonNull StatusBarView statusBar, @NonNull TabLayout tabLayout, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelTv = cancelTv;
    this.commonToolbar = commonToolbar;
    this.confirmTv = confirmTv;
    this.flightTv = flightTv;
    this.memberTv = memberTv;
    this.noticeTv = noticeTv;
    this.passengerRv = passengerRv;
    this.reasonDialog = reasonDialog;
    this.reasonRv = reasonRv;
    this.segRv = segRv;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tip = tip;
    this.title = title;
  }

  /**
   * Returns the view given to bind, already typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent; attaching, when asked for,
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_plane_refund, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 15 children in id-name order and stops at the first null. Example: if reason_rv
   * is missing, the nine lookups before it succeed and the thrown message names reason_rv.
   */
  @NonNull
  public static ActivityPlaneRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn;
      // Typed lookup: a view under the btn id that is not a Button fails with ClassCastException
      // here, not with the missing-view error.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.flight_tv;
      TextView flightTv = ViewBindings.findChildViewById(rootView, id);
      if (flightTv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      SignKeyWordTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      MaxRecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = R.id.reason_dialog;
      ConstraintLayout reasonDialog = ViewBindings.findChildViewById(rootView, id);
      if (reasonDialog == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.seg_rv;
      MaxRecyclerView segRv = ViewBindings.findChildViewById(rootView, id);
      if (segRv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout.
      return new ActivityPlaneRefundBinding((RelativeLayout) rootView, btn, cancelTv, commonToolbar,
          confirmTv, flightTv, memberTv, noticeTv, passengerRv, reasonDialog, reasonRv, segRv,
          statusBar, tabLayout, tip, title);
    }
    // Reached only through break, with id set to the lookup that failed; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result true, and no partial binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
