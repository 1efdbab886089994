/*
 * Binds the two required children of flight_train_pay_success_layout, a TextView and a
 * RecyclerView, to fields. The ConstraintLayout root is kept both privately for getRoot and
 * publicly as flightTrainPaySuccessLayout. Inflation goes through bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FlightTrainPaySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightOrder;

  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final ConstraintLayout flightTrainPaySuccessLayout;

  private FlightTrainPaySuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightOrder, @NonNull RecyclerView flightRv,
      @NonNull ConstraintLayout flightTrainPaySuccessLayout) {
    this.rootView = rootView;
    this.flightOrder = flightOrder;
    this.flightRv = flightRv;
    this.flightTrainPaySuccessLayout = flightTrainPaySuccessLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrainPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrainPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only shapes the root's layout params; attachToParent then
    // adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.flight_train_pay_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrainPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // flight_order is checked before flight_rv, so if both are absent the message names
    // flight_order.
    missingId: {
      id = R.id.flight_order;
      TextView flightOrder = ViewBindings.findChildViewById(rootView, id);
      if (flightOrder == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      // This is the root itself, cast without a null check; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout flightTrainPaySuccessLayout = (ConstraintLayout) rootView;

      return new FlightTrainPaySuccessLayoutBinding((ConstraintLayout) rootView, flightOrder,
          flightRv, flightTrainPaySuccessLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
