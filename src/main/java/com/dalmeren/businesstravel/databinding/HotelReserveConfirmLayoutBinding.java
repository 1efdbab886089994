/*
 * Binds the twenty-eight child views of the hotel_reserve_confirm_layout resource, plus its
 * ConstraintLayout root, to public final fields. Either inflate overload builds the tree and
 * passes its root to bind, or a caller that already has the tree calls bind directly. bind looks
 * up every child by ID, in alphabetical order of ID name, and constructs the binding only if all
 * of them are present. Otherwise the first absent ID is reported through a NullPointerException.
 * The resulting object holds no state beyond these view references and never changes them.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelReserveConfirmLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, which is not looked up by ID. getRoot returns it so callers can
   * place it on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView clConfirmThing;

  @Nullable
  public final TextView clConfirmThingText;

  @Nullable
  public final TextView contactConfirmHotel;

  @Nullable
  public final TextView freeCancel;

  /**
   * Its own children are found by searching from rootView, not from this container, so they
   * resolve wherever they sit in the tree.
   */
  @Nullable
  public final ConstraintLayout hotelConfirmMessage;

  @Nullable
  public final TextView hotelConfirmName;

  @Nullable
  public final TextView inConfirmTime;

  @Nullable
  public final TextView inHotelConfirmTimeText;

  @Nullable
  public final TextView invoiceConfirmText;

  /**
   * Typed as plain View, like lineConfirm2 to lineConfirm5 and viewConfirm3, so only View members
   * are available without a cast.
   */
  @Nullable
  public final View lineConfirm1;

  @Nullable
  public final View lineConfirm2;

  @Nullable
  public final View lineConfirm3;

  @Nullable
  public final View lineConfirm4;

  @Nullable
  public final View lineConfirm5;

  @Nullable
  public final ConstraintLayout linkmanConfirmLayout;

  @Nullable
  public final TextView linkmanConfirmText;

  @Nullable
  public final TextView overproofConfirm;

  @Nullable
  public final ConstraintLayout overproofConfirmLayout;

  @Nullable
  public final TextView overproofConfirmText;

  @Nullable
  public final TextView payConfirmTypeText;

  /**
   * Nothing here sets an adapter or a layout manager on this list.
   */
  @Nullable
  public final RecyclerView peopleConfirmList;

  @Nullable
  public final TextView phoneConfirmText;

  @Nullable
  public final TextView projectConfirm;

  @Nullable
  public final TextView projectConfirmText;

  @Nullable
  public final TextView roomConfirmDays;

  @Nullable
  public final TextView roomConfirmType;

  @Nullable
  public final TextView roomExplain;

  @Nullable
  public final View viewConfirm3;

  /**
   * Takes the views in the same order as the fields are declared. Any reordering here must be
   * matched in the call at the end of bind.
   */
  private HotelReserveConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView clConfirmThing, @Nullable TextView clConfirmThingText,
      @Nullable TextView contactConfirmHotel, @Nullable TextView freeCancel,
      @Nullable ConstraintLayout hotelConfirmMessage, @Nullable TextView hotelConfirmName,
      @Nullable TextView inConfirmTime, @Nullable TextView inHotelConfirmTimeText,
      @Nullable TextView invoiceConfirmText, @Nullable View lineConfirm1,
      @Nullable View lineConfirm2, @Nullable View lineConfirm3, @Nullable View lineConfirm4,
      @Nullable View lineConfirm5, @Nullable ConstraintLayout linkmanConfirmLayout,
      @Nullable TextView linkmanConfirmText, @Nullable TextView overproofConfirm,
      @Nullable ConstraintLayout overproofConfirmLayout, @Nullable TextView overproofConfirmText,
      @Nullable TextView payConfirmTypeText, @Nullable RecyclerView peopleConfirmList,
      @Nullable TextView phoneConfirmText, @Nullable TextView projectConfirm,
      @Nullable TextView projectConfirmText, @Nullable TextView roomConfirmDays,
      @Nullable TextView roomConfirmType, @Nullable TextView roomExplain,
      @Nullable View viewConfirm3) {
    this.rootView = rootView;
    this.clConfirmThing = clConfirmThing;
    this.clConfirmThingText = clConfirmThingText;
    this.contactConfirmHotel = contactConfirmHotel;
    this.freeCancel = freeCancel;
    this.hotelConfirmMessage = hotelConfirmMessage;
    this.hotelConfirmName = hotelConfirmName;
    this.inConfirmTime = inConfirmTime;
    this.inHotelConfirmTimeText = inHotelConfirmTimeText;
    this.invoiceConfirmText = invoiceConfirmText;
    this.lineConfirm1 = lineConfirm1;
    this.lineConfirm2 = lineConfirm2;
    this.lineConfirm3 = lineConfirm3;
    this.lineConfirm4 = lineConfirm4;
    this.lineConfirm5 = lineConfirm5;
    this.linkmanConfirmLayout = linkmanConfirmLayout;
    this.linkmanConfirmText = linkmanConfirmText;
    this.overproofConfirm = overproofConfirm;
    this.overproofConfirmLayout = overproofConfirmLayout;
    this.overproofConfirmText = overproofConfirmText;
    this.payConfirmTypeText = payConfirmTypeText;
    this.peopleConfirmList = peopleConfirmList;
    this.phoneConfirmText = phoneConfirmText;
    this.projectConfirm = projectConfirm;
    this.projectConfirmText = projectConfirmText;
    this.roomConfirmDays = roomConfirmDays;
    this.roomConfirmType = roomConfirmType;
    this.roomExplain = roomExplain;
    this.viewConfirm3 = viewConfirm3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelReserveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root carries no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelReserveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. With
    // attach set to true, inflate would return parent rather than the layout root, and bind would
    // search from the wrong view.
    View root = inflater.inflate(R.layout.hotel_reserve_confirm_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before any lookup runs, so it stays in parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelReserveConfirmLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value, the ID of the lookup that
    // failed, is still in scope for the error message after the block.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw.
    // Only the first missing ID in lookup order is reported, even if later ones are missing too.
    missingId: {
      id = R.id.cl_confirm_thing;
      // findChildViewById is generic, so its result is cast to the declared variable type. A view
      // with this ID but of a different class throws ClassCastException rather than breaking out.
      TextView clConfirmThing = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmThing == null) {
        break missingId;
      }

      id = R.id.cl_confirm_thing_text;
      TextView clConfirmThingText = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmThingText == null) {
        break missingId;
      }

      id = R.id.contact_confirm_hotel;
      TextView contactConfirmHotel = ViewBindings.findChildViewById(rootView, id);
      if (contactConfirmHotel == null) {
        break missingId;
      }

      id = R.id.free_cancel;
      TextView freeCancel = ViewBindings.findChildViewById(rootView, id);
      if (freeCancel == null) {
        break missingId;
      }

      id = R.id.hotel_confirm_message;
      ConstraintLayout hotelConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelConfirmMessage == null) {
        break missingId;
      }

      id = R.id.hotel_confirm_name;
      TextView hotelConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (hotelConfirmName == null) {
        break missingId;
      }

      id = R.id.in_confirm_time;
      TextView inConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (inConfirmTime == null) {
        break missingId;
      }

      id = R.id.in_hotel_confirm_time_text;
      TextView inHotelConfirmTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inHotelConfirmTimeText == null) {
        break missingId;
      }

      id = R.id.invoice_confirm_text;
      TextView invoiceConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceConfirmText == null) {
        break missingId;
      }

      // The five line views and viewConfirm3 are checked only for presence and stored as View, so
      // a view of any class with these IDs passes.
      id = R.id.line_confirm_1;
      View lineConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm1 == null) {
        break missingId;
      }

      id = R.id.line_confirm_2;
      View lineConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm2 == null) {
        break missingId;
      }

      id = R.id.line_confirm_3;
      View lineConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm3 == null) {
        break missingId;
      }

      id = R.id.line_confirm_4;
      View lineConfirm4 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm4 == null) {
        break missingId;
      }

      id = R.id.line_confirm_5;
      View lineConfirm5 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm5 == null) {
        break missingId;
      }

      id = R.id.linkman_confirm_layout;
      ConstraintLayout linkmanConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkmanConfirmLayout == null) {
        break missingId;
      }

      id = R.id.linkman_confirm_text;
      TextView linkmanConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (linkmanConfirmText == null) {
        break missingId;
      }

      id = R.id.overproof_confirm;
      TextView overproofConfirm = ViewBindings.findChildViewById(rootView, id);
      if (overproofConfirm == null) {
        break missingId;
      }

      id = R.id.overproof_confirm_layout;
      ConstraintLayout overproofConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (overproofConfirmLayout == null) {
        break missingId;
      }

      id = R.id.overproof_confirm_text;
      TextView overproofConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (overproofConfirmText == null) {
        break missingId;
      }

      id = R.id.pay_confirm_type_text;
      TextView payConfirmTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmTypeText == null) {
        break missingId;
      }

      id = R.id.people_confirm_list;
      // The RecyclerView is matched by class through the generic cast. Its adapter and contents
      // play no part in the check.
      RecyclerView peopleConfirmList = ViewBindings.findChildViewById(rootView, id);
      if (peopleConfirmList == null) {
        break missingId;
      }

      id = R.id.phone_confirm_text;
      TextView phoneConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmText == null) {
        break missingId;
      }

      id = R.id.project_confirm;
      TextView projectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (projectConfirm == null) {
        break missingId;
      }

      id = R.id.project_confirm_text;
      TextView projectConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (projectConfirmText == null) {
        break missingId;
      }

      id = R.id.room_confirm_days;
      TextView roomConfirmDays = ViewBindings.findChildViewById(rootView, id);
      if (roomConfirmDays == null) {
        break missingId;
      }

      id = R.id.room_confirm_type;
      TextView roomConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (roomConfirmType == null) {
        break missingId;
      }

      id = R.id.room_explain;
      TextView roomExplain = ViewBindings.findChildViewById(rootView, id);
      if (roomExplain == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means all twenty-eight children were
      // found.
      id = R.id.view_confirm_3;
      View viewConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm3 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException only once all children exist. The arguments must stay in
      // constructor parameter order.
      return new HotelReserveConfirmLayoutBinding((ConstraintLayout) rootView, clConfirmThing,
          clConfirmThingText, contactConfirmHotel, freeCancel, hotelConfirmMessage, hotelConfirmName,
          inConfirmTime, inHotelConfirmTimeText, invoiceConfirmText, lineConfirm1, lineConfirm2,
          lineConfirm3, lineConfirm4, lineConfirm5, linkmanConfirmLayout, linkmanConfirmText,
          overproofConfirm, overproofConfirmLayout, overproofConfirmText, payConfirmTypeText,
          peopleConfirmList, phoneConfirmText, projectConfirm, projectConfirmText, roomConfirmDays,
          roomConfirmType, roomExplain, viewConfirm3);
    }
    // Example message: "Missing required view with ID:
    // com.dalmeren.businesstravel:id/free_cancel". getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps the @NonNull return of bind
    // and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
