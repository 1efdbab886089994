/*
 * Collects typed references to the views of the item_invoice_user_car_order_layout resource. The
 * inflate methods produce the tree and then delegate to bind, and bind also accepts a tree built
 * elsewhere. bind searches for thirteen descendants by id, one after another, and gives up with an
 * exception at the first absent one. The root is reused as mainLayout instead of being looked up.
 * Apart from the two address views, which use user_car_start_address and user_car_end_address ids,
 * the fields and lookup steps match the train order binding above.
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

public final class ItemInvoiceUserCarOrderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes it in as mainLayout, so both fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hotelInTimeLayout;

  @NonNull
  public final LinearLayout hotelNameLayout;

  /**
   * Not searched for in bind: it is the cast root, so a missing id can never be reported for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView openMoney;

  @NonNull
  public final TextView openMoneyText;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView showTimeIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView userCarDesc;

  @NonNull
  public final TextView userCarEndAddress;

  @NonNull
  public final TextView userCarInTime;

  @NonNull
  public final TextView userCarStartAddress;

  /**
   * Thirteen of the fourteen parameters are TextView, ImageView or layout types that repeat, so
   * the order here and in bind's final call must be kept in step by hand.
   */
  private ItemInvoiceUserCarOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotelInTimeLayout, @NonNull LinearLayout hotelNameLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView openMoney,
      @NonNull TextView openMoneyText, @NonNull TextView orderPerson, @NonNull TextView orderTime,
      @NonNull ImageView select, @NonNull ImageView showTimeIcon,
      @NonNull ConstraintLayout topLayout, @NonNull TextView userCarDesc,
      @NonNull TextView userCarEndAddress, @NonNull TextView userCarInTime,
      @NonNull TextView userCarStartAddress) {
    this.rootView = rootView;
    this.hotelInTimeLayout = hotelInTimeLayout;
    this.hotelNameLayout = hotelNameLayout;
    this.mainLayout = mainLayout;
    this.openMoney = openMoney;
    this.openMoneyText = openMoneyText;
    this.orderPerson = orderPerson;
    this.orderTime = orderTime;
    this.select = select;
    this.showTimeIcon = showTimeIcon;
    this.topLayout = topLayout;
    this.userCarDesc = userCarDesc;
    this.userCarEndAddress = userCarEndAddress;
    this.userCarInTime = userCarInTime;
    this.userCarStartAddress = userCarStartAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceUserCarOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceUserCarOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the item's root instead of the parent. The
    // optional addView below then attaches that root.
    View root = inflater.inflate(R.layout.item_invoice_user_car_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceUserCarOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search so that, after a break, it names the view that failed.
    // For example, with every view up to top_layout present but user_car_desc absent, the message
    // reports user_car_desc and the remaining three ids are skipped.
    missingId: {
      id = R.id.hotel_in_time_layout;
      ConstraintLayout hotelInTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelInTimeLayout == null) {
        break missingId;
      }

      id = R.id.hotel_name_layout;
      LinearLayout hotelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameLayout == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.open_money;
      TextView openMoney = ViewBindings.findChildViewById(rootView, id);
      if (openMoney == null) {
        break missingId;
      }

      id = R.id.open_money_text;
      TextView openMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (openMoneyText == null) {
        break missingId;
      }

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

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.show_time_icon;
      ImageView showTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (showTimeIcon == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_car_desc;
      TextView userCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (userCarDesc == null) {
        break missingId;
      }

      id = R.id.user_car_end_address;
      TextView userCarEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (userCarEndAddress == null) {
        break missingId;
      }

      id = R.id.user_car_in_time;
      TextView userCarInTime = ViewBindings.findChildViewById(rootView, id);
      if (userCarInTime == null) {
        break missingId;
      }

      id = R.id.user_car_start_address;
      TextView userCarStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (userCarStartAddress == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once through mainLayout.
      return new ItemInvoiceUserCarOrderLayoutBinding((ConstraintLayout) rootView,
          hotelInTimeLayout, hotelNameLayout, mainLayout, openMoney, openMoneyText, orderPerson,
          orderTime, select, showTimeIcon, topLayout, userCarDesc, userCarEndAddress, userCarInTime,
          userCarStartAddress);
    }
    // The thrown message carries the full resource name, for example
    // "com.dalmeren.businesstravel:id/user_car_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
