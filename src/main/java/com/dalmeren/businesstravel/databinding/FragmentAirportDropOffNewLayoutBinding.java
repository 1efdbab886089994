/*
 * Binds fragment_airport_drop_off_new_layout, which holds text views, a query Button and five
 * plain View children, to final fields. Both inflate overloads end in bind. bind looks up eleven
 * ids in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * root must be a ConstraintLayout and is exposed only through getRoot. The field names of the
 * plain views do not match their ids one to one, so the mapping in bind is the reference when
 * editing the layout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentAirportDropOffNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView form;

  @NonNull
  public final TextView fragmentUserCar;

  @NonNull
  public final TextView myEndDestination;

  @NonNull
  public final TextView myStartAddress;

  @NonNull
  public final Button query;

  @NonNull
  public final TextView selectTime;

  /**
   * Bound to the id view1; view11 below is bound to the distinct id view_1.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  /**
   * Bound to the id view2; view21 is bound to the distinct id view_2.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  private FragmentAirportDropOffNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView form, @NonNull TextView fragmentUserCar, @NonNull TextView myEndDestination,
      @NonNull TextView myStartAddress, @NonNull Button query, @NonNull TextView selectTime,
      @NonNull View view1, @NonNull View view11, @NonNull View view2, @NonNull View view21,
      @NonNull View view3) {
    this.rootView = rootView;
    this.form = form;
    this.fragmentUserCar = fragmentUserCar;
    this.myEndDestination = myEndDestination;
    this.myStartAddress = myStartAddress;
    this.query = query;
    this.selectTime = selectTime;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportDropOffNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportDropOffNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the return value is the new root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_airport_drop_off_new_layout, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportDropOffNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.form;
      TextView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.fragment_user_car;
      TextView fragmentUserCar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserCar == null) {
        break missingId;
      }

      id = R.id.my_end_destination;
      TextView myEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (myEndDestination == null) {
        break missingId;
      }

      id = R.id.my_start_address;
      TextView myStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (myStartAddress == null) {
        break missingId;
      }

      id = R.id.query;
      // The lookup is generic, so if the view with this id is not a Button, the assignment throws
      // ClassCastException instead of yielding null.
      Button query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view_1 and view1 are separate ids; if view_1 is removed from the layout, bind fails here
      // with view_1 in the message.
      id = R.id.view_1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new FragmentAirportDropOffNewLayoutBinding((ConstraintLayout) rootView, form,
          fragmentUserCar, myEndDestination, myStartAddress, query, selectTime, view1, view11, view2,
          view21, view3);
    }
    // Example: with every view present except view3, id is R.id.view3 when the block exits, and
    // the message ends in id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
