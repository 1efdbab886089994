/*
 * Binds the activity_car_new_select_up_car_dot_layout tree to thirteen typed child references plus
 * its root ConstraintLayout. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass the root to bind. bind looks up every id in a fixed order and builds the object
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id. Besides plain TextView and ImageView children it holds a MapView, a ConstraintLayout
 * Guideline and a Space, all required like the rest.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityCarNewSelectUpCarDotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView clickGreen;

  @NonNull
  public final TextView confirmUpCar;

  @NonNull
  public final TextView driverText;

  /**
   * guideLine and space are layout helpers, yet bind treats them as required, so removing either
   * id from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * mapShow is the MapView from com.amap.api.maps. This class only stores the reference and makes
   * no calls on it, so any setup the map needs is left to the code that uses the binding.
   */
  @NonNull
  public final MapView mapShow;

  @NonNull
  public final TextView myStartAddress;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ImageView userCarPin;

  /**
   * Only stores its arguments. Their order must line up with the call at the end of bind, where
   * several adjacent parameters share a type and a swap would compile unnoticed.
   */
  private ActivityCarNewSelectUpCarDotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView clickGreen, @NonNull TextView confirmUpCar, @NonNull TextView driverText,
      @NonNull Guideline guideLine, @NonNull ConstraintLayout mapLayout, @NonNull MapView mapShow,
      @NonNull TextView myStartAddress, @NonNull Space space, @NonNull StatusBarView statusBar,
      @NonNull ImageView userCarPin) {
    this.rootView = rootView;
    this.address = address;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.clickGreen = clickGreen;
    this.confirmUpCar = confirmUpCar;
    this.driverText = driverText;
    this.guideLine = guideLine;
    this.mapLayout = mapLayout;
    this.mapShow = mapShow;
    this.myStartAddress = myStartAddress;
    this.space = space;
    this.statusBar = statusBar;
    this.userCarPin = userCarPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarNewSelectUpCarDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarNewSelectUpCarDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the root itself, which bind needs. Attaching is done by hand next, and that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_new_select_up_car_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarNewSelectUpCarDotLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, starting with address, so when several ids are missing the
      // earliest one is reported. Each assignment also casts the found view to the local's type,
      // so a view of the wrong class surfaces as ClassCastException rather than the missing-view
      // error.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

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

      id = R.id.click_green;
      TextView clickGreen = ViewBindings.findChildViewById(rootView, id);
      if (clickGreen == null) {
        break missingId;
      }

      id = R.id.confirm_up_car;
      TextView confirmUpCar = ViewBindings.findChildViewById(rootView, id);
      if (confirmUpCar == null) {
        break missingId;
      }

      id = R.id.driver_text;
      TextView driverText = ViewBindings.findChildViewById(rootView, id);
      if (driverText == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_show;
      // The map view is cast here like any other child, so a view with this id that is not this
      // MapView class fails at this assignment.
      MapView mapShow = ViewBindings.findChildViewById(rootView, id);
      if (mapShow == null) {
        break missingId;
      }

      id = R.id.my_start_address;
      TextView myStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (myStartAddress == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.user_car_pin;
      ImageView userCarPin = ViewBindings.findChildViewById(rootView, id);
      if (userCarPin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityCarNewSelectUpCarDotLayoutBinding((ConstraintLayout) rootView, address,
          backIv, bottomLayout, clickGreen, confirmUpCar, driverText, guideLine, mapLayout, mapShow,
          myStartAddress, space, statusBar, userCarPin);
    }
    // Converts the numeric id of the failed lookup into its resource name, for example
    // com.dalmeren.businesstravel:id/map_show, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
