/*
 * Binds the views of the flight_train_pay_layout layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree that already exists. bind resolves each required child by id and throws
 * a NullPointerException naming the first one that is absent. The root must be a ConstraintLayout;
 * it is kept both as the private rootView returned by getRoot and as the public
 * flightTrainPayLayout field. Every public field is final and is set once in the private
 * constructor.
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
import com.dalmeren.businesstravel.widget.TimeRunTextView;

public final class FlightTrainPayLayoutBinding implements ViewBinding {
  /**
   * Same object as flightTrainPayLayout; it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightOrder;

  @NonNull
  public final TextView flightPrice;

  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final TimeRunTextView flightTime;

  /**
   * Holds the root view itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout flightTrainPayLayout;

  @NonNull
  public final TextView flightTxt1;

  @NonNull
  public final TextView flightTxt2;

  @NonNull
  public final TextView flightTxt3;

  @NonNull
  public final TextView flightTxt4;

  @NonNull
  public final RecyclerView internationalFlightRv;

  private FlightTrainPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightOrder, @NonNull TextView flightPrice, @NonNull RecyclerView flightRv,
      @NonNull TimeRunTextView flightTime, @NonNull ConstraintLayout flightTrainPayLayout,
      @NonNull TextView flightTxt1, @NonNull TextView flightTxt2, @NonNull TextView flightTxt3,
      @NonNull TextView flightTxt4, @NonNull RecyclerView internationalFlightRv) {
    this.rootView = rootView;
    this.flightOrder = flightOrder;
    this.flightPrice = flightPrice;
    this.flightRv = flightRv;
    this.flightTime = flightTime;
    this.flightTrainPayLayout = flightTrainPayLayout;
    this.flightTxt1 = flightTxt1;
    this.flightTxt2 = flightTxt2;
    this.flightTxt3 = flightTxt3;
    this.flightTxt4 = flightTxt4;
    this.internationalFlightRv = internationalFlightRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrainPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from XML are not applied to any container, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrainPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only supplies layout params; passing true
    // here would make inflate return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.flight_train_pay_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrainPayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the id that was not found; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.flight_order;
      TextView flightOrder = ViewBindings.findChildViewById(rootView, id);
      if (flightOrder == null) {
        break missingId;
      }

      id = R.id.flight_price;
      TextView flightPrice = ViewBindings.findChildViewById(rootView, id);
      if (flightPrice == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = R.id.flight_time;
      TimeRunTextView flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
        break missingId;
      }

      // No lookup is done here because this field is the root itself; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout flightTrainPayLayout = (ConstraintLayout) rootView;

      id = R.id.flight_txt1;
      TextView flightTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt1 == null) {
        break missingId;
      }

      id = R.id.flight_txt2;
      TextView flightTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt2 == null) {
        break missingId;
      }

      id = R.id.flight_txt3;
      TextView flightTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt3 == null) {
        break missingId;
      }

      id = R.id.flight_txt4;
      TextView flightTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt4 == null) {
        break missingId;
      }

      id = R.id.international_flight_rv;
      RecyclerView internationalFlightRv = ViewBindings.findChildViewById(rootView, id);
      if (internationalFlightRv == null) {
        break missingId;
      }

      return new FlightTrainPayLayoutBinding((ConstraintLayout) rootView, flightOrder, flightPrice,
          flightRv, flightTime, flightTrainPayLayout, flightTxt1, flightTxt2, flightTxt3, flightTxt4,
          internationalFlightRv);
    }
    // Example: if flight_price is absent, the block exits with id = R.id.flight_price, and the
    // message ends with its full resource name in the form package:id/flight_price; lookups run in
    // a fixed order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
