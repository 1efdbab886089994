/*
 * Binds fragment_air_port_drop_off_layout, a ConstraintLayout holding four text views and two
 * plain views, and exposes all six as final fields. inflate builds the tree and optionally
 * attaches it, then bind looks up the children in field order: fragment_user_car,
 * my_end_destination, my_start_address, select_time, view_1, view_2. Each lookup must succeed
 * before the next runs; the first miss throws a NullPointerException naming that id, so a returned
 * binding never carries a null view.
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

public final class FragmentAirPortDropOffLayoutBinding implements ViewBinding {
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

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentAirPortDropOffLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAirPortDropOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirPortDropOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout parameters;
    // the addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_air_port_drop_off_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirPortDropOffLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups search the root's subtree by id; a miss here skips all later lookups, so only the
      // first missing id is ever reported.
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

      // The two plain views are checked after all four text views, so a missing text view is
      // reported even when view_1 or view_2 is also absent.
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

      // Arguments follow constructor order; the cast requires a ConstraintLayout root or throws
      // ClassCastException.
      return new FragmentAirPortDropOffLayoutBinding((ConstraintLayout) rootView, fragmentUserCar,
          myEndDestination, myStartAddress, selectTime, view1, view2);
    }
    // id still holds the failed lookup's value here, so for example a missing select_time yields a
    // message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
