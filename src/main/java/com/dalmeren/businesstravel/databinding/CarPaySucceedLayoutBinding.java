/*
 * Wraps the car_pay_succeed_layout view tree in an object that holds typed references to its named
 * children, so callers reach them without repeating id lookups. Either inflate overload builds the
 * tree and hands its root to bind. bind can also take a tree inflated elsewhere. It resolves every
 * required child once, in a fixed order, and either returns a fully populated instance or throws
 * on the first child it cannot find. All references are final, so a binding always points at the
 * views it was built from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CarPaySucceedLayoutBinding implements ViewBinding {
  /**
   * The same object as carPaySucceedLayout, because bind passes rootView for both; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  @NonNull
  public final TextView carLookOrder;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot() refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout carPaySucceedLayout;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final View carView1;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView timeTv;

  private CarPaySucceedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrAddressTv, @NonNull LinearLayout arrLayout,
      @NonNull TextView carLookOrder, @NonNull ConstraintLayout carPaySucceedLayout,
      @NonNull TextView carTypeTv, @NonNull View carView1, @NonNull TextView cityTv,
      @NonNull TextView dptAddressTv, @NonNull LinearLayout dptLayout,
      @NonNull TextView orderTypeTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.carLookOrder = carLookOrder;
    this.carPaySucceedLayout = carPaySucceedLayout;
    this.carTypeTv = carTypeTv;
    this.carView1 = carView1;
    this.cityTv = cityTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.orderTypeTv = orderTypeTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while leaving
    // attachment to the check below. A null parent is accepted when attachToParent is false, but
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.car_pay_succeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPaySucceedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first required
    // view that is absent, and the later lookups are skipped. For example, if both city_tv and
    // time_tv are missing, only city_tv is reported, because it is checked first.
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

      id = R.id.car_look_order;
      TextView carLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (carLookOrder == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three children were already found.
      ConstraintLayout carPaySucceedLayout = (ConstraintLayout) rootView;

      id = R.id.car_type_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.car_view_1;
      View carView1 = ViewBindings.findChildViewById(rootView, id);
      if (carView1 == null) {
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

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new binding is
      // non-null.
      return new CarPaySucceedLayoutBinding((ConstraintLayout) rootView, arrAddressTv, arrLayout,
          carLookOrder, carPaySucceedLayout, carTypeTv, carView1, cityTv, dptAddressTv, dptLayout,
          orderTypeTv, timeTv);
    }
    // Converts the numeric id into its resource name for a readable message; if time_tv is the
    // missing view, the text ends with id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
