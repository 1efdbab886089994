/*
 * Binds the car_map_show_new_info_window layout, a ConstraintLayout holding an address text view
 * and a pin image. inflate builds the view tree and bind resolves both children by id, returning a
 * binding only when both exist and otherwise throwing a NullPointerException with the missing id's
 * resource name.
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

import com.dalmeren.businesstravel.R;

public final class CarMapShowNewInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView pin;

  private CarMapShowNewInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView pin) {
    this.rootView = rootView;
    this.address = address;
    this.pin = pin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMapShowNewInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMapShowNewInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to it is left to the check below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.car_map_show_new_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMapShowNewInfoWindowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // address is looked up first, so if both children are missing the message names address
      // rather than pin.
      id = com.changfunfly.businesstravel.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new CarMapShowNewInfoWindowBinding((ConstraintLayout) rootView, address, pin);
    }
    // id is left at the failed lookup's value, so the resource name in the message points at that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
