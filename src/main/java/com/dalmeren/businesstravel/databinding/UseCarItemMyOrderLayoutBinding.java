package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding for the {@code use_car_item_my_order_layout.xml} layout.
 *
 * The binding exposes each layout element as a View reference. The name of
 * the reference is based on the id attribute in the XML as follows:
 *
 * - A ConstraintLayout is exposed as a {@link ConstraintLayout} with the
 *   name {@code rootView}.
 * - A View with ID {@code about_car} is exposed as a {@link TextView} with
 *   the name {@code aboutCar}.
 * - A View with ID {@code arr_address_tv} is exposed as a {@link TextView}
 *   with the name {@code arrAddressTv}.
 * - A View with ID {@code arr_layout} is exposed as a
 *   {@link LinearLayout} with the name {@code arrLayout}.
 * - A View with ID {@code belong_status} is exposed as a {@link TextView}
 *   with the name {@code belongStatus}.
 * - A View with ID {@code car_type_tv} is exposed as a {@link TextView}
 *   with the name {@code carTypeTv}.
 * - A View with ID {@code city_tv} is exposed as a {@link TextView} with
 *   the name {@code cityTv}.
 * - A View with ID {@code desc_tv} is exposed as a {@link TextView} with
 *   the name {@code descTv}.
 * - A View with ID {@code dpt_address_tv} is exposed as a {@link TextView}
 *   with the name {@code dptAddressTv}.
 * - A View with ID {@code dpt_layout} is exposed as a {@link LinearLayout}
 *   with the name {@code dptLayout}.
 * - A View with ID {@code line} is exposed as a {@link View} with the name
 *   {@code line}.
 * - A View with ID {@code line_1} is exposed as a {@link View} with the
 *   name {@code line1}.
 * - A View with ID {@code order_status} is exposed as a {@link TextView}
 *   with the name {@code orderStatus}.
 * - A View with ID {@code order_time} is exposed as a {@link TextView} with
 *   the name {@code orderTime}.
 * - A View with ID {@code order_type} is exposed as a {@link TextView} with
 *   the name {@code orderType}.
 * - A View with ID {@code order_type_tv} is exposed as a {@link TextView}
 *   with the name {@code orderTypeTv}.
 * - A View with ID {@code price} is exposed as a {@link TextView} with the
 *   name {@code price}.
 * - A View with ID {@code time_tv} is exposed as a {@link TextView} with the
 *   name {@code timeTv}.
 * - A View with ID {@code top_layout} is exposed as a
 *   {@link ConstraintLayout} with the name {@code topLayout}.
 * - A View with ID {@code view_1} is exposed as a {@link View} with the
 *   name {@code view1}.
 */
public final class UseCarItemMyOrderLayoutBinding implements ViewBinding {
  /**
   * Instances exist only through bind, which refuses to build one unless all nineteen children are
   * found, so no public field is ever null.
   */
  private final ConstraintLayout rootView;

  public final TextView aboutCar;

  public final TextView arrAddressTv;

  /**
   * arrLayout and dptLayout are LinearLayouts. If the layout puts another class at either id, the
   * lookup assignment throws ClassCastException.
   */
  public final LinearLayout arrLayout;

  public final TextView belongStatus;

  public final TextView carTypeTv;

  public final TextView cityTv;

  public final TextView descTv;

  public final TextView dptAddressTv;

  public final LinearLayout dptLayout;

  /**
   * line and line1 come from the separate ids line and line_1, and both must be present.
   */
  public final View line;

  public final View line1;

  public final TextView orderStatus;

  public final TextView orderTime;

  public final TextView orderType;

  public final TextView orderTypeTv;

  public final TextView price;

  public final TextView timeTv;

  /**
   * topLayout is a ConstraintLayout found by id below the root, not the root itself.
   */
  public final ConstraintLayout topLayout;

  public final View view1;

  private UseCarItemMyOrderLayoutBinding(ConstraintLayout rootView, TextView aboutCar,
      TextView arrAddressTv, LinearLayout arrLayout, TextView belongStatus, TextView carTypeTv,
      TextView cityTv, TextView descTv, TextView dptAddressTv, LinearLayout dptLayout, View line,
      View line1, TextView orderStatus, TextView orderTime, TextView orderType,
      TextView orderTypeTv, TextView price, TextView timeTv, ConstraintLayout topLayout,
      View view1) {
    this.rootView = rootView;
    this.aboutCar = aboutCar;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.belongStatus = belongStatus;
    this.carTypeTv = carTypeTv;
    this.cityTv = cityTv;
    this.descTv = descTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.line = line;
    this.line1 = line1;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.orderTypeTv = orderTypeTv;
    this.price = price;
    this.timeTv = timeTv;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UseCarItemMyOrderLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater discards the root's layout_ attributes, so whoever adds
    // this view supplies layout params.
    return inflate(inflater, null, false);
  }

  public static UseCarItemMyOrderLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here so the inflated root, not the parent, is returned and
    // searched by bind. The parent, if given, only lends layout params until the explicit add
    // below.
    View root = inflater.inflate(R.layout.use_car_item_my_order_layout, parent, false);
    if (attachToParent) {
      // Asking to attach without a parent ends in a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static UseCarItemMyOrderLayoutBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The checks follow field order and stop at the first absent view. Several missing ids
      // therefore surface one at a time.
      id = R.id.about_car;
      TextView aboutCar = ViewBindings.findChildViewById(rootView, id);
      if (aboutCar == null) {
        break missingId;
      }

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

      id = R.id.belong_status;
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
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

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      // R.id.price is one shared resource constant. This lookup still only searches the
      // descendants of rootView.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      // view1 comes from the id view_1, while line_1 is the id for line1.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here instead of the missing-view error.
      return new UseCarItemMyOrderLayoutBinding((ConstraintLayout) rootView, aboutCar, arrAddressTv,
          arrLayout, belongStatus, carTypeTv, cityTv, descTv, dptAddressTv, dptLayout, line, line1,
          orderStatus, orderTime, orderType, orderTypeTv, price, timeTv, topLayout, view1);
    }
    // Only reached through break missingId, with id left at the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
