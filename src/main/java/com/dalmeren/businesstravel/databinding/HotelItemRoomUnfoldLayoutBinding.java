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
 * Binding for hotel_item_room_unfold_layout. It has the same ids and field types as the in-new
 * room binding, and its root is an AppBarLayout. All thirteen children are required and are
 * non-null once constructed.
 */
public final class HotelItemRoomUnfoldLayoutBinding implements ViewBinding {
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

  private HotelItemRoomUnfoldLayoutBinding(@NonNull AppBarLayout rootView,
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
  public static HotelItemRoomUnfoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root. Attaching by hand needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.hotel_item_room_unfold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so on break the message names the first missing view in
    // this order, not all of them.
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
      // Assigned as a FlexboxLayout. A different view class under this id throws
      // ClassCastException instead of reaching the missing-view branch.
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
      // Plain View type, so the id may belong to any view class.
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
      // topLayout is a descendant ConstraintLayout. It is never the root, which findChildViewById
      // does not match.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not an AppBarLayout.
      return new HotelItemRoomUnfoldLayoutBinding((AppBarLayout) rootView, bookRuleDescText,
          giveBreakfast, hotelBook, hotelLabelFlex, integralNumber, isSelect, line1, numTv,
          overproof, roomPrice, roomTypeLayout, timeCancel, topLayout);
    }
    // Resolves the id to its resource name. The failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
