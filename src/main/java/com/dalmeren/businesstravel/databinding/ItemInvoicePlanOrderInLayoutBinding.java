/*
 * Binds item_invoice_plan_order_in_layout, whose ConstraintLayout root contains text views for
 * cabin, two cities, flight type description, info and time, plus a flight_icon image. inflate
 * creates the tree and forwards it to bind. bind looks up seven child ids in order and builds the
 * instance once all are found, throwing a NullPointerException that names the first one missing.
 * mainLayout is not looked up at all; it is the root itself.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInvoicePlanOrderInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView cityTv2;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView flightTypeDesc;

  @NonNull
  public final TextView infoTv;

  /**
   * Same object as rootView, so changes made through mainLayout and through getRoot affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView timeTv;

  private ItemInvoicePlanOrderInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cabinTv, @NonNull TextView cityTv, @NonNull TextView cityTv2,
      @NonNull ImageView flightIcon, @NonNull TextView flightTypeDesc, @NonNull TextView infoTv,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cabinTv = cabinTv;
    this.cityTv = cityTv;
    this.cityTv2 = cityTv2;
    this.flightIcon = flightIcon;
    this.flightTypeDesc = flightTypeDesc;
    this.infoTv = infoTv;
    this.mainLayout = mainLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicePlanOrderInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicePlanOrderInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_invoice_plan_order_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicePlanOrderInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.flight_icon;
      ImageView flightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightIcon == null) {
        break missingId;
      }

      id = R.id.flight_type_desc;
      TextView flightTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (flightTypeDesc == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // mainLayout is the root cast directly, with no id lookup, so this step cannot break out.
      // Instead it throws ClassCastException if the root is not a ConstraintLayout, before time_tv
      // is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemInvoicePlanOrderInLayoutBinding((ConstraintLayout) rootView, cabinTv, cityTv,
          cityTv2, flightIcon, flightTypeDesc, infoTv, mainLayout, timeTv);
    }
    // id still holds the last id assigned before the break, and the mainLayout step sets none. For
    // example, with info_tv present but time_tv absent, id is R.id.time_tv here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
