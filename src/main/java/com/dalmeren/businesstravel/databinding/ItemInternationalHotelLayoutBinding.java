/*
 * Maps the item_international_hotel_layout resource onto fifteen typed view fields plus the
 * private root. inflate creates the tree and passes its root to bind. bind looks up fourteen
 * children by id in a fixed order, stops at the first one that is absent and reports its resource
 * name in a NullPointerException. The fifteenth field, mainLayout, is not looked up: it is the
 * root itself, so mainLayout and getRoot() return the same object. Holding the views means
 * repeated access needs no id search.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInternationalHotelLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that mainLayout exposes publicly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementIconText;

  @NonNull
  public final DrillView drillLevel;

  @NonNull
  public final TextView englishNameHotel;

  @NonNull
  public final TextView hotProduct;

  @NonNull
  public final TextView hotelAddress;

  /**
   * Holds the view found under hotel_label_flex, which must be a FlexboxLayout for the lookup to
   * succeed.
   */
  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPrice;

  /**
   * Declared as a plain View, so any view class under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout listLayout;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView sellOut;

  @NonNull
  public final RoundedImageView smartImage;

  @NonNull
  public final TextView tax;

  /**
   * Private; bind passes rootView both as the root and as mainLayout.
   */
  private ItemInternationalHotelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementIconText, @NonNull DrillView drillLevel,
      @NonNull TextView englishNameHotel, @NonNull TextView hotProduct,
      @NonNull TextView hotelAddress, @NonNull FlexboxLayout hotelLabelFlex,
      @NonNull TextView hotelName, @NonNull TextView hotelPrice, @NonNull View line,
      @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView priceText, @NonNull ImageView sellOut, @NonNull RoundedImageView smartImage,
      @NonNull TextView tax) {
    this.rootView = rootView;
    this.agreementIconText = agreementIconText;
    this.drillLevel = drillLevel;
    this.englishNameHotel = englishNameHotel;
    this.hotProduct = hotProduct;
    this.hotelAddress = hotelAddress;
    this.hotelLabelFlex = hotelLabelFlex;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.line = line;
    this.listLayout = listLayout;
    this.mainLayout = mainLayout;
    this.priceText = priceText;
    this.sellOut = sellOut;
    this.smartImage = smartImage;
    this.tax = tax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_international_hotel_layout, parent, false);
    if (attachToParent) {
      // A null parent with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Each lookup sets id before searching, so at a break id holds the view that was not found.
      // For example, if agreement_icon_text and drill_level exist but english_name_hotel does not,
      // the message names english_name_hotel and the later ids are never searched.
      id = R.id.agreement_icon_text;
      TextView agreementIconText = ViewBindings.findChildViewById(rootView, id);
      if (agreementIconText == null) {
        break missingId;
      }

      id = R.id.drill_level;
      // The typed locals rely on findChildViewById's generic return. A view of the wrong class
      // under an id, for example something other than a DrillView here, throws ClassCastException
      // rather than the missing-view error.
      DrillView drillLevel = ViewBindings.findChildViewById(rootView, id);
      if (drillLevel == null) {
        break missingId;
      }

      id = R.id.english_name_hotel;
      TextView englishNameHotel = ViewBindings.findChildViewById(rootView, id);
      if (englishNameHotel == null) {
        break missingId;
      }

      id = R.id.hot_product;
      TextView hotProduct = ViewBindings.findChildViewById(rootView, id);
      if (hotProduct == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_price;
      TextView hotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no id and cannot be missing. id still
      // holds list_layout at this point, but no break follows before id is set again.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sell_out;
      ImageView sellOut = ViewBindings.findChildViewById(rootView, id);
      if (sellOut == null) {
        break missingId;
      }

      id = R.id.smart_image;
      RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root parameter; both casts act on the same
      // object.
      return new ItemInternationalHotelLayoutBinding((ConstraintLayout) rootView, agreementIconText,
          drillLevel, englishNameHotel, hotProduct, hotelAddress, hotelLabelFlex, hotelName,
          hotelPrice, line, listLayout, mainLayout, priceText, sellOut, smartImage, tax);
    }
    // Reached only through a break; the resource name comes from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
