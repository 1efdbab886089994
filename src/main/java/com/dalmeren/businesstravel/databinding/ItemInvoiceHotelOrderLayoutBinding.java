/*
 * Gives typed access to the sixteen required children of the item_invoice_hotel_order_layout
 * resource, among them several nested ConstraintLayouts, text views and two image views. The
 * inflate overloads create the tree and hand the root to bind. bind searches for each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find; otherwise
 * it passes all references, with the root, to the private constructor. No lookup happens after
 * construction, so the fields describe only the tree that was bound, and a different root needs a
 * fresh bind.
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

public final class ItemInvoiceHotelOrderLayoutBinding implements ViewBinding {
  /**
   * The bound root, cast to ConstraintLayout in bind and returned by getRoot; mainLayout and
   * topLayout are separate children found under it, not this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelInTime;

  @NonNull
  public final ConstraintLayout hotelInTimeLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelOutTime;

  @NonNull
  public final TextView hotelRoom;

  @NonNull
  public final TextView lookDetailS;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout openMoneyLayout;

  @NonNull
  public final TextView openMoneyS;

  @NonNull
  public final TextView openMoneyText;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView orderTime;

  /**
   * An ImageView found by the id select; bind fails with ClassCastException at the assignment if a
   * view with that id exists but is not an ImageView.
   */
  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView showTimeIcon;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order must match the argument list in bind, since many parameters share the TextView
   * type and a swap would compile yet bind fields to the wrong views.
   */
  private ItemInvoiceHotelOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelInTime, @NonNull ConstraintLayout hotelInTimeLayout,
      @NonNull TextView hotelName, @NonNull TextView hotelOutTime, @NonNull TextView hotelRoom,
      @NonNull TextView lookDetailS, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout openMoneyLayout, @NonNull TextView openMoneyS,
      @NonNull TextView openMoneyText, @NonNull TextView orderPerson,
      @NonNull TextView orderStatusText, @NonNull TextView orderTime, @NonNull ImageView select,
      @NonNull ImageView showTimeIcon, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.hotelInTime = hotelInTime;
    this.hotelInTimeLayout = hotelInTimeLayout;
    this.hotelName = hotelName;
    this.hotelOutTime = hotelOutTime;
    this.hotelRoom = hotelRoom;
    this.lookDetailS = lookDetailS;
    this.mainLayout = mainLayout;
    this.openMoneyLayout = openMoneyLayout;
    this.openMoneyS = openMoneyS;
    this.openMoneyText = openMoneyText;
    this.orderPerson = orderPerson;
    this.orderStatusText = orderStatusText;
    this.orderTime = orderTime;
    this.select = select;
    this.showTimeIcon = showTimeIcon;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHotelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHotelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent serves only for layout params. addView
    // then attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_hotel_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHotelOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name, and that order decides what is reported: if
    // hotel_room and select are both absent, the block stops at hotel_room and never checks
    // select.
    missingId: {
      // Views nested at any depth under the root are found, since the search goes through each
      // child's subtree; the root's own id is not matched.
      id = R.id.hotel_in_time;
      TextView hotelInTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelInTime == null) {
        break missingId;
      }

      id = R.id.hotel_in_time_layout;
      ConstraintLayout hotelInTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelInTimeLayout == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_out_time;
      TextView hotelOutTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelOutTime == null) {
        break missingId;
      }

      id = R.id.hotel_room;
      TextView hotelRoom = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoom == null) {
        break missingId;
      }

      id = R.id.look_detail_s;
      TextView lookDetailS = ViewBindings.findChildViewById(rootView, id);
      if (lookDetailS == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.open_money_layout;
      ConstraintLayout openMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (openMoneyLayout == null) {
        break missingId;
      }

      id = R.id.open_money_s;
      TextView openMoneyS = ViewBindings.findChildViewById(rootView, id);
      if (openMoneyS == null) {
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

      id = R.id.order_status_text;
      TextView orderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusText == null) {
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

      // The root is cast here, so a root of another type throws ClassCastException only after all
      // sixteen lookups have succeeded.
      return new ItemInvoiceHotelOrderLayoutBinding((ConstraintLayout) rootView, hotelInTime,
          hotelInTimeLayout, hotelName, hotelOutTime, hotelRoom, lookDetailS, mainLayout,
          openMoneyLayout, openMoneyS, openMoneyText, orderPerson, orderStatusText, orderTime,
          select, showTimeIcon, topLayout);
    }
    // Example: with open_money_s absent, id equals R.id.open_money_s and the message ends with
    // id/open_money_s.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
