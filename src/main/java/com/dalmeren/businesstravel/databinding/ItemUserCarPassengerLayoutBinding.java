/*
 * Binds one passenger row: four TextViews under a ConstraintLayout root, held in final fields. The
 * inflate methods create the row and pass its root to bind. bind finds every child by id, or
 * throws with the first missing id's name before any binding is built.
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

/**
 * Each public field is a non-null, final reference, set once by the private constructor from bind.
 */
public final class ItemUserCarPassengerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passengerCostTv;

  @NonNull
  public final TextView passengerDepartTv;

  @NonNull
  public final TextView passengerNameTv;

  @NonNull
  public final TextView passengerPhoneTv;

  private ItemUserCarPassengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passengerCostTv, @NonNull TextView passengerDepartTv,
      @NonNull TextView passengerNameTv, @NonNull TextView passengerPhoneTv) {
    this.rootView = rootView;
    this.passengerCostTv = passengerCostTv;
    this.passengerDepartTv = passengerDepartTv;
    this.passengerNameTv = passengerNameTv;
    this.passengerPhoneTv = passengerPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ItemUserCarPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated row, which addView then adds
    // when asked.
    View root = inflater.inflate(R.layout.item_user_car_passenger_layout, parent, false);
    // When attachToParent is true the parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarPassengerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // The order is cost, depart, name, phone, so if passenger_name_tv and passenger_phone_tv are
    // both absent, passenger_name_tv is reported.
    missingId: {
      id = R.id.passenger_cost_tv;
      TextView passengerCostTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerCostTv == null) {
        break missingId;
      }

      id = R.id.passenger_depart_tv;
      TextView passengerDepartTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerDepartTv == null) {
        break missingId;
      }

      id = R.id.passenger_name_tv;
      TextView passengerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTv == null) {
        break missingId;
      }

      id = R.id.passenger_phone_tv;
      TextView passengerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerPhoneTv == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout for the
      // cast.
      return new ItemUserCarPassengerLayoutBinding((ConstraintLayout) rootView, passengerCostTv,
          passengerDepartTv, passengerNameTv, passengerPhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
