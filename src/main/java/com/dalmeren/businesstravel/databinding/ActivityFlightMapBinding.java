/*
 * Binds the activity_flight_map layout, whose root is a RelativeLayout, to eleven typed child
 * references. Both inflate overloads end in bind. bind checks the required ids one by one and
 * throws NullPointerException naming the first absent view. Otherwise it builds the instance
 * through the private constructor, so every public field is non-null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;

public final class ActivityFlightMapBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming root to RelativeLayout, unlike the flight
   * info and flight list bindings, which expect a LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aPortTv;

  @NonNull
  public final TextView aeTv;

  @NonNull
  public final TextView apTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dPortTv;

  @NonNull
  public final TextView deTv;

  @NonNull
  public final TextView dpTv;

  @NonNull
  public final TextView flightNumTv;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order must match the call at the end of bind. Several arguments are TextViews, so
   * swapping two of them would compile and bind the wrong views.
   */
  private ActivityFlightMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView aPortTv,
      @NonNull TextView aeTv, @NonNull TextView apTv, @NonNull ImageView backIv,
      @NonNull TextView dPortTv, @NonNull TextView deTv, @NonNull TextView dpTv,
      @NonNull TextView flightNumTv, @NonNull MapView map, @NonNull TextView statusTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aPortTv = aPortTv;
    this.aeTv = aeTv;
    this.apTv = apTv;
    this.backIv = backIv;
    this.dPortTv = dPortTv;
    this.deTv = deTv;
    this.dpTv = dpTv;
    this.flightNumTv = flightNumTv;
    this.map = map;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating; attaching happens by hand afterwards.
   * parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityFlightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's RelativeLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_flight_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all eleven ids. A different root type fails with
   * ClassCastException at the final call, after all lookups succeed.
   */
  @NonNull
  public static ActivityFlightMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves id on the lookup that failed and skips the return. If both ae_tv and title_tv
    // are absent, ae_tv is named because it is checked earlier.
    missingId: {
      id = R.id.a_port_tv;
      TextView aPortTv = ViewBindings.findChildViewById(rootView, id);
      if (aPortTv == null) {
        break missingId;
      }

      id = R.id.ae_tv;
      TextView aeTv = ViewBindings.findChildViewById(rootView, id);
      if (aeTv == null) {
        break missingId;
      }

      id = R.id.ap_tv;
      TextView apTv = ViewBindings.findChildViewById(rootView, id);
      if (apTv == null) {
        break missingId;
      }

      // back_iv is the same id constant the flight info binding uses. Each binding searches only
      // under its own root, so the shared id does not clash.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.d_port_tv;
      TextView dPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dPortTv == null) {
        break missingId;
      }

      id = R.id.de_tv;
      TextView deTv = ViewBindings.findChildViewById(rootView, id);
      if (deTv == null) {
        break missingId;
      }

      id = R.id.dp_tv;
      TextView dpTv = ViewBindings.findChildViewById(rootView, id);
      if (dpTv == null) {
        break missingId;
      }

      id = R.id.flight_num_tv;
      TextView flightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (flightNumTv == null) {
        break missingId;
      }

      // The result is cast to MapView on assignment, so a view of another class under map throws
      // ClassCastException here rather than being reported as missing.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the RelativeLayout cast happens
      // here.
      return new ActivityFlightMapBinding((RelativeLayout) rootView, aPortTv, aeTv, apTv, backIv,
          dPortTv, deTv, dpTv, flightNumTv, map, statusTv, titleTv);
    }
    // getResourceName yields a package:id/entry string, for example ending in id/title_tv when
    // only the last lookup failed, and that string becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
