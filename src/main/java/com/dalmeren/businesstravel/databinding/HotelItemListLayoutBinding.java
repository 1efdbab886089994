/*
 * Maps the hotel_item_list_layout row to typed fields: a ConstraintLayout root whose children
 * include text and image views, layouts, and the custom widgets DrillView, StarView,
 * RoundedImageView and FlexboxLayout. inflate builds the view tree and passes the root to bind.
 * bind looks up each required child by id in alphabetical order of field names, stops at the first
 * one missing and throws with its resource name. A successful bind passes the root and every child
 * to the private constructor, so each public field of a returned binding is non-null; mainLayout
 * is the one field not looked up, because it is the root view itself.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;
import com.dalmeren.businesstravel.widget.StarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HotelItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementIconText;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView carryOut;

  @NonNull
  public final TextView couponPrice;

  /**
   * DrillView here and StarView for starLevel come from the app's widget package; bind only checks
   * that they exist under these ids and assigns them without setting any value.
   */
  @NonNull
  public final DrillView drillLevel;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelDataType;

  @NonNull
  public final TextView hotelDescribe;

  @NonNull
  public final TextView hotelGroup;

  @NonNull
  public final LinearLayout hotelGroupLayout;

  /**
   * bind only finds this container; adding or removing label views inside it is left to callers.
   */
  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPrice;

  @NonNull
  public final TextView hotelType;

  /**
   * Declared as a plain View, so bind accepts whatever view class the layout uses under R.id.line
   * without narrowing it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout listLayout;

  /**
   * Refers to the same object as rootView and getRoot(), since bind assigns the cast root here
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView rightImageFlag;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreSum;

  @NonNull
  public final ImageView selectOperation;

  /**
   * RoundedImageView comes from an external library; like the other fields it is stored as found,
   * with no image loaded.
   */
  @NonNull
  public final RoundedImageView smartImage;

  /**
   * A Space draws nothing, but holding it lets callers change its size or visibility, which alters
   * the gap it takes in the root layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final StarView starLevel;

  /**
   * Private, so instances come only from bind; the arguments arrive in field declaration order,
   * and mainLayout is the root passed a second time.
   */
  private HotelItemListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementIconText, @NonNull TextView brandName, @NonNull ImageView carryOut,
      @NonNull TextView couponPrice, @NonNull DrillView drillLevel, @NonNull TextView hotelAddress,
      @NonNull TextView hotelDataType, @NonNull TextView hotelDescribe, @NonNull TextView hotelGroup,
      @NonNull LinearLayout hotelGroupLayout, @NonNull FlexboxLayout hotelLabelFlex,
      @NonNull TextView hotelName, @NonNull TextView hotelPrice, @NonNull TextView hotelType,
      @NonNull View line, @NonNull ConstraintLayout listLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView noPriceText,
      @NonNull TextView priceText, @NonNull ImageView rightImageFlag, @NonNull TextView score,
      @NonNull TextView scoreSum, @NonNull ImageView selectOperation,
      @NonNull RoundedImageView smartImage, @NonNull Space space, @NonNull StarView starLevel) {
    this.rootView = rootView;
    this.agreementIconText = agreementIconText;
    this.brandName = brandName;
    this.carryOut = carryOut;
    this.couponPrice = couponPrice;
    this.drillLevel = drillLevel;
    this.hotelAddress = hotelAddress;
    this.hotelDataType = hotelDataType;
    this.hotelDescribe = hotelDescribe;
    this.hotelGroup = hotelGroup;
    this.hotelGroupLayout = hotelGroupLayout;
    this.hotelLabelFlex = hotelLabelFlex;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.hotelType = hotelType;
    this.line = line;
    this.listLayout = listLayout;
    this.mainLayout = mainLayout;
    this.noPriceText = noPriceText;
    this.priceText = priceText;
    this.rightImageFlag = rightImageFlag;
    this.score = score;
    this.scoreSum = scoreSum;
    this.selectOperation = selectOperation;
    this.smartImage = smartImage;
    this.space = space;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater derive layout params from it without
    // adding the view; the addView call below does the attaching, and attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.hotel_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Twenty-five lookups run in this order, and id is reassigned before each one. If hotel_name
    // and score are both missing, the break happens with R.id.hotel_name and score is never
    // reached.
    missingId: {
      id = R.id.agreement_icon_text;
      TextView agreementIconText = ViewBindings.findChildViewById(rootView, id);
      if (agreementIconText == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.carry_out;
      ImageView carryOut = ViewBindings.findChildViewById(rootView, id);
      if (carryOut == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.drill_level;
      // findChildViewById returns the view as the target type without checking it, so a different
      // class under drill_level fails with ClassCastException at this assignment rather than as a
      // null.
      DrillView drillLevel = ViewBindings.findChildViewById(rootView, id);
      if (drillLevel == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_data_type;
      TextView hotelDataType = ViewBindings.findChildViewById(rootView, id);
      if (hotelDataType == null) {
        break missingId;
      }

      id = R.id.hotel_describe;
      TextView hotelDescribe = ViewBindings.findChildViewById(rootView, id);
      if (hotelDescribe == null) {
        break missingId;
      }

      id = R.id.hotel_group;
      TextView hotelGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotelGroup == null) {
        break missingId;
      }

      id = R.id.hotel_group_layout;
      LinearLayout hotelGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelGroupLayout == null) {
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

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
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

      // No lookup or null check here: the root is reused as mainLayout, so if the root is not a
      // ConstraintLayout this cast throws ClassCastException before the remaining lookups.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.no_price_text;
      TextView noPriceText = ViewBindings.findChildViewById(rootView, id);
      if (noPriceText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.right_image_flag;
      ImageView rightImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightImageFlag == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_sum;
      TextView scoreSum = ViewBindings.findChildViewById(rootView, id);
      if (scoreSum == null) {
        break missingId;
      }

      id = R.id.select_operation;
      ImageView selectOperation = ViewBindings.findChildViewById(rootView, id);
      if (selectOperation == null) {
        break missingId;
      }

      id = R.id.smart_image;
      RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.star_level;
      StarView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      return new HotelItemListLayoutBinding((ConstraintLayout) rootView, agreementIconText,
          brandName, carryOut, couponPrice, drillLevel, hotelAddress, hotelDataType, hotelDescribe,
          hotelGroup, hotelGroupLayout, hotelLabelFlex, hotelName, hotelPrice, hotelType, line,
          listLayout, mainLayout, noPriceText, priceText, rightImageFlag, score, scoreSum,
          selectOperation, smartImage, space, starLevel);
    }
    // Reached only through a break, with id holding the first missing child; getResourceName turns
    // it into package:id/name, so a row lacking star_level gives a message ending in
    // id/star_level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
