/*
 * Binds the insurance trip-info layout, whose required views are six children plus the
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent only on request, and then call bind. bind checks the six ids in order and throws a
 * NullPointerException naming the first one that is absent. None of the fields are typed EditText,
 * so every looked-up view only needs to be a TextView or View.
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
 * Holds final references, and an instance exists only after bind has found every required view.
 */
public final class LayoutTripInfoInsuranceBinding implements ViewBinding {
  /**
   * getRoot returns this field, the same object as insuranceTrip.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateInsurance;

  @NonNull
  public final TextView dateInsuranceText;

  @NonNull
  public final View insuranceLine1;

  @NonNull
  public final View insuranceLine2;

  /**
   * Set from the cast root view in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout insuranceTrip;

  @NonNull
  public final TextView typeInsurance;

  @NonNull
  public final TextView typeInsuranceText;

  private LayoutTripInfoInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateInsurance, @NonNull TextView dateInsuranceText,
      @NonNull View insuranceLine1, @NonNull View insuranceLine2,
      @NonNull ConstraintLayout insuranceTrip, @NonNull TextView typeInsurance,
      @NonNull TextView typeInsuranceText) {
    this.rootView = rootView;
    this.dateInsurance = dateInsurance;
    this.dateInsuranceText = dateInsuranceText;
    this.insuranceLine1 = insuranceLine1;
    this.insuranceLine2 = insuranceLine2;
    this.insuranceTrip = insuranceTrip;
    this.typeInsurance = typeInsurance;
    this.typeInsuranceText = typeInsuranceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the insurance layout's root rather than the parent. That is
    // the view bind must search, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_trip_info_insurance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInfoInsuranceBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_insurance;
      TextView dateInsurance = ViewBindings.findChildViewById(rootView, id);
      if (dateInsurance == null) {
        break missingId;
      }

      id = R.id.date_insurance_text;
      TextView dateInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (dateInsuranceText == null) {
        break missingId;
      }

      id = R.id.insurance_line1;
      View insuranceLine1 = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLine1 == null) {
        break missingId;
      }

      id = R.id.insurance_line2;
      View insuranceLine2 = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLine2 == null) {
        break missingId;
      }

      // id is not changed by this step. A root of the wrong type throws ClassCastException here
      // instead of reaching the message below.
      ConstraintLayout insuranceTrip = (ConstraintLayout) rootView;

      id = R.id.type_insurance;
      TextView typeInsurance = ViewBindings.findChildViewById(rootView, id);
      if (typeInsurance == null) {
        break missingId;
      }

      id = R.id.type_insurance_text;
      TextView typeInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (typeInsuranceText == null) {
        break missingId;
      }

      // Passing the cast root as both rootView and insuranceTrip keeps the two fields identical.
      return new LayoutTripInfoInsuranceBinding((ConstraintLayout) rootView, dateInsurance,
          dateInsuranceText, insuranceLine1, insuranceLine2, insuranceTrip, typeInsurance,
          typeInsuranceText);
    }
    // The id left by the failing check becomes a package:id/name string. For example, a missing
    // type_insurance ends the message with id/type_insurance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
