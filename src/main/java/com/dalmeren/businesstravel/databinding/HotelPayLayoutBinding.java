/*
 * Maps the hotel payment layout onto 25 typed public view fields plus a private root, so screen
 * code reaches each view without its own id lookups. Control runs from inflate to bind to the
 * private constructor. inflate builds the tree from R.layout.hotel_pay_layout. bind finds every
 * required child in a fixed order and either hands them all to the constructor or throws on the
 * first one absent. Every field is final and set once, so a binding describes one inflated tree
 * for its whole life.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.TimeRunTextView;

public final class HotelPayLayoutBinding implements ViewBinding {
  /**
   * Holds the inflated root. bind stores the same object in hotelPayLayout, so both names refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelCompanyPay;

  @NonNull
  public final TextView hotelCompanyPayText;

  @NonNull
  public final TextView hotelCountDown;

  @NonNull
  public final TextView hotelFreeCancel;

  @NonNull
  public final TextView hotelInOutTime;

  @NonNull
  public final TextView hotelJian;

  @NonNull
  public final TextView hotelLookOrderDetail;

  @NonNull
  public final ConstraintLayout hotelLookOrderDetailLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ConstraintLayout hotelNoOverproof;

  @NonNull
  public final TextView hotelOrderPrice;

  @NonNull
  public final TextView hotelOrderPriceText;

  @NonNull
  public final ConstraintLayout hotelOverproofPay;

  @NonNull
  public final TextView hotelPText;

  /**
   * This view is not looked up by id: bind assigns the root itself here, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout hotelPayLayout;

  @NonNull
  public final TextView hotelPayPrice;

  @NonNull
  public final TextView hotelPayText;

  @NonNull
  public final TextView hotelPersonPay;

  @NonNull
  public final TextView hotelPersonPayText;

  @NonNull
  public final TextView hotelRoomExplain;

  @NonNull
  public final ConstraintLayout hotelRoomMessage;

  @NonNull
  public final TextView hotelRoomNumber;

  @NonNull
  public final TextView hotelRoomType;

  /**
   * The field is typed as the app's TimeRunTextView, so if the view under hotel_time_tv has
   * another class, the assignment in bind throws ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final TimeRunTextView hotelTimeTv;

  @NonNull
  public final ConstraintLayout timeLayout;

  private HotelPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelCompanyPay, @NonNull TextView hotelCompanyPayText,
      @NonNull TextView hotelCountDown, @NonNull TextView hotelFreeCancel,
      @NonNull TextView hotelInOutTime, @NonNull TextView hotelJian,
      @NonNull TextView hotelLookOrderDetail,
      @NonNull ConstraintLayout hotelLookOrderDetailLayout, @NonNull TextView hotelName,
      @NonNull ConstraintLayout hotelNoOverproof, @NonNull TextView hotelOrderPrice,
      @NonNull TextView hotelOrderPriceText, @NonNull ConstraintLayout hotelOverproofPay,
      @NonNull TextView hotelPText, @NonNull ConstraintLayout hotelPayLayout,
      @NonNull TextView hotelPayPrice, @NonNull TextView hotelPayText,
      @NonNull TextView hotelPersonPay, @NonNull TextView hotelPersonPayText,
      @NonNull TextView hotelRoomExplain, @NonNull ConstraintLayout hotelRoomMessage,
      @NonNull TextView hotelRoomNumber, @NonNull TextView hotelRoomType,
      @NonNull TimeRunTextView hotelTimeTv, @NonNull ConstraintLayout timeLayout) {
    this.rootView = rootView;
    this.hotelCompanyPay = hotelCompanyPay;
    this.hotelCompanyPayText = hotelCompanyPayText;
    this.hotelCountDown = hotelCountDown;
    this.hotelFreeCancel = hotelFreeCancel;
    this.hotelInOutTime = hotelInOutTime;
    this.hotelJian = hotelJian;
    this.hotelLookOrderDetail = hotelLookOrderDetail;
    this.hotelLookOrderDetailLayout = hotelLookOrderDetailLayout;
    this.hotelName = hotelName;
    this.hotelNoOverproof = hotelNoOverproof;
    this.hotelOrderPrice = hotelOrderPrice;
    this.hotelOrderPriceText = hotelOrderPriceText;
    this.hotelOverproofPay = hotelOverproofPay;
    this.hotelPText = hotelPText;
    this.hotelPayLayout = hotelPayLayout;
    this.hotelPayPrice = hotelPayPrice;
    this.hotelPayText = hotelPayText;
    this.hotelPersonPay = hotelPersonPay;
    this.hotelPersonPayText = hotelPersonPayText;
    this.hotelRoomExplain = hotelRoomExplain;
    this.hotelRoomMessage = hotelRoomMessage;
    this.hotelRoomNumber = hotelRoomNumber;
    this.hotelRoomType = hotelRoomType;
    this.hotelTimeTv = hotelTimeTv;
    this.timeLayout = timeLayout;
  }

  /**
   * Satisfies the ViewBinding contract with the ConstraintLayout root, the same instance as
   * hotelPayLayout, so callers can add or show the whole tree through it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached until the caller adds
   * it somewhere.
   */
  @NonNull
  public static HotelPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false and the view is attached by hand afterwards. A given parent
   * still shapes the root's layout params either way. With attachToParent true and a null parent,
   * inflation finishes first and then addView throws NullPointerException.
   */
  @NonNull
  public static HotelPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one inflated by other code, and finds
   * each child under rootView by id.
   */
  @NonNull
  public static HotelPayLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if
      // hotel_company_pay and hotel_company_pay_text exist but hotel_count_down does not, id holds
      // R.id.hotel_count_down when the block exits. That view is the one reported, even if later
      // views are missing too.
      id = R.id.hotel_company_pay;
      TextView hotelCompanyPay = ViewBindings.findChildViewById(rootView, id);
      if (hotelCompanyPay == null) {
        break missingId;
      }

      id = R.id.hotel_company_pay_text;
      TextView hotelCompanyPayText = ViewBindings.findChildViewById(rootView, id);
      if (hotelCompanyPayText == null) {
        break missingId;
      }

      id = R.id.hotel_count_down;
      TextView hotelCountDown = ViewBindings.findChildViewById(rootView, id);
      if (hotelCountDown == null) {
        break missingId;
      }

      id = R.id.hotel_free_cancel;
      TextView hotelFreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (hotelFreeCancel == null) {
        break missingId;
      }

      id = R.id.hotel_in_out_time;
      TextView hotelInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelInOutTime == null) {
        break missingId;
      }

      id = R.id.hotel_jian;
      TextView hotelJian = ViewBindings.findChildViewById(rootView, id);
      if (hotelJian == null) {
        break missingId;
      }

      id = R.id.hotel_look_order_detail;
      TextView hotelLookOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (hotelLookOrderDetail == null) {
        break missingId;
      }

      id = R.id.hotel_look_order_detail_layout;
      ConstraintLayout hotelLookOrderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLookOrderDetailLayout == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_no_overproof;
      ConstraintLayout hotelNoOverproof = ViewBindings.findChildViewById(rootView, id);
      if (hotelNoOverproof == null) {
        break missingId;
      }

      id = R.id.hotel_order_price;
      TextView hotelOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderPrice == null) {
        break missingId;
      }

      id = R.id.hotel_order_price_text;
      TextView hotelOrderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderPriceText == null) {
        break missingId;
      }

      id = R.id.hotel_overproof_pay;
      ConstraintLayout hotelOverproofPay = ViewBindings.findChildViewById(rootView, id);
      if (hotelOverproofPay == null) {
        break missingId;
      }

      id = R.id.hotel_p_text;
      TextView hotelPText = ViewBindings.findChildViewById(rootView, id);
      if (hotelPText == null) {
        break missingId;
      }

      // The root cast sits mid-sequence. A root that is not a ConstraintLayout throws
      // ClassCastException here only after the first fourteen lookups have passed; a view missing
      // earlier still ends in NullPointerException first.
      ConstraintLayout hotelPayLayout = (ConstraintLayout) rootView;

      id = R.id.hotel_pay_price;
      TextView hotelPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelPayPrice == null) {
        break missingId;
      }

      id = R.id.hotel_pay_text;
      TextView hotelPayText = ViewBindings.findChildViewById(rootView, id);
      if (hotelPayText == null) {
        break missingId;
      }

      id = R.id.hotel_person_pay;
      TextView hotelPersonPay = ViewBindings.findChildViewById(rootView, id);
      if (hotelPersonPay == null) {
        break missingId;
      }

      id = R.id.hotel_person_pay_text;
      TextView hotelPersonPayText = ViewBindings.findChildViewById(rootView, id);
      if (hotelPersonPayText == null) {
        break missingId;
      }

      id = R.id.hotel_room_explain;
      TextView hotelRoomExplain = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomExplain == null) {
        break missingId;
      }

      id = R.id.hotel_room_message;
      ConstraintLayout hotelRoomMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomMessage == null) {
        break missingId;
      }

      id = R.id.hotel_room_number;
      TextView hotelRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomNumber == null) {
        break missingId;
      }

      id = R.id.hotel_room_type;
      TextView hotelRoomType = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomType == null) {
        break missingId;
      }

      id = R.id.hotel_time_tv;
      TimeRunTextView hotelTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelTimeTv == null) {
        break missingId;
      }

      // This is the last of 24 id lookups, since hotelPayLayout needs none. Passing this check
      // means every child was found.
      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once cast as the private root and once as
      // hotelPayLayout, so both fields hold the same view.
      return new HotelPayLayoutBinding((ConstraintLayout) rootView, hotelCompanyPay,
          hotelCompanyPayText, hotelCountDown, hotelFreeCancel, hotelInOutTime, hotelJian,
          hotelLookOrderDetail, hotelLookOrderDetailLayout, hotelName, hotelNoOverproof,
          hotelOrderPrice, hotelOrderPriceText, hotelOverproofPay, hotelPText, hotelPayLayout,
          hotelPayPrice, hotelPayText, hotelPersonPay, hotelPersonPayText, hotelRoomExplain,
          hotelRoomMessage, hotelRoomNumber, hotelRoomType, hotelTimeTv, timeLayout);
    }
    // getResourceName turns the int id into its qualified name, ending for instance in
    // id/hotel_count_down, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is built or returned on this path; the exception reports a layout that lacks a view
    // this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
