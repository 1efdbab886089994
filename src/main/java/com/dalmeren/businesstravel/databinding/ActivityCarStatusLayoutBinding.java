/*
 * Binds the views of the activity_car_status_layout resource to typed final fields, so callers can
 * reach each one without repeated lookups. Callers get an instance from one of the inflate
 * methods, which build the view tree and pass it to bind, or they call bind directly on a tree
 * they already hold. bind resolves every required view in a fixed order and wraps six included
 * sub-views in their own binding types. It throws as soon as one ID is absent, so a returned
 * object has every field filled. The instance keeps no other state and exposes the outer
 * ConstraintLayout as its root.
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

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityCarStatusLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView locationText;

  @NonNull
  public final MapView mapShow;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Each of the six nested binding fields from here on holds the result of passing the view found
   * under its ID to that type's own bind. Building it can therefore also fail for views missing
   * inside the included layout.
   */
  @NonNull
  public final UserCarAwaitSendCarLayoutBinding userCarAwaitSendLayout;

  @NonNull
  public final UserCarRouteFinishedLayoutBinding userCarFinishedLayout;

  @NonNull
  public final UserCarMakeAwaitSendCarLayoutBinding userCarMakeAwaitSend;

  @NonNull
  public final UserCarOrderCarLayoutBinding userCarOrderLayout;

  @NonNull
  public final UserCarRouteFinishLayoutBinding userCarRouteFinishLayout;

  @NonNull
  public final UserCarRouteingLayoutBinding userCarRouteingLayout;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private ActivityCarStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView locationText, @NonNull MapView mapShow, @NonNull TextView refresh,
      @NonNull StatusBarView statusBar, @NonNull TextView titleTv,
      @NonNull UserCarAwaitSendCarLayoutBinding userCarAwaitSendLayout,
      @NonNull UserCarRouteFinishedLayoutBinding userCarFinishedLayout,
      @NonNull UserCarMakeAwaitSendCarLayoutBinding userCarMakeAwaitSend,
      @NonNull UserCarOrderCarLayoutBinding userCarOrderLayout,
      @NonNull UserCarRouteFinishLayoutBinding userCarRouteFinishLayout,
      @NonNull UserCarRouteingLayoutBinding userCarRouteingLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.locationText = locationText;
    this.mapShow = mapShow;
    this.refresh = refresh;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.userCarAwaitSendLayout = userCarAwaitSendLayout;
    this.userCarFinishedLayout = userCarFinishedLayout;
    this.userCarMakeAwaitSend = userCarMakeAwaitSend;
    this.userCarOrderLayout = userCarOrderLayout;
    this.userCarRouteFinishLayout = userCarRouteFinishLayout;
    this.userCarRouteingLayout = userCarRouteingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the returned root
    // is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attaching is left to the next step, which adds the root itself. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarStatusLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // id lives outside the block so that after a break it still holds the ID of the lookup that
    // failed. Views are checked in this order, so when several are missing only the first one in
    // this list is named.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.location_text;
      ImageView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.map_show;
      MapView mapShow = ViewBindings.findChildViewById(rootView, id);
      if (mapShow == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_car_await_send_layout;
      View userCarAwaitSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCarAwaitSendLayout == null) {
        break missingId;
      }
      // The included view is looked up as a plain View and then bound. An exception from this
      // nested bind is not caught here and reaches the caller directly, before the later IDs are
      // checked.
      UserCarAwaitSendCarLayoutBinding binding_userCarAwaitSendLayout = UserCarAwaitSendCarLayoutBinding.bind(userCarAwaitSendLayout);

      id = R.id.user_car_finished_layout;
      View userCarFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCarFinishedLayout == null) {
        break missingId;
      }
      UserCarRouteFinishedLayoutBinding binding_userCarFinishedLayout = UserCarRouteFinishedLayoutBinding.bind(userCarFinishedLayout);

      id = R.id.user_car_make_await_send;
      View userCarMakeAwaitSend = ViewBindings.findChildViewById(rootView, id);
      if (userCarMakeAwaitSend == null) {
        break missingId;
      }
      UserCarMakeAwaitSendCarLayoutBinding binding_userCarMakeAwaitSend = UserCarMakeAwaitSendCarLayoutBinding.bind(userCarMakeAwaitSend);

      id = R.id.user_car_order_layout;
      View userCarOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCarOrderLayout == null) {
        break missingId;
      }
      UserCarOrderCarLayoutBinding binding_userCarOrderLayout = UserCarOrderCarLayoutBinding.bind(userCarOrderLayout);

      id = R.id.user_car_route_finish_layout;
      View userCarRouteFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCarRouteFinishLayout == null) {
        break missingId;
      }
      UserCarRouteFinishLayoutBinding binding_userCarRouteFinishLayout = UserCarRouteFinishLayoutBinding.bind(userCarRouteFinishLayout);

      id = R.id.user_car_routeing_layout;
      View userCarRouteingLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCarRouteingLayout == null) {
        break missingId;
      }
      UserCarRouteingLayoutBinding binding_userCarRouteingLayout = UserCarRouteingLayoutBinding.bind(userCarRouteingLayout);

      // The cast assumes the given root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCarStatusLayoutBinding((ConstraintLayout) rootView, backIv, bottomLayout,
          locationText, mapShow, refresh, statusBar, titleTv, binding_userCarAwaitSendLayout,
          binding_userCarFinishedLayout, binding_userCarMakeAwaitSend, binding_userCarOrderLayout,
          binding_userCarRouteFinishLayout, binding_userCarRouteingLayout);
    }
    // Example: with back_iv found but bottom_layout absent, id equals R.id.bottom_layout at this
    // point. The message then carries its full name in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
