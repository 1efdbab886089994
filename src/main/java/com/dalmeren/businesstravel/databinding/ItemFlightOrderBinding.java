/*
 * Holds typed references to the CardView root of the item_flight_order resource and its eleven
 * descendants: eight TextViews, two plain Views and a nested RecyclerView. bind is the only caller
 * of the private constructor and both inflate overloads end in bind, so a binding exists only when
 * every id resolved. Each reference is fixed once the binding is built.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemFlightOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView changing;

  @NonNull
  public final TextView examine;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final TextView personal;

  @NonNull
  public final TextView price;

  /**
   * Nothing in this class assigns this nested list an adapter or layout manager; the code that
   * uses the binding has to supply both.
   */
  @NonNull
  public final RecyclerView segmentRv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Reached only from bind after all eleven lookups returned non-null views.
   */
  private ItemFlightOrderBinding(@NonNull CardView rootView, @NonNull TextView changing,
      @NonNull TextView examine, @NonNull View line1, @NonNull View line2,
      @NonNull TextView orderPerson, @NonNull TextView passenger, @NonNull TextView personal,
      @NonNull TextView price, @NonNull RecyclerView segmentRv, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.changing = changing;
    this.examine = examine;
    this.line1 = line1;
    this.line2 = line2;
    this.orderPerson = orderPerson;
    this.passenger = passenger;
    this.personal = personal;
    this.price = price;
    this.segmentRv = segmentRv;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the view bind received; it already sits in parent if inflate ran with attachToParent
    // true.
    return rootView;
  }

  @NonNull
  public static ItemFlightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach off so the root takes LayoutParams of parent's type, then
   * adds the view by hand so that bind gets the root rather than parent. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ItemFlightOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from changing to time and stops at the first one that is absent, so only that id is
   * reported. A view whose class differs from the declared type throws ClassCastException instead.
   */
  @NonNull
  public static ItemFlightOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.changing;
      TextView changing = ViewBindings.findChildViewById(rootView, id);
      if (changing == null) {
        break missingId;
      }

      id = R.id.examine;
      TextView examine = ViewBindings.findChildViewById(rootView, id);
      if (examine == null) {
        break missingId;
      }

      // R.id.line1 is also used in the detail layout; because lookups search only under this
      // rootView, that other view is never picked up here.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.personal;
      TextView personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.segment_rv;
      RecyclerView segmentRv = ViewBindings.findChildViewById(rootView, id);
      if (segmentRv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast to succeed.
      return new ItemFlightOrderBinding((CardView) rootView, changing, examine, line1, line2,
          orderPerson, passenger, personal, price, segmentRv, status, time);
    }
    // For example, if changing, examine, line1 and line2 are found but order_person is not, id is
    // R.id.order_person and the message ends in :id/order_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
