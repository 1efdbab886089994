/*
 * Gives typed access to the two text views of the user_car_route_finished_layout layout, whose
 * root must be a ConstraintLayout. An inflate overload builds the layout and passes the root to
 * bind. bind checks both ids in order and either returns an instance with all fields non-null or
 * throws an exception naming the first missing id.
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

public final class UserCarRouteFinishedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishedSendCar;

  @NonNull
  public final TextView finishedSendCar1;

  /**
   * The same object as rootView: bind passes the root for both instead of looking this up by id.
   */
  @NonNull
  public final ConstraintLayout userCarFinishedLayout;

  private UserCarRouteFinishedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishedSendCar, @NonNull TextView finishedSendCar1,
      @NonNull ConstraintLayout userCarFinishedLayout) {
    this.rootView = rootView;
    this.finishedSendCar = finishedSendCar;
    this.finishedSendCar1 = finishedSendCar1;
    this.userCarFinishedLayout = userCarFinishedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarRouteFinishedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarRouteFinishedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. The addView below does that, and it needs a non-null
    // parent whenever attachToParent is true, so bind gets the layout root.
    View root = inflater.inflate(R.layout.user_car_route_finished_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarRouteFinishedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If finished_send_car is missing, id still holds its value at the break, so the exception
    // names it and finished_send_car_1 is never looked up.
    missingId: {
      id = R.id.finished_send_car;
      TextView finishedSendCar = ViewBindings.findChildViewById(rootView, id);
      if (finishedSendCar == null) {
        break missingId;
      }

      id = R.id.finished_send_car_1;
      TextView finishedSendCar1 = ViewBindings.findChildViewById(rootView, id);
      if (finishedSendCar1 == null) {
        break missingId;
      }

      ConstraintLayout userCarFinishedLayout = (ConstraintLayout) rootView;

      return new UserCarRouteFinishedLayoutBinding((ConstraintLayout) rootView, finishedSendCar,
          finishedSendCar1, userCarFinishedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
