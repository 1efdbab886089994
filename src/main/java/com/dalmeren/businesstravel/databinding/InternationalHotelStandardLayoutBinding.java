/*
 * Binds a layout of many price and label TextViews, a close ImageView, nested ConstraintLayouts
 * and three plain Views, and exposes each as a public final field. inflate builds the view tree
 * and passes its root to bind. bind fetches twenty views one after another, and if any lookup
 * returns null it throws a NullPointerException carrying that id's resource name. Unlike the other
 * fields, mainLayout is not searched for: it is the root view itself, so mainLayout and getRoot()
 * return the same object.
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

public final class InternationalHotelStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityClassify;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView doublePrice;

  @NonNull
  public final TextView doublePriceText;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView hotelStandardTv;

  /**
   * Same reference as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView onePrice;

  @NonNull
  public final TextView onePriceText;

  @NonNull
  public final TextView outStatus;

  @NonNull
  public final TextView overproof;

  @NonNull
  public final TextView overproofText;

  @NonNull
  public final ConstraintLayout showLayout;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final TextView threePrice;

  @NonNull
  public final TextView threePriceText;

  @NonNull
  public final TextView titleTv;

  /**
   * view1 to view3 are typed as plain View, so any widget-specific call needs a cast by the
   * caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Argument order must match the call at the end of bind; many neighbouring parameters share the
   * TextView type, so swapping two would still compile but would bind the wrong widgets to the
   * fields.
   */
  private InternationalHotelStandardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityClassify, @NonNull ImageView closeIv, @NonNull TextView doublePrice,
      @NonNull TextView doublePriceText, @NonNull TextView endCity,
      @NonNull TextView hotelStandardTv, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView onePrice,
      @NonNull TextView onePriceText, @NonNull TextView outStatus, @NonNull TextView overproof,
      @NonNull TextView overproofText, @NonNull ConstraintLayout showLayout,
      @NonNull TextView standardText, @NonNull TextView threePrice,
      @NonNull TextView threePriceText, @NonNull TextView titleTv, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cityClassify = cityClassify;
    this.closeIv = closeIv;
    this.doublePrice = doublePrice;
    this.doublePriceText = doublePriceText;
    this.endCity = endCity;
    this.hotelStandardTv = hotelStandardTv;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.onePrice = onePrice;
    this.onePriceText = onePriceText;
    this.outStatus = outStatus;
    this.overproof = overproof;
    this.overproofText = overproofText;
    this.showLayout = showLayout;
    this.standardText = standardText;
    this.threePrice = threePrice;
    this.threePriceText = threePriceText;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalHotelStandardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null because addView is called on it; the parent
   * is still passed to the inflater so it can produce matching LayoutParams.
   */
  @NonNull
  public static InternationalHotelStandardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_hotel_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before calling findChildViewById, so whichever check breaks out
   * leaves the right id for the error message.
   */
  @NonNull
  public static InternationalHotelStandardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city_classify;
      TextView cityClassify = ViewBindings.findChildViewById(rootView, id);
      if (cityClassify == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.double_price;
      TextView doublePrice = ViewBindings.findChildViewById(rootView, id);
      if (doublePrice == null) {
        break missingId;
      }

      id = R.id.double_price_text;
      TextView doublePriceText = ViewBindings.findChildViewById(rootView, id);
      if (doublePriceText == null) {
        break missingId;
      }

      id = R.id.end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = R.id.hotel_standard_tv;
      TextView hotelStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelStandardTv == null) {
        break missingId;
      }

      // No lookup is made for main_layout, because findChildViewById searches only rootView's
      // descendants; the root is cast and used as mainLayout. If the first six lookups pass, this
      // cast throws ClassCastException for a non-ConstraintLayout root before the later ids are
      // checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.one_price;
      TextView onePrice = ViewBindings.findChildViewById(rootView, id);
      if (onePrice == null) {
        break missingId;
      }

      id = R.id.one_price_text;
      TextView onePriceText = ViewBindings.findChildViewById(rootView, id);
      if (onePriceText == null) {
        break missingId;
      }

      id = R.id.out_status;
      TextView outStatus = ViewBindings.findChildViewById(rootView, id);
      if (outStatus == null) {
        break missingId;
      }

      id = R.id.overproof;
      TextView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.overproof_text;
      TextView overproofText = ViewBindings.findChildViewById(rootView, id);
      if (overproofText == null) {
        break missingId;
      }

      id = R.id.show_layout;
      ConstraintLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.standard_text;
      TextView standardText = ViewBindings.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.three_price;
      TextView threePrice = ViewBindings.findChildViewById(rootView, id);
      if (threePrice == null) {
        break missingId;
      }

      id = R.id.three_price_text;
      TextView threePriceText = ViewBindings.findChildViewById(rootView, id);
      if (threePriceText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView is cast a second time here, and mainLayout passes the same reference, so the
      // object holds the root in two fields.
      return new InternationalHotelStandardLayoutBinding((ConstraintLayout) rootView, cityClassify,
          closeIv, doublePrice, doublePriceText, endCity, hotelStandardTv, mainLayout,
          mainLayoutBottom, onePrice, onePriceText, outStatus, overproof, overproofText, showLayout,
          standardText, threePrice, threePriceText, titleTv, view1, view2, view3);
    }
    // Example: if only overproof_text is absent, the eleven lookups before it pass and the message
    // names overproof_text; a missing view3 is reported only when all nineteen earlier lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
