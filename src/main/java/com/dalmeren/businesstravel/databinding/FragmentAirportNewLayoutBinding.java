/*
 * Holds direct references to the views of the fragment_airport_new_layout layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each required child by id, stops at the first one that is absent
 * and throws a NullPointerException naming it. When every lookup succeeds, bind passes all the
 * views to the private constructor. All fields are final and set once, so a binding keeps pointing
 * at the tree it was built from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentAirportNewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the top ConstraintLayout of the inflated
   * layout, separate from goToLayout and selectFlightLayout, which are found by id among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightDate;

  @NonNull
  public final TextView flightDesc;

  /**
   * The one EditText in this binding, the field whose content the user can type into.
   */
  @NonNull
  public final EditText flightNumber;

  @NonNull
  public final TextView flightWeek;

  @NonNull
  public final ConstraintLayout goToLayout;

  @NonNull
  public final TextView myEndDestination;

  @NonNull
  public final Button query;

  @NonNull
  public final Button queryList;

  @NonNull
  public final ConstraintLayout selectFlightLayout;

  @NonNull
  public final TextView userCarTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view33;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null before calling it.
   */
  private FragmentAirportNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightDate, @NonNull TextView flightDesc, @NonNull EditText flightNumber,
      @NonNull TextView flightWeek, @NonNull ConstraintLayout goToLayout,
      @NonNull TextView myEndDestination, @NonNull Button query, @NonNull Button queryList,
      @NonNull ConstraintLayout selectFlightLayout, @NonNull TextView userCarTime,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view33,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.flightDate = flightDate;
    this.flightDesc = flightDesc;
    this.flightNumber = flightNumber;
    this.flightWeek = flightWeek;
    this.goToLayout = goToLayout;
    this.myEndDestination = myEndDestination;
    this.query = query;
    this.queryList = queryList;
    this.selectFlightLayout = selectFlightLayout;
    this.userCarTime = userCarTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view33 = view33;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_airport_new_layout, parent, false);
    // Adding the view by hand keeps root pointing at the inflated view; a null parent with
    // attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportNewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the block. For example, if
      // flight_date exists but flight_desc does not, id holds R.id.flight_desc and only that name
      // appears in the message.
      id = R.id.flight_date;
      TextView flightDate = ViewBindings.findChildViewById(rootView, id);
      if (flightDate == null) {
        break missingId;
      }

      id = R.id.flight_desc;
      TextView flightDesc = ViewBindings.findChildViewById(rootView, id);
      if (flightDesc == null) {
        break missingId;
      }

      id = R.id.flight_number;
      EditText flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.flight_week;
      TextView flightWeek = ViewBindings.findChildViewById(rootView, id);
      if (flightWeek == null) {
        break missingId;
      }

      id = R.id.go_to_layout;
      ConstraintLayout goToLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToLayout == null) {
        break missingId;
      }

      id = R.id.my_end_destination;
      TextView myEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (myEndDestination == null) {
        break missingId;
      }

      id = R.id.query;
      Button query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.query_list;
      Button queryList = ViewBindings.findChildViewById(rootView, id);
      if (queryList == null) {
        break missingId;
      }

      id = R.id.select_flight_layout;
      ConstraintLayout selectFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFlightLayout == null) {
        break missingId;
      }

      id = R.id.user_car_time;
      TextView userCarTime = ViewBindings.findChildViewById(rootView, id);
      if (userCarTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new FragmentAirportNewLayoutBinding((ConstraintLayout) rootView, flightDate,
          flightDesc, flightNumber, flightWeek, goToLayout, myEndDestination, query, queryList,
          selectFlightLayout, userCarTime, view1, view2, view3, view33, view4, view5, view6,
          view7);
    }
    // Turns the numeric id into its resource name, such as
    // com.dalmeren.businesstravel:id/flight_date, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required id therefore fails at bind time, rather than as a null field
    // access later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
