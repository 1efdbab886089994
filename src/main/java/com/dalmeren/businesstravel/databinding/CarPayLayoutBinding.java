/*
 * Holds typed references into the car_pay_layout layout: a ConstraintLayout root, one nested
 * ConstraintLayout, two LinearLayouts and nine TextViews. inflate builds the tree and hands it to
 * bind; bind may also be called on an existing root. Twelve of the thirteen view fields come from
 * id lookups done one by one, any miss aborting with an exception, while carPayDetailLayout is
 * taken straight from the root.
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

public final class CarPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  /**
   * Found by id below the root, unlike carPayDetailLayout.
   */
  @NonNull
  public final ConstraintLayout carMessageLayout;

  @NonNull
  public final TextView carOrder;

  /**
   * Refers to the same object as rootView and getRoot, not to a child, so both references act on
   * the one root view.
   */
  @NonNull
  public final ConstraintLayout carPayDetailLayout;

  @NonNull
  public final TextView carPayPrice;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView timeTv;

  private CarPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrAddressTv,
      @NonNull LinearLayout arrLayout, @NonNull ConstraintLayout carMessageLayout,
      @NonNull TextView carOrder, @NonNull ConstraintLayout carPayDetailLayout,
      @NonNull TextView carPayPrice, @NonNull TextView carTypeTv, @NonNull TextView cityTv,
      @NonNull TextView dptAddressTv, @NonNull LinearLayout dptLayout,
      @NonNull TextView orderTypeTv, @NonNull TextView payText, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.carMessageLayout = carMessageLayout;
    this.carOrder = carOrder;
    this.carPayDetailLayout = carPayDetailLayout;
    this.carPayPrice = carPayPrice;
    this.carTypeTv = carTypeTv;
    this.cityTv = cityTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.orderTypeTv = orderTypeTv;
    this.payText = payText;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params suited to parent while returning
    // this layout's root; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.car_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id left on the id that failed, for the error message
    // below.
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

      id = R.id.car_message_layout;
      ConstraintLayout carMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (carMessageLayout == null) {
        break missingId;
      }

      id = R.id.car_order;
      TextView carOrder = ViewBindings.findChildViewById(rootView, id);
      if (carOrder == null) {
        break missingId;
      }

      // No lookup is done for this field and id is not updated, so it can never be the reported
      // missing view; the cast throws ClassCastException if the root is not a ConstraintLayout,
      // before any later lookups run.
      ConstraintLayout carPayDetailLayout = (ConstraintLayout) rootView;

      id = R.id.car_pay_price;
      TextView carPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPayPrice == null) {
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

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      // Last lookup; if only time_tv is absent, all eleven earlier lookups succeed and the message
      // names time_tv.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already stored as carPayDetailLayout.
      return new CarPayLayoutBinding((ConstraintLayout) rootView, arrAddressTv, arrLayout,
          carMessageLayout, carOrder, carPayDetailLayout, carPayPrice, carTypeTv, cityTv,
          dptAddressTv, dptLayout, orderTypeTv, payText, timeTv);
    }
    // getResourceName yields the full package:id/name string, so a missing car_type_tv is reported
    // by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
