/*
 * Wraps the views of the car trip-info layout in typed fields, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes a root it already inflated straight to bind. bind looks up
 * fourteen views under the root by id, in a fixed order, and builds the object only once every one
 * of them is found. The first absent id ends the lookup with a NullPointerException that names it.
 * After that the instance only holds references, and getRoot returns the same ConstraintLayout
 * that carTrip points to.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or from the inflate methods that call it.
 */
public final class LayoutTripInfoCarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind gets it by casting the root view, so a layout
   * whose root is not a ConstraintLayout fails with ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrCar;

  @NonNull
  public final TextView arrCarText;

  @NonNull
  public final View carLine1;

  @NonNull
  public final View carLine2;

  @NonNull
  public final View carLine3;

  @NonNull
  public final View carLine5;

  /**
   * This is the root view itself, not a child, so bind takes it from the cast root and never
   * searches for it by id.
   */
  @NonNull
  public final ConstraintLayout carTrip;

  @NonNull
  public final TextView dateCar;

  @NonNull
  public final TextView dateCarText;

  @NonNull
  public final TextView dptCar;

  @NonNull
  public final TextView dptCarText;

  /**
   * This is the only EditText field here. If the no_car id belongs to a view of another class, the
   * assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final EditText noCar;

  @NonNull
  public final TextView noCarText;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final TextView typeCarText;

  private LayoutTripInfoCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrCar,
      @NonNull TextView arrCarText, @NonNull View carLine1, @NonNull View carLine2,
      @NonNull View carLine3, @NonNull View carLine5, @NonNull ConstraintLayout carTrip,
      @NonNull TextView dateCar, @NonNull TextView dateCarText, @NonNull TextView dptCar,
      @NonNull TextView dptCarText, @NonNull EditText noCar, @NonNull TextView noCarText,
      @NonNull TextView typeCar, @NonNull TextView typeCarText) {
    this.rootView = rootView;
    this.arrCar = arrCar;
    this.arrCarText = arrCarText;
    this.carLine1 = carLine1;
    this.carLine2 = carLine2;
    this.carLine3 = carLine3;
    this.carLine5 = carLine5;
    this.carTrip = carTrip;
    this.dateCar = dateCar;
    this.dateCarText = dateCarText;
    this.dptCar = dptCar;
    this.dptCarText = dptCarText;
    this.noCar = noCar;
    this.noCarText = noCarText;
    this.typeCar = typeCar;
    this.typeCarText = typeCarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInfoCarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInfoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent and bind would search the wrong root. Here the parent only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_trip_info_car, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInfoCarBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arr_car;
      TextView arrCar = ViewBindings.findChildViewById(rootView, id);
      if (arrCar == null) {
        break missingId;
      }

      id = R.id.arr_car_text;
      TextView arrCarText = ViewBindings.findChildViewById(rootView, id);
      if (arrCarText == null) {
        break missingId;
      }

      id = R.id.car_line1;
      View carLine1 = ViewBindings.findChildViewById(rootView, id);
      if (carLine1 == null) {
        break missingId;
      }

      id = R.id.car_line2;
      View carLine2 = ViewBindings.findChildViewById(rootView, id);
      if (carLine2 == null) {
        break missingId;
      }

      id = R.id.car_line3;
      View carLine3 = ViewBindings.findChildViewById(rootView, id);
      if (carLine3 == null) {
        break missingId;
      }

      id = R.id.car_line5;
      View carLine5 = ViewBindings.findChildViewById(rootView, id);
      if (carLine5 == null) {
        break missingId;
      }

      // This step reads no id, so id still holds car_line5 and is reassigned before the next
      // lookup that can fail.
      ConstraintLayout carTrip = (ConstraintLayout) rootView;

      id = R.id.date_car;
      TextView dateCar = ViewBindings.findChildViewById(rootView, id);
      if (dateCar == null) {
        break missingId;
      }

      id = R.id.date_car_text;
      TextView dateCarText = ViewBindings.findChildViewById(rootView, id);
      if (dateCarText == null) {
        break missingId;
      }

      id = R.id.dpt_car;
      TextView dptCar = ViewBindings.findChildViewById(rootView, id);
      if (dptCar == null) {
        break missingId;
      }

      id = R.id.dpt_car_text;
      TextView dptCarText = ViewBindings.findChildViewById(rootView, id);
      if (dptCarText == null) {
        break missingId;
      }

      id = R.id.no_car;
      EditText noCar = ViewBindings.findChildViewById(rootView, id);
      if (noCar == null) {
        break missingId;
      }

      id = R.id.no_car_text;
      TextView noCarText = ViewBindings.findChildViewById(rootView, id);
      if (noCarText == null) {
        break missingId;
      }

      id = R.id.type_car;
      TextView typeCar = ViewBindings.findChildViewById(rootView, id);
      if (typeCar == null) {
        break missingId;
      }

      id = R.id.type_car_text;
      TextView typeCarText = ViewBindings.findChildViewById(rootView, id);
      if (typeCarText == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and carTrip fields end up holding the same
      // object.
      return new LayoutTripInfoCarBinding((ConstraintLayout) rootView, arrCar, arrCarText, carLine1,
          carLine2, carLine3, carLine5, carTrip, dateCar, dateCarText, dptCar, dptCarText, noCar,
          noCarText, typeCar, typeCarText);
    }
    // Only a break reaches this line, so id holds the first id that was not found. A missing
    // no_car, for example, gives a resource name of the form package:id/no_car in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
