/*
 * Holds typed references to the views of the item_hotel_room_top_sticky_new_layout layout, whose
 * root is a ConstraintLayout with eleven required children looked up by ID. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor. As a result, an instance
 * exists only when every child was found, so no field is ever null. Callers inflate or bind once,
 * then read the public final fields, and use getRoot to place the whole row into a hierarchy.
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

public final class ItemHotelRoomTopStickyNewLayoutBinding implements ViewBinding {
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
   * A nested ConstraintLayout distinct from rootView; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView unfold;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final TextView window;

  private ItemHotelRoomTopStickyNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView imageNumber, @NonNull TextView priceText,
      @NonNull TextView roomArea, @NonNull TextView roomNoBook, @NonNull TextView roomPrice,
      @NonNull TextView roomType, @NonNull ConstraintLayout topLayout, @NonNull ImageView unfold,
      @NonNull View v1, @NonNull TextView window) {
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
    this.v1 = v1;
    this.window = window;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already narrowed to ConstraintLayout by the cast
    // in bind.
    return rootView;
  }

  @NonNull
  public static ItemHotelRoomTopStickyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's top-level layout attributes get no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelRoomTopStickyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built, while attach is always false: with
    // attach true, LayoutInflater returns the parent instead of the inflated view, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item_hotel_room_top_sticky_new_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on the next line, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRoomTopStickyNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every break jumps past the return to the throw below, and id still holds the lookup that
    // failed; if image is found but image_number is not, the exception names image_number and
    // later IDs are never checked.
    missingId: {
      id = R.id.image;
      // findChildViewById is generic, so the assignment casts the result; a view with this ID of
      // another type throws ClassCastException, not the missing-view error.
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

      // Requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHotelRoomTopStickyNewLayoutBinding((ConstraintLayout) rootView, image,
          imageNumber, priceText, roomArea, roomNoBook, roomPrice, roomType, topLayout, unfold, v1,
          window);
    }
    // Yields a full name of the form package:id/entry for the ID left in id by the failed lookup;
    // the String shares the label's name without clashing, since Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
