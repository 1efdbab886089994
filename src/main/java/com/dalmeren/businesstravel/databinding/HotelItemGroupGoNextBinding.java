/*
 * Holds typed references to the eleven child views of the hotel_item_group_go_next layout, so
 * callers use them without their own lookups. Among these views are a DrillView, a StarView, a
 * RoundedImageView and a nested LinearLayout. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or from bind directly on a tree already built. bind
 * resolves the ids one by one in a fixed order and constructs the object only once all eleven are
 * found. As a result, every public field is non-null for the object's life.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;
import com.dalmeren.businesstravel.widget.StarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HotelItemGroupGoNextBinding implements ViewBinding {
  /**
   * getRoot exposes this, narrowed to LinearLayout from the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrillView drillLevel;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPrice;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout right1;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final StarView starLevel;

  private HotelItemGroupGoNextBinding(@NonNull LinearLayout rootView,
      @NonNull DrillView drillLevel, @NonNull TextView hotelAddress, @NonNull TextView hotelName,
      @NonNull TextView hotelPrice, @NonNull TextView hotelType,
      @NonNull RoundedImageView image, @NonNull TextView priceText, @NonNull LinearLayout right1,
      @NonNull TextView score, @NonNull TextView scoreNum, @NonNull StarView starLevel) {
    this.rootView = rootView;
    this.drillLevel = drillLevel;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.hotelType = hotelType;
    this.image = image;
    this.priceText = priceText;
    this.right1 = right1;
    this.score = score;
    this.scoreNum = scoreNum;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemGroupGoNextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemGroupGoNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root rather than parent. The
    // optional attach happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_item_group_go_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemGroupGoNextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order below, and the first miss stops them. For example, if both
      // hotel_price and score are absent, id is left at R.id.hotel_price and only that name is
      // reported.
      id = R.id.drill_level;
      DrillView drillLevel = ViewBindings.findChildViewById(rootView, id);
      if (drillLevel == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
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

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.right_1;
      LinearLayout right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.star_level;
      StarView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new HotelItemGroupGoNextBinding((LinearLayout) rootView, drillLevel, hotelAddress,
          hotelName, hotelPrice, hotelType, image, priceText, right1, score, scoreNum, starLevel);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
