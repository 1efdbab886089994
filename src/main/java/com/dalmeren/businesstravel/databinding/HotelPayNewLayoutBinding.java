/*
 * Maps the newer hotel payment layout onto 27 typed public view fields plus a private root. It
 * follows the same inflate, bind, constructor path as the older pay layout binding. Compared with
 * that binding, it adds hotelAddress, hotelNameAndAddressLayout, smartImage and timeOutHint, and
 * it has no hotelJian or hotelRoomNumber. bind checks every required child in a fixed order, and
 * the first one missing aborts construction with an exception naming its id. Fields are final and
 * set once, so a binding stays tied to the tree it was built from.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class HotelPayNewLayoutBinding implements ViewBinding {
  /**
   * Holds the inflated root. bind stores the same object in hotelPayNewLayout, so the two names
   * refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelAddress;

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
  public final TextView hotelLookOrderDetail;

  @NonNull
  public final ConstraintLayout hotelLookOrderDetailLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ConstraintLayout hotelNameAndAddressLayout;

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
   * This view is not looked up by id: bind assigns the root itself here, making it the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout hotelPayNewLayout;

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
  public final TextView hotelRoomType;

  /**
   * The field is typed as the app's TimeRunTextView, so a view of another class under
   * hotel_time_tv makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TimeRunTextView hotelTimeTv;

  /**
   * The field is typed as a RoundedImageView from the roundedimageview library. A plain ImageView
   * under smart_image would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundedImageView smartImage;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeOutHint;

  private HotelPayNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelAddress, @NonNull TextView hotelCompanyPay,
      @NonNull TextView hotelCompanyPayText, @NonNull TextView hotelCountDown,
      @NonNull TextView hotelFreeCancel, @NonNull TextView hotelInOutTime,
      @NonNull TextView hotelLookOrderDetail,
      @NonNull ConstraintLayout hotelLookOrderDetailLayout, @NonNull TextView hotelName,
      @NonNull ConstraintLayout hotelNameAndAddressLayout,
      @NonNull ConstraintLayout hotelNoOverproof, @NonNull TextView hotelOrderPrice,
      @NonNull TextView hotelOrderPriceText, @NonNull ConstraintLayout hotelOverproofPay,
      @NonNull TextView hotelPText, @NonNull ConstraintLayout hotelPayNewLayout,
      @NonNull TextView hotelPayPrice, @NonNull TextView hotelPayText,
      @NonNull TextView hotelPersonPay, @NonNull TextView hotelPersonPayText,
      @NonNull TextView hotelRoomExplain, @NonNull ConstraintLayout hotelRoomMessage,
      @NonNull TextView hotelRoomType, @NonNull TimeRunTextView hotelTimeTv,
      @NonNull RoundedImageView smartImage, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView timeOutHint) {
    this.rootView = rootView;
    this.hotelAddress = hotelAddress;
    this.hotelCompanyPay = hotelCompanyPay;
    this.hotelCompanyPayText = hotelCompanyPayText;
    this.hotelCountDown = hotelCountDown;
    this.hotelFreeCancel = hotelFreeCancel;
    this.hotelInOutTime = hotelInOutTime;
    this.hotelLookOrderDetail = hotelLookOrderDetail;
    this.hotelLookOrderDetailLayout = hotelLookOrderDetailLayout;
    this.hotelName = hotelName;
    this.hotelNameAndAddressLayout = hotelNameAndAddressLayout;
    this.hotelNoOverproof = hotelNoOverproof;
    this.hotelOrderPrice = hotelOrderPrice;
    this.hotelOrderPriceText = hotelOrderPriceText;
    this.hotelOverproofPay = hotelOverproofPay;
    this.hotelPText = hotelPText;
    this.hotelPayNewLayout = hotelPayNewLayout;
    this.hotelPayPrice = hotelPayPrice;
    this.hotelPayText = hotelPayText;
    this.hotelPersonPay = hotelPersonPay;
    this.hotelPersonPayText = hotelPersonPayText;
    this.hotelRoomExplain = hotelRoomExplain;
    this.hotelRoomMessage = hotelRoomMessage;
    this.hotelRoomType = hotelRoomType;
    this.hotelTimeTv = hotelTimeTv;
    this.smartImage = smartImage;
    this.timeLayout = timeLayout;
    this.timeOutHint = timeOutHint;
  }

  /**
   * Returns the ConstraintLayout root required by ViewBinding. It is the same instance as
   * hotelPayNewLayout, so changes through either name affect one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is left detached for the caller to
   * place.
   */
  @NonNull
  public static HotelPayNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching happens by hand afterwards, so a
   * non-null parent still provides layout params when attachToParent is false. attachToParent true
   * with a null parent inflates the view and then throws NullPointerException at addView.
   */
  @NonNull
  public static HotelPayNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_pay_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, whoever inflated it, and finds each child under
   * rootView by id.
   */
  @NonNull
  public static HotelPayNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each step writes id before its lookup, so after a break id names exactly the view that was
      // absent. For example, with hotel_address present but hotel_company_pay absent, the exit
      // happens here on the second step and hotel_company_pay is reported, whatever else is
      // missing later.
      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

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

      // This child is required only by this binding and not by the older pay layout binding, so
      // reusing an older layout with this class fails at this lookup at the latest.
      id = R.id.hotel_name_and_address_layout;
      ConstraintLayout hotelNameAndAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameAndAddressLayout == null) {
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
      // ClassCastException only after the first fifteen lookups succeed; an earlier miss still
      // ends in NullPointerException.
      ConstraintLayout hotelPayNewLayout = (ConstraintLayout) rootView;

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

      // A missing smart_image stops binding just like a missing text view, since every child here
      // is required.
      id = R.id.smart_image;
      RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // This is the last of 26 id lookups, since hotelPayNewLayout needs none. Passing this check
      // means the constructor receives only non-null views.
      id = R.id.time_out_hint;
      TextView timeOutHint = ViewBindings.findChildViewById(rootView, id);
      if (timeOutHint == null) {
        break missingId;
      }

      // The root is passed twice, once cast as the private root and once as hotelPayNewLayout, so
      // both fields end up holding the same view.
      return new HotelPayNewLayoutBinding((ConstraintLayout) rootView, hotelAddress, hotelCompanyPay,
          hotelCompanyPayText, hotelCountDown, hotelFreeCancel, hotelInOutTime, hotelLookOrderDetail,
          hotelLookOrderDetailLayout, hotelName, hotelNameAndAddressLayout, hotelNoOverproof,
          hotelOrderPrice, hotelOrderPriceText, hotelOverproofPay, hotelPText, hotelPayNewLayout,
          hotelPayPrice, hotelPayText, hotelPersonPay, hotelPersonPayText, hotelRoomExplain,
          hotelRoomMessage, hotelRoomType, hotelTimeTv, smartImage, timeLayout, timeOutHint);
    }
    // getResourceName turns the numeric id into its qualified resource name, ending for example in
    // id/time_out_hint, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path; the exception signals that the layout in use lacks a
    // view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
