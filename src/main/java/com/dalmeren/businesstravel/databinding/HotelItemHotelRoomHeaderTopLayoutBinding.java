/*
 * Binds the hotel_item_hotel_room_header_top_layout tree to ten typed child fields: two
 * ImageViews, seven TextViews and a nested ConstraintLayout. inflate builds the views from the
 * layout resource and passes the root to bind, and bind can also be called directly on a tree that
 * is already inflated. Lookups run in a fixed order and stop at the first absent view, so an
 * instance exists only when all ten are found.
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

public final class HotelItemHotelRoomHeaderTopLayoutBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView roomArea;

  @NonNull
  public final TextView roomNoBook;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView roomType;

  /**
   * Found by id among the root's descendants, so it is a nested ConstraintLayout and not rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView unfold;

  @NonNull
  public final TextView window;

  private HotelItemHotelRoomHeaderTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView imageNumber, @NonNull TextView priceText,
      @NonNull TextView roomArea, @NonNull TextView roomNoBook, @NonNull TextView roomPrice,
      @NonNull TextView roomType, @NonNull ConstraintLayout topLayout, @NonNull ImageView unfold,
      @NonNull TextView window) {
    this.rootView = rootView;
    this.image = image;
    this.imageNumber = imageNumber;
    this.priceText = priceText;
    this.roomArea = roomArea;
    this.roomNoBook = roomNoBook;
    this.roomPrice = roomPrice;
    this.roomType = roomType;
    this.topLayout = topLayout;
    this.unfold = unfold;
    this.window = window;
  }

  /**
   * Narrows the ViewBinding.getRoot return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHotelRoomHeaderTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHotelRoomHeaderTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same resource is inflated on every call, so each call yields a fresh tree and a fresh
    // binding. Bindings are never shared between trees.
    View root = inflater.inflate(R.layout.hotel_item_hotel_room_header_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHotelRoomHeaderTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups follow the same pattern: set id, search, break on null. A view that exists
    // but has a type other than the local variable fails with ClassCastException at the
    // assignment, not in the null branch.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_number;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.room_area;
      TextView roomArea = ViewBindings.findChildViewById(rootView, id);
      if (roomArea == null) {
        break missingId;
      }

      id = R.id.room_no_book;
      TextView roomNoBook = ViewBindings.findChildViewById(rootView, id);
      if (roomNoBook == null) {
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

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unfold;
      ImageView unfold = ViewBindings.findChildViewById(rootView, id);
      if (unfold == null) {
        break missingId;
      }

      id = R.id.window;
      TextView window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      // Seven arguments share the type TextView, so the compiler cannot catch a mismatch between
      // this argument order and the constructor's parameter order. A swap would bind the wrong
      // views without any error.
      return new HotelItemHotelRoomHeaderTopLayoutBinding((ConstraintLayout) rootView, image,
          imageNumber, priceText, roomArea, roomNoBook, roomPrice, roomType, topLayout, unfold,
          window);
    }
    // getResourceName turns the id into a readable name such as
    // "com.dalmeren.businesstravel:id/window" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
