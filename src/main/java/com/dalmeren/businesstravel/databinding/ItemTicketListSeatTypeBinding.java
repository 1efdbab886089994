/*
 * Binds the seat-type list item layout: it inflates the layout, or takes an already inflated root,
 * and holds that root LinearLayout with six child views as final fields. Both inflate overloads
 * end in bind, which looks up each child in a fixed order and builds the binding only when all six
 * are found. If one is absent, bind throws a NullPointerException naming that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemTicketListSeatTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seatTypeMoney;

  @NonNull
  public final TextView seatTypeName;

  @NonNull
  public final TextView seatTypeNumber;

  @NonNull
  public final ImageView seatTypeOverIv;

  @NonNull
  public final TextView seatTypeTvOver;

  @NonNull
  public final TextView seatTypeTvReverse;

  private ItemTicketListSeatTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seatTypeMoney, @NonNull TextView seatTypeName,
      @NonNull TextView seatTypeNumber, @NonNull ImageView seatTypeOverIv,
      @NonNull TextView seatTypeTvOver, @NonNull TextView seatTypeTvReverse) {
    this.rootView = rootView;
    this.seatTypeMoney = seatTypeMoney;
    this.seatTypeName = seatTypeName;
    this.seatTypeNumber = seatTypeNumber;
    this.seatTypeOverIv = seatTypeOverIv;
    this.seatTypeTvOver = seatTypeTvOver;
    this.seatTypeTvReverse = seatTypeTvReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListSeatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build layout params for the root;
   * attaching is done separately because attaching inside inflate would return the parent rather
   * than the item root that bind needs.
   */
  @NonNull
  public static ItemTicketListSeatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_list_seat_type, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it here
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListSeatTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.seat_type_money;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView seatTypeMoney = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeMoney == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.seat_type_name;
      TextView seatTypeName = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeName == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.seat_type_number;
      TextView seatTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeNumber == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.seat_type_over_iv;
      ImageView seatTypeOverIv = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeOverIv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.seat_type_tv_over;
      TextView seatTypeTvOver = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTvOver == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.seat_type_tv_reverse;
      TextView seatTypeTvReverse = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTvReverse == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemTicketListSeatTypeBinding((LinearLayout) rootView, seatTypeMoney, seatTypeName,
          seatTypeNumber, seatTypeOverIv, seatTypeTvOver, seatTypeTvReverse);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
