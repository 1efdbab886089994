/*
 * Inflates the fragment_reservation_user_car_layout resource and binds its root ConstraintLayout,
 * four TextViews and two plain Views into public fields. Both inflate overloads lead to bind,
 * which resolves the six children by id in a fixed order and throws on the first missing one, so
 * every field of a returned instance is non-null. getRoot returns the inflated root.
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

public final class FragmentReservationUserCarLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the cast in bind decides its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentUserCar;

  @NonNull
  public final TextView myEndDestination;

  @NonNull
  public final TextView myStartAddress;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentReservationUserCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentUserCar, @NonNull TextView myEndDestination,
      @NonNull TextView myStartAddress, @NonNull TextView selectTime, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.fragmentUserCar = fragmentUserCar;
    this.myEndDestination = myEndDestination;
    this.myStartAddress = myStartAddress;
    this.selectTime = selectTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationUserCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationUserCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not parent, comes back for bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_reservation_user_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationUserCarLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // All six lookups share one exit: a null breaks out before the constructor call, so a partly
    // found set never becomes a binding.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.fragment_user_car;
      TextView fragmentUserCar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserCar == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_end_destination;
      TextView myEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (myEndDestination == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.my_start_address;
      TextView myStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (myStartAddress == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentReservationUserCarLayoutBinding((ConstraintLayout) rootView, fragmentUserCar,
          myEndDestination, myStartAddress, selectTime, view1, view2);
    }
    // Say select_time is absent: three lookups succeed, id stays on select_time and the message
    // appends its full package:id/select_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
