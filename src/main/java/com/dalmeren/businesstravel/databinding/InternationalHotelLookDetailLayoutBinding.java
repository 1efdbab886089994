/*
 * Binds the international_hotel_look_detail_layout tree, giving direct final references to its
 * ConstraintLayout root and eighteen child views: fourteen TextViews, one ImageView, one
 * RecyclerView and two ConstraintLayouts. Callers can either inflate, which creates the tree and
 * delegates to bind, or call bind on an existing view. bind looks up the children in a fixed order
 * and builds the instance only if all of them are present. Otherwise it throws with the name of
 * the first missing ID, so a binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class InternationalHotelLookDetailLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; every public field is found by an ID lookup beneath this
   * root, not taken from the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView companyPay;

  @NonNull
  public final TextView companyPayText;

  @NonNull
  public final TextView integralPay;

  @NonNull
  public final TextView integralPayText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView personPay;

  @NonNull
  public final TextView personPayText;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recycleViewForRoomPrice;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final TextView servicePriceText;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final TextView showServicePrice;

  @NonNull
  public final TextView title;

  /**
   * Argument order must line up with the call in bind, since fourteen parameters are TextViews and
   * a swapped pair would still compile but point fields at the wrong views.
   */
  private InternationalHotelLookDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView companyPay, @NonNull TextView companyPayText,
      @NonNull TextView integralPay, @NonNull TextView integralPayText,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView personPay, @NonNull TextView personPayText,
      @NonNull TextView priceService, @NonNull TextView priceText,
      @NonNull RecyclerView recycleViewForRoomPrice, @NonNull TextView service,
      @NonNull TextView servicePeople, @NonNull TextView servicePriceText,
      @NonNull TextView showPrice, @NonNull TextView showServicePrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.companyPay = companyPay;
    this.companyPayText = companyPayText;
    this.integralPay = integralPay;
    this.integralPayText = integralPayText;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.personPay = personPay;
    this.personPayText = personPayText;
    this.priceService = priceService;
    this.priceText = priceText;
    this.recycleViewForRoomPrice = recycleViewForRoomPrice;
    this.service = service;
    this.servicePeople = servicePeople;
    this.servicePriceText = servicePriceText;
    this.showPrice = showPrice;
    this.showServicePrice = showServicePrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalHotelLookDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so attachToParent is false and the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalHotelLookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_hotel_look_detail_layout, parent, false);
    // When true, the root is appended to parent's children; with a null parent this call would
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order, so it decides which ID is reported when several are
   * missing. For example, with both company_pay and title absent, the break happens at
   * company_pay.
   */
  @NonNull
  public static InternationalHotelLookDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.integral_pay;
      TextView integralPay = ViewBindings.findChildViewById(rootView, id);
      if (integralPay == null) {
        break missingId;
      }

      id = R.id.integral_pay_text;
      TextView integralPayText = ViewBindings.findChildViewById(rootView, id);
      if (integralPayText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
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

      id = R.id.price_service;
      TextView priceService = ViewBindings.findChildViewById(rootView, id);
      if (priceService == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The RecyclerView is only located here; bind sets neither an adapter nor a layout manager
      // on it.
      id = R.id.recycle_view_for_room_price;
      RecyclerView recycleViewForRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForRoomPrice == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_people;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.service_price_text;
      TextView servicePriceText = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceText == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      id = R.id.show_service_price;
      TextView showServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (showServicePrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups pass; the root cast here throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new InternationalHotelLookDetailLayoutBinding((ConstraintLayout) rootView, close,
          companyPay, companyPayText, integralPay, integralPayText, mainLayout, mainLayoutBottom,
          personPay, personPayText, priceService, priceText, recycleViewForRoomPrice, service,
          servicePeople, servicePriceText, showPrice, showServicePrice, title);
    }
    // getResourceName gives the full package:type/name form of id, so the message identifies
    // exactly which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
