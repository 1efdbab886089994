/*
 * Inflates or wraps the hotel order payment layout and exposes its 36 child views as typed,
 * non-null public fields. Callers get an instance through either inflate overload or through bind.
 * Each inflate overload funnels into bind, which looks up every expected id under the root in a
 * fixed order and calls the private constructor only if all of them were found. A missing id stops
 * the lookup at the first gap and raises a NullPointerException naming that id's resource name.
 * The object holds only the root and child view references and has no other state.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.TimeRunTextView;

public final class HotelActivityOrderPayAndInvestigateLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, held so getRoot can hand it back; bind casts the given view to
   * ConstraintLayout, so a root of any other class fails with ClassCastException before this is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bank;

  @NonNull
  public final ConstraintLayout bankMessageLayout;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView companyPay;

  @NonNull
  public final TextView companyPayText;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView freeCancel;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final ImageView homeHotel;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRoomExplain;

  @NonNull
  public final TextView hotelRoomType;

  @NonNull
  public final TextView inOutTime;

  @NonNull
  public final TextView jian;

  /**
   * Typed as plain View, so whatever widget class the layout puts under this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView lookOrderDetail;

  @NonNull
  public final ConstraintLayout noOverproof;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final ConstraintLayout overproofPay;

  @NonNull
  public final TextView pText;

  @NonNull
  public final CardView payCv;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView personPay;

  @NonNull
  public final TextView personPayText;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ConstraintLayout roomMessage;

  @NonNull
  public final TextView roomNumber;

  /**
   * Unlike the other fields this is the app's own TimeRunTextView; if the layout put a different
   * class under time_tv, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TimeRunTextView timeTv;

  @NonNull
  public final TextView title;

  private HotelActivityOrderPayAndInvestigateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView bank,
      @NonNull ConstraintLayout bankMessageLayout, @NonNull CheckBox check,
      @NonNull TextView companyPay, @NonNull TextView companyPayText, @NonNull TextView countDown,
      @NonNull TextView freeCancel, @NonNull TextView goPay, @NonNull ImageView homeHotel,
      @NonNull TextView hotelName, @NonNull TextView hotelRoomExplain,
      @NonNull TextView hotelRoomType, @NonNull TextView inOutTime, @NonNull TextView jian,
      @NonNull View line, @NonNull TextView lookOrderDetail,
      @NonNull ConstraintLayout noOverproof, @NonNull TextView orderPrice,
      @NonNull TextView orderPriceText, @NonNull ConstraintLayout overproofPay,
      @NonNull TextView pText, @NonNull CardView payCv, @NonNull TextView payPrice,
      @NonNull TextView payText, @NonNull TextView personPay, @NonNull TextView personPayText,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioGroup rg, @NonNull ConstraintLayout roomMessage,
      @NonNull TextView roomNumber, @NonNull TimeRunTextView timeTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bank = bank;
    this.bankMessageLayout = bankMessageLayout;
    this.check = check;
    this.companyPay = companyPay;
    this.companyPayText = companyPayText;
    this.countDown = countDown;
    this.freeCancel = freeCancel;
    this.goPay = goPay;
    this.homeHotel = homeHotel;
    this.hotelName = hotelName;
    this.hotelRoomExplain = hotelRoomExplain;
    this.hotelRoomType = hotelRoomType;
    this.inOutTime = inOutTime;
    this.jian = jian;
    this.line = line;
    this.lookOrderDetail = lookOrderDetail;
    this.noOverproof = noOverproof;
    this.orderPrice = orderPrice;
    this.orderPriceText = orderPriceText;
    this.overproofPay = overproofPay;
    this.pText = pText;
    this.payCv = payCv;
    this.payPrice = payPrice;
    this.payText = payText;
    this.personPay = personPay;
    this.personPayText = personPayText;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.roomMessage = roomMessage;
    this.roomNumber = roomNumber;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind or inflated; callers use it, for
    // example, as an activity's content view.
    return rootView;
  }

  @NonNull
  public static HotelActivityOrderPayAndInvestigateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout root's own layout_ attributes get no LayoutParams
    // from a container; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityOrderPayAndInvestigateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that match
    // parent while still returning the inflated root; with true it would return parent instead,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.hotel_activity_order_pay_and_investigate_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityOrderPayAndInvestigateLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error path below turns into a name.
    int id;
    // Labeled block with a single error exit: any failed lookup breaks out to the code after the
    // block, while full success returns from inside, so the lines after the block run only on
    // failure.
    missingId: {
      // id is assigned before each lookup so it always names the view being searched for at the
      // moment a null result triggers the break.
      id = R.id.back_iv;
      // findChildViewById searches the children of rootView, not rootView itself, so a root view
      // carrying this id would not satisfy the lookup.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_message_layout;
      ConstraintLayout bankMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankMessageLayout == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.company_pay;
      TextView companyPay = ViewBindings.findChildViewById(rootView, id);
      if (companyPay == null) {
        break missingId;
      }

      id = R.id.company_pay_text;
      TextView companyPayText = ViewBindings.findChildViewById(rootView, id);
      if (companyPayText == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.free_cancel;
      TextView freeCancel = ViewBindings.findChildViewById(rootView, id);
      if (freeCancel == null) {
        break missingId;
      }

      id = R.id.go_pay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.home_hotel;
      ImageView homeHotel = ViewBindings.findChildViewById(rootView, id);
      if (homeHotel == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_room_explain;
      TextView hotelRoomExplain = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomExplain == null) {
        break missingId;
      }

      id = R.id.hotel_room_type;
      TextView hotelRoomType = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomType == null) {
        break missingId;
      }

      id = R.id.in_out_time;
      TextView inOutTime = ViewBindings.findChildViewById(rootView, id);
      if (inOutTime == null) {
        break missingId;
      }

      id = R.id.jian;
      TextView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.look_order_detail;
      TextView lookOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookOrderDetail == null) {
        break missingId;
      }

      id = R.id.no_overproof;
      ConstraintLayout noOverproof = ViewBindings.findChildViewById(rootView, id);
      if (noOverproof == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price_text;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.overproof_pay;
      ConstraintLayout overproofPay = ViewBindings.findChildViewById(rootView, id);
      if (overproofPay == null) {
        break missingId;
      }

      id = R.id.p_text;
      TextView pText = ViewBindings.findChildViewById(rootView, id);
      if (pText == null) {
        break missingId;
      }

      id = R.id.pay_cv;
      CardView payCv = ViewBindings.findChildViewById(rootView, id);
      if (payCv == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.person_pay;
      TextView personPay = ViewBindings.findChildViewById(rootView, id);
      if (personPay == null) {
        break missingId;
      }

      id = R.id.person_pay_text;
      TextView personPayText = ViewBindings.findChildViewById(rootView, id);
      if (personPayText == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.room_message;
      ConstraintLayout roomMessage = ViewBindings.findChildViewById(rootView, id);
      if (roomMessage == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TimeRunTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null; the cast needs rootView to be a
      // ConstraintLayout, matching the root type of the inflated layout.
      return new HotelActivityOrderPayAndInvestigateLayoutBinding((ConstraintLayout) rootView,
          backIv, bank, bankMessageLayout, check, companyPay, companyPayText, countDown,
          freeCancel, goPay, homeHotel, hotelName, hotelRoomExplain, hotelRoomType, inOutTime,
          jian, line, lookOrderDetail, noOverproof, orderPrice, orderPriceText, overproofPay, pText,
          payCv, payPrice, payText, personPay, personPayText, rb1, rb2, rb3, rb4, rg, roomMessage,
          roomNumber, timeTv, title);
    }
    // Only runs after a break. For example, if back_iv is found but bank is absent, id still holds
    // R.id.bank, and getResourceName yields a string of the form package:id/bank.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field, and only the
    // first missing id in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
