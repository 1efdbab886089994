/*
 * Binds the views of the activity_car_booked_user_car_layout layout into final public fields, so
 * callers can reach them without looking them up again. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up each id under that root in a fixed order and builds
 * the binding once all are found; otherwise it throws a NullPointerException naming the first id
 * it could not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityCarBookedUserCarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView flightDynamic;

  @NonNull
  public final TextView form;

  @NonNull
  public final TextView fragmentUserCar;

  @NonNull
  public final TextView myEndDestination;

  @NonNull
  public final TextView myStartAddress;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final Button query;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * view1 and view11 come from the separate ids view1 and view_1, and view2 and view21 from view2
   * and view_2. The field names do not follow the id spelling, so check bind before renaming
   * either id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final TextView welcome;

  private ActivityCarBookedUserCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView flightDynamic, @NonNull TextView form,
      @NonNull TextView fragmentUserCar, @NonNull TextView myEndDestination,
      @NonNull TextView myStartAddress, @NonNull TextView orderTime, @NonNull Button query,
      @NonNull StatusBarView statusBar, @NonNull View view1, @NonNull View view11,
      @NonNull View view2, @NonNull View view21, @NonNull View view3, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.flightDynamic = flightDynamic;
    this.form = form;
    this.fragmentUserCar = fragmentUserCar;
    this.myEndDestination = myEndDestination;
    this.myStartAddress = myStartAddress;
    this.orderTime = orderTime;
    this.query = query;
    this.statusBar = statusBar;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarBookedUserCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; parent only shapes the root's layout parameters. A true
   * attachToParent with a null parent throws NullPointerException from addView.
   */
  @NonNull
  public static ActivityCarBookedUserCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_booked_user_car_layout, parent, false);
    // The root is added before bind runs, so if a lookup then fails, the root stays attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so only the earliest missing id is reported. For example, if
   * only query is absent, the seven lookups before it succeed and the message names R.id.query.
   */
  @NonNull
  public static ActivityCarBookedUserCarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.flight_dynamic;
      TextView flightDynamic = ViewBindings.findChildViewById(rootView, id);
      if (flightDynamic == null) {
        break missingId;
      }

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

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.query;
      Button query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This lookup is view_1, not view1, and it fills view11; swapping it with the view1 lookup
      // above would leave each field holding the other view.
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

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityCarBookedUserCarLayoutBinding((ConstraintLayout) rootView, backIv,
          flightDynamic, form, fragmentUserCar, myEndDestination, myStartAddress, orderTime, query,
          statusBar, view1, view11, view2, view21, view3, welcome);
    }
    // Turns the failed numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
