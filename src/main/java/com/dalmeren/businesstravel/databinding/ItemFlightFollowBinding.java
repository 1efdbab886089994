/*
 * Holds typed references to the LinearLayout root of the item_flight_follow resource and its ten
 * descendants, nine TextViews and one ImageView. Both inflate overloads turn the resource into
 * views and end in bind. bind resolves every id in a fixed order and reaches the private
 * constructor only when all ten are found, so every public field is non-null.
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

public final class ItemFlightFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aDateTv;

  @NonNull
  public final TextView aPortTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView airlineNameTv;

  @NonNull
  public final TextView dDateTv;

  @NonNull
  public final TextView dPortTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView flightNumTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView noFollowTv;

  private ItemFlightFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView aDateTv,
      @NonNull TextView aPortTv, @NonNull TextView aTimeTv, @NonNull TextView airlineNameTv,
      @NonNull TextView dDateTv, @NonNull TextView dPortTv, @NonNull TextView dTimeTv,
      @NonNull TextView flightNumTv, @NonNull ImageView logoIv, @NonNull TextView noFollowTv) {
    this.rootView = rootView;
    this.aDateTv = aDateTv;
    this.aPortTv = aPortTv;
    this.aTimeTv = aTimeTv;
    this.airlineNameTv = airlineNameTv;
    this.dDateTv = dDateTv;
    this.dPortTv = dPortTv;
    this.dTimeTv = dTimeTv;
    this.flightNumTv = flightNumTv;
    this.logoIv = logoIv;
    this.noFollowTv = noFollowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; after inflate with attachToParent true, it is already in
    // parent.
    return rootView;
  }

  @NonNull
  public static ItemFlightFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets LayoutParams of parent's type,
   * then attaches by hand so bind still receives the root. A true attachToParent with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemFlightFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from a_date_tv to no_follow_tv, and the first null ends the sequence. A found view
   * of a class other than the declared one throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemFlightFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.a_date_tv;
      TextView aDateTv = ViewBindings.findChildViewById(rootView, id);
      if (aDateTv == null) {
        break missingId;
      }

      id = R.id.a_port_tv;
      TextView aPortTv = ViewBindings.findChildViewById(rootView, id);
      if (aPortTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.airline_name_tv;
      TextView airlineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineNameTv == null) {
        break missingId;
      }

      id = R.id.d_date_tv;
      TextView dDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dDateTv == null) {
        break missingId;
      }

      id = R.id.d_port_tv;
      TextView dPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dPortTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.flight_num_tv;
      TextView flightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (flightNumTv == null) {
        break missingId;
      }

      // R.id.logo_iv is also looked up by the detail item binding, but each lookup searches only
      // under the rootView passed in, so the shared name does not mix views across layouts.
      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.no_follow_tv;
      TextView noFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (noFollowTv == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFlightFollowBinding((LinearLayout) rootView, aDateTv, aPortTv, aTimeTv,
          airlineNameTv, dDateTv, dPortTv, dTimeTv, flightNumTv, logoIv, noFollowTv);
    }
    // If the first five lookups succeed but d_port_tv is absent, id is R.id.d_port_tv and
    // getResourceName gives package:id/d_port_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
