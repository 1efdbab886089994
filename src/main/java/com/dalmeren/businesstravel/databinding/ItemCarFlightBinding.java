/*
 * Inflates or wraps the item_car_flight layout and exposes six required children, five text views
 * and one image view, as public final fields. inflate creates the view tree, optionally adds it to
 * a parent, and hands the root to bind. bind resolves every ID before the private constructor
 * runs, so the resulting object is fully populated.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemCarFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrPort;

  @NonNull
  public final TextView arrTime;

  @NonNull
  public final TextView dptPort;

  @NonNull
  public final TextView dptTime;

  @NonNull
  public final TextView flight;

  @NonNull
  public final ImageView logo;

  private ItemCarFlightBinding(@NonNull LinearLayout rootView, @NonNull TextView arrPort,
      @NonNull TextView arrTime, @NonNull TextView dptPort, @NonNull TextView dptTime,
      @NonNull TextView flight, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.arrPort = arrPort;
    this.arrTime = arrTime;
    this.dptPort = dptPort;
    this.dptTime = dptTime;
    this.flight = flight;
    this.logo = logo;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout because bind casts it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root is detached and the caller decides where to
   * add it. When it is true, parent.addView runs before bind, so the view is already attached when
   * the binding is built.
   */
  @NonNull
  public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFlightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID of the view that was not
    // found. The code after the block turns that ID into a full resource name in package:id/entry
    // form.
    missingId: {
      id = R.id.arr_port;
      TextView arrPort = ViewBindings.findChildViewById(rootView, id);
      if (arrPort == null) {
        break missingId;
      }

      id = R.id.arr_time;
      TextView arrTime = ViewBindings.findChildViewById(rootView, id);
      if (arrTime == null) {
        break missingId;
      }

      id = R.id.dpt_port;
      TextView dptPort = ViewBindings.findChildViewById(rootView, id);
      if (dptPort == null) {
        break missingId;
      }

      id = R.id.dpt_time;
      TextView dptTime = ViewBindings.findChildViewById(rootView, id);
      if (dptTime == null) {
        break missingId;
      }

      id = R.id.flight;
      TextView flight = ViewBindings.findChildViewById(rootView, id);
      if (flight == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ItemCarFlightBinding((LinearLayout) rootView, arrPort, arrTime, dptPort, dptTime,
          flight, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
