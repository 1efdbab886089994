/*
 * Binds the invoice car-order item layout to fourteen child references plus the root. inflate
 * builds R.layout.item_invoice_car_order_layout and passes the root to bind, which looks up
 * thirteen IDs in a fixed order and stops at the first one that is absent. mainLayout is not
 * looked up at all but taken from the root itself, so mainLayout and getRoot() return the same
 * object. The private constructor runs only after every lookup succeeds.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInvoiceCarOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  /**
   * Holds the same ConstraintLayout object as rootView, so changes made through it apply to the
   * root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView timeTv;

  /**
   * A separate ConstraintLayout nested under the root, found by its own ID.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  private ItemInvoiceCarOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrAddressTv, @NonNull LinearLayout arrLayout,
      @NonNull TextView carTypeTv, @NonNull TextView cityTv, @NonNull TextView dptAddressTv,
      @NonNull LinearLayout dptLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView orderPerson, @NonNull TextView orderTime, @NonNull TextView orderTypeTv,
      @NonNull ImageView select, @NonNull TextView timeTv, @NonNull ConstraintLayout topLayout,
      @NonNull View view1) {
    this.rootView = rootView;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.carTypeTv = carTypeTv;
    this.cityTv = cityTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.mainLayout = mainLayout;
    this.orderPerson = orderPerson;
    this.orderTime = orderTime;
    this.orderTypeTv = orderTypeTv;
    this.select = select;
    this.timeTv = timeTv;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCarOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item root unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCarOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the item root. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_car_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCarOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.arr_address_tv;
      TextView arrAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (arrAddressTv == null) {
        break missingId;
      }

      id = R.id.arr_layout;
      LinearLayout arrLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrLayout == null) {
        break missingId;
      }

      id = R.id.car_type_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.dpt_address_tv;
      TextView dptAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dptAddressTv == null) {
        break missingId;
      }

      id = R.id.dpt_layout;
      LinearLayout dptLayout = ViewBindings.findChildViewById(rootView, id);
      if (dptLayout == null) {
        break missingId;
      }

      // No lookup here: mainLayout is the root itself, cast directly. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before order_person and the later
      // IDs are checked. That error then takes the place of any missing-view error further down.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast a second time here, giving the same object as mainLayout. The fifteen
      // arguments must match the constructor's parameter order, and several neighbouring TextViews
      // share a type, so a swap would still compile.
      return new ItemInvoiceCarOrderLayoutBinding((ConstraintLayout) rootView, arrAddressTv,
          arrLayout, carTypeTv, cityTv, dptAddressTv, dptLayout, mainLayout, orderPerson, orderTime,
          orderTypeTv, select, timeTv, topLayout, view1);
    }
    // id can only be one of the thirteen looked-up IDs, never one for mainLayout. For example, if
    // the six IDs before it are found but order_person is not, the message ends in
    // id/order_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
