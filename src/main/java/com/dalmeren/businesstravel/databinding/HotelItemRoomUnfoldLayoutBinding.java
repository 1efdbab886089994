/*
 * Turns an inflated item tree into a binding object that holds direct references to its children.
 * The two inflate overloads create the tree from the layout resource and pass it to bind; bind can
 * also be called on a tree inflated elsewhere. bind searches for each child once, in the order the
 * fields are declared, and stops at the first id that is not found. Construction happens only when
 * every search succeeds, so callers read the fields directly and never re-query the tree.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.dalmeren.businesstravel.R;

/**
 * Binding for hotel_item_room_unfold_layout. It has the ids and field types of the in-new room
 * binding plus the rate-plan labels, and its root is an AppBarLayout. All twenty-three children
 * are required and are non-null once constructed.
 */
public final class HotelItemRoomUnfoldLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its AppBarLayout type.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView agreementPrice;

  @NonNull
  public final TextView bookRuleDescText;

  @NonNull
  public final TextView bookStrategy;

  /**
   * One of two FlexboxLayout fields. The other, hotelLabelFlex, is looked up separately under its
   * own id, so both must be present.
   */
  @NonNull
  public final FlexboxLayout flexCouponShow;

  @NonNull
  public final TextView giveBreakfast;

  @NonNull
  public final TextView hotelBook;

  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView hourRoom;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView isOutTimeOut;

  @NonNull
  public final TextView isSelect;

  /**
   * Declared as plain View, so the layout may place any widget type under line_1.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView overproof;

  @NonNull
  public final TextView roomExplain;

  @NonNull
  public final TextView roomFreeCancel;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final LinearLayout roomTypeLayout;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView timeCancel;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Takes the root plus twenty-three children in the same order bind finds them. Being private, it
   * can only be reached through bind, which guarantees that no argument is null.
   */
  private HotelItemRoomUnfoldLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView agreementPrice, @NonNull TextView bookRuleDescText,
      @NonNull TextView bookStrategy, @NonNull FlexboxLayout flexCouponShow,
      @NonNull TextView giveBreakfast, @NonNull TextView hotelBook,
      @NonNull FlexboxLayout hotelLabelFlex, @NonNull TextView hourRoom,
      @NonNull TextView integralNumber, @NonNull TextView invoice, @NonNull TextView isOutTimeOut,
      @NonNull TextView isSelect, @NonNull View line1, @NonNull TextView numTv,
      @NonNull TextView overproof, @NonNull TextView roomExplain, @NonNull TextView roomFreeCancel,
      @NonNull TextView roomPrice, @NonNull TextView roomType, @NonNull LinearLayout roomTypeLayout,
      @NonNull TextView sure, @NonNull TextView timeCancel, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.agreementPrice = agreementPrice;
    this.bookRuleDescText = bookRuleDescText;
    this.bookStrategy = bookStrategy;
    this.flexCouponShow = flexCouponShow;
    this.giveBreakfast = giveBreakfast;
    this.hotelBook = hotelBook;
    this.hotelLabelFlex = hotelLabelFlex;
    this.hourRoom = hourRoom;
    this.integralNumber = integralNumber;
    this.invoice = invoice;
    this.isOutTimeOut = isOutTimeOut;
    this.isSelect = isSelect;
    this.line1 = line1;
    this.numTv = numTv;
    this.overproof = overproof;
    this.roomExplain = roomExplain;
    this.roomFreeCancel = roomFreeCancel;
    this.roomPrice = roomPrice;
    this.roomType = roomType;
    this.roomTypeLayout = roomTypeLayout;
    this.sure = sure;
    this.timeCancel = timeCancel;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. With false, the inflater returns the item root itself,
    // which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.hotel_item_room_unfold_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand. A true flag with a null parent throws NullPointerException
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so a break leaves it naming the failed lookup. If
    // agreement_price and sure were both missing, agreement_price would be reported, because it is
    // searched first and the block is left at once.
    missingId: {
      id = R.id.agreement_price;
      // findChildViewById searches below the root, and its generic return type takes the declared
      // variable type. A view of a different class under this id would throw ClassCastException
      // instead of reaching the null check.
      TextView agreementPrice = ViewBindings.findChildViewById(rootView, id);
      if (agreementPrice == null) {
        break missingId;
      }

      id = R.id.book_rule_desc_text;
      TextView bookRuleDescText = ViewBindings.findChildViewById(rootView, id);
      if (bookRuleDescText == null) {
        break missingId;
      }

      id = R.id.book_strategy;
      TextView bookStrategy = ViewBindings.findChildViewById(rootView, id);
      if (bookStrategy == null) {
        break missingId;
      }

      id = R.id.flex_coupon_show;
      // The first of the two FlexboxLayout lookups. hotel_label_flex follows as a separate
      // required view.
      FlexboxLayout flexCouponShow = ViewBindings.findChildViewById(rootView, id);
      if (flexCouponShow == null) {
        break missingId;
      }

      id = R.id.give_breakfast;
      TextView giveBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (giveBreakfast == null) {
        break missingId;
      }

      id = R.id.hotel_book;
      TextView hotelBook = ViewBindings.findChildViewById(rootView, id);
      if (hotelBook == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.hour_room;
      TextView hourRoom = ViewBindings.findChildViewById(rootView, id);
      if (hourRoom == null) {
        break missingId;
      }

      id = R.id.integral_number;
      TextView integralNumber = ViewBindings.findChildViewById(rootView, id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.invoice;
      TextView invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.is_out_time_out;
      TextView isOutTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (isOutTimeOut == null) {
        break missingId;
      }

      id = R.id.is_select;
      TextView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Accepted as any View subclass, matching the field's plain View type.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.overproof;
      TextView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.room_explain;
      TextView roomExplain = ViewBindings.findChildViewById(rootView, id);
      if (roomExplain == null) {
        break missingId;
      }

      id = R.id.room_free_cancel;
      TextView roomFreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (roomFreeCancel == null) {
        break missingId;
      }

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.room_type_layout;
      LinearLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.time_cancel;
      TextView timeCancel = ViewBindings.findChildViewById(rootView, id);
      if (timeCancel == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The last lookup, so a missing top_layout is reported only when every earlier id was found.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Cast to AppBarLayout only after all twenty-three searches succeed. A root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new HotelItemRoomUnfoldLayoutBinding((AppBarLayout) rootView, agreementPrice,
          bookRuleDescText, bookStrategy, flexCouponShow, giveBreakfast, hotelBook, hotelLabelFlex,
          hourRoom, integralNumber, invoice, isOutTimeOut, isSelect, line1, numTv, overproof,
          roomExplain, roomFreeCancel, roomPrice, roomType, roomTypeLayout, sure, timeCancel,
          topLayout);
    }
    // getResourceName maps the stored numeric id back to its resource name, so the exception text
    // reads like the layout's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
