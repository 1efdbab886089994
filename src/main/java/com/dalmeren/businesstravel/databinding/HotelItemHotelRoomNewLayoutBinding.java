/*
 * Gives typed access to the twelve child views of hotel_item_hotel_room_new_layout, among them
 * image, imageNumber, the room and price texts, window and an insideRecyclerView. Both inflate
 * overloads build the view tree from the resource and end in bind, so bind is the single place
 * where the tree is checked. bind either returns a fully populated instance or throws before any
 * object is created.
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

public final class HotelItemHotelRoomNewLayoutBinding implements ViewBinding {
  /**
   * Held privately, so callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final RecyclerView insideRecyclerView;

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

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView unfold;

  /**
   * Kept as a plain View. No narrower type is required, so any View subclass carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final TextView window;

  private HotelItemHotelRoomNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView imageNumber,
      @NonNull RecyclerView insideRecyclerView, @NonNull TextView priceText,
      @NonNull TextView roomArea, @NonNull TextView roomNoBook, @NonNull TextView roomPrice,
      @NonNull TextView roomType, @NonNull ConstraintLayout topLayout, @NonNull ImageView unfold,
      @NonNull View v1, @NonNull TextView window) {
    this.rootView = rootView;
    this.image = image;
    this.imageNumber = imageNumber;
    this.insideRecyclerView = insideRecyclerView;
    this.priceText = priceText;
    this.roomArea = roomArea;
    this.roomNoBook = roomNoBook;
    this.roomPrice = roomPrice;
    this.roomType = roomType;
    this.topLayout = topLayout;
    this.unfold = unfold;
    this.v1 = v1;
    this.window = window;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHotelRoomNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHotelRoomNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_hotel_room_new_layout, parent, false);
    // parent is dereferenced only on this branch, so a parent must be passed whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHotelRoomNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from image first to window last, and that order decides which id is reported
    // when several are absent. For example, with both room_no_book and window absent, the break at
    // room_no_book fires and window is never searched.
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

      id = R.id.inside_recycler_view;
      RecyclerView insideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insideRecyclerView == null) {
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

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.window;
      TextView window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      // Twelve lookups feed thirteen constructor arguments; the extra one is the root itself, cast
      // here to ConstraintLayout.
      return new HotelItemHotelRoomNewLayoutBinding((ConstraintLayout) rootView, image, imageNumber,
          insideRecyclerView, priceText, roomArea, roomNoBook, roomPrice, roomType, topLayout,
          unfold, v1, window);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no instance with a null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
