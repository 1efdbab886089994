/*
 * Holds typed references to the named views of the item_invoice_train_order_out_layout resource.
 * Callers either use an inflate method or hand an existing tree to bind. bind resolves thirteen
 * descendants by id in a fixed order and throws on the first one it cannot find. mainLayout is not
 * searched for: it is the root itself, so one ConstraintLayout is stored in both rootView and
 * mainLayout. The private constructor only stores what bind passes in, so bind is the only way to
 * get a filled instance.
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

public final class ItemInvoiceTrainOrderOutLayoutBinding implements ViewBinding {
  /**
   * The same object as mainLayout, because bind passes the root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hotelInTimeLayout;

  @NonNull
  public final LinearLayout hotelNameLayout;

  /**
   * Taken directly from the root rather than found by a lookup, so it has no null check and can
   * never be the view named in the missing-view exception.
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
  public final TextView trainEndAddress;

  @NonNull
  public final TextView trainStartAddress;

  @NonNull
  public final TextView userCarDesc;

  @NonNull
  public final TextView userCarInTime;

  /**
   * Argument order must match the call at the end of bind. Many neighbouring parameters share a
   * type, so a swap would still compile but would put views in the wrong fields.
   */
  private ItemInvoiceTrainOrderOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotelInTimeLayout, @NonNull LinearLayout hotelNameLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView openMoney,
      @NonNull TextView openMoneyText, @NonNull TextView orderPerson, @NonNull TextView orderTime,
      @NonNull ImageView select, @NonNull ImageView showTimeIcon,
      @NonNull ConstraintLayout topLayout, @NonNull TextView trainEndAddress,
      @NonNull TextView trainStartAddress, @NonNull TextView userCarDesc,
      @NonNull TextView userCarInTime) {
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
    this.trainEndAddress = trainEndAddress;
    this.trainStartAddress = trainStartAddress;
    this.userCarDesc = userCarDesc;
    this.userCarInTime = userCarInTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTrainOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTrainOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because LayoutInflater returns the parent, not the new root, when it
    // attaches. Attaching by addView afterwards keeps root pointing at the item's own view.
    View root = inflater.inflate(R.layout.item_invoice_train_order_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTrainOrderOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first, so the first absent view decides
    // the message. If hotel_in_time_layout and hotel_name_layout are found but open_money is not,
    // id equals R.id.open_money when control leaves the block, and the later ids are not searched.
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

      // A root that is not a ConstraintLayout fails here with ClassCastException, before any later
      // child is searched.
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

      id = R.id.train_end_address;
      TextView trainEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (trainEndAddress == null) {
        break missingId;
      }

      id = R.id.train_start_address;
      TextView trainStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (trainStartAddress == null) {
        break missingId;
      }

      id = R.id.user_car_desc;
      TextView userCarDesc = ViewBindings.findChildViewById(rootView, id);
      if (userCarDesc == null) {
        break missingId;
      }

      id = R.id.user_car_in_time;
      TextView userCarInTime = ViewBindings.findChildViewById(rootView, id);
      if (userCarInTime == null) {
        break missingId;
      }

      // rootView and mainLayout receive the same reference, so changes made through either field
      // affect one view.
      return new ItemInvoiceTrainOrderOutLayoutBinding((ConstraintLayout) rootView,
          hotelInTimeLayout, hotelNameLayout, mainLayout, openMoney, openMoneyText, orderPerson,
          orderTime, select, showTimeIcon, topLayout, trainEndAddress, trainStartAddress,
          userCarDesc, userCarInTime);
    }
    // A full resource name such as "com.dalmeren.businesstravel:id/select" appears in the message,
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, which keeps the
    // @NonNull contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
