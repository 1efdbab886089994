/*
 * Binds an item layout whose root is an AppBarLayout to thirteen required children, among them a
 * FlexboxLayout, a LinearLayout, a nested ConstraintLayout and a plain View. Both inflate
 * overloads inflate the layout resource and then call bind. bind resolves each child once, in a
 * fixed sequence, and keeps the references as final fields. Callers then read the fields directly
 * and reach the root through getRoot. If any child is absent, no binding is built; an exception
 * names the first id that was not found.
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

public final class HotelItemRoomInNewLayoutBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout rather than ConstraintLayout, so getRoot and the cast in bind expect
   * that root.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView bookRuleDescText;

  @NonNull
  public final TextView giveBreakfast;

  @NonNull
  public final TextView hotelBook;

  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final TextView isSelect;

  /**
   * Held as a plain View, so any widget type under line_1 satisfies bind.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView overproof;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final LinearLayout roomTypeLayout;

  @NonNull
  public final TextView timeCancel;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order matches the lookup order in bind. Only bind calls this, after all thirteen
   * references are known to be non-null.
   */
  private HotelItemRoomInNewLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView bookRuleDescText, @NonNull TextView giveBreakfast,
      @NonNull TextView hotelBook, @NonNull FlexboxLayout hotelLabelFlex,
      @NonNull TextView integralNumber, @NonNull TextView isSelect, @NonNull View line1,
      @NonNull TextView numTv, @NonNull TextView overproof, @NonNull TextView roomPrice,
      @NonNull LinearLayout roomTypeLayout, @NonNull TextView timeCancel,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.bookRuleDescText = bookRuleDescText;
    this.giveBreakfast = giveBreakfast;
    this.hotelBook = hotelBook;
    this.hotelLabelFlex = hotelLabelFlex;
    this.integralNumber = integralNumber;
    this.isSelect = isSelect;
    this.line1 = line1;
    this.numTv = numTv;
    this.overproof = overproof;
    this.roomPrice = roomPrice;
    this.roomTypeLayout = roomTypeLayout;
    this.timeCancel = timeCancel;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemRoomInNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no generated layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemRoomInNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the view handed to bind is always the
    // item root and not the container.
    View root = inflater.inflate(R.layout.hotel_item_room_in_new_layout, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch dereferences it, so a true flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemRoomInNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it holding the failed id. If both
    // is_select and top_layout are missing, is_select is reported, because it comes sixth and
    // top_layout last.
    missingId: {
      id = R.id.book_rule_desc_text;
      TextView bookRuleDescText = ViewBindings.findChildViewById(rootView, id);
      if (bookRuleDescText == null) {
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
      // The generic findChildViewById returns whatever type is declared here. A view of another
      // class under this id would fail with ClassCastException rather than the missing-view
      // exception.
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.integral_number;
      TextView integralNumber = ViewBindings.findChildViewById(rootView, id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.is_select;
      TextView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.line_1;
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

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.room_type_layout;
      LinearLayout roomTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeLayout == null) {
        break missingId;
      }

      id = R.id.time_cancel;
      TextView timeCancel = ViewBindings.findChildViewById(rootView, id);
      if (timeCancel == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Unlike the root, this ConstraintLayout is a descendant found by id.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a root of the wrong type
      // is detected last.
      return new HotelItemRoomInNewLayoutBinding((AppBarLayout) rootView, bookRuleDescText,
          giveBreakfast, hotelBook, hotelLabelFlex, integralNumber, isSelect, line1, numTv,
          overproof, roomPrice, roomTypeLayout, timeCancel, topLayout);
    }
    // The message carries the resource name of the first id that was not found, not the numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
