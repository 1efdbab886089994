/*
 * Ties the hotel_item_hotel_room_layout resource to fourteen typed child fields, among them
 * insideRecyclerView, a RecyclerView nested inside the layout. inflate turns the resource into
 * views and calls bind. bind walks a fixed list of ids and either fills every field or throws
 * NullPointerException naming the first id it could not find. All fields are final and are
 * assigned once in the private constructor, so a binding never changes which views it points to
 * after creation.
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

public final class HotelItemHotelRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final ImageView image;

  /**
   * Only the reference is held here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView insideRecyclerView;

  @NonNull
  public final TextView isSelect;

  @NonNull
  public final ImageView outReserve;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView roomArea;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView unfold;

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  /**
   * Assigns each argument to the field of the same name without checks, relying on bind having
   * already found every view.
   */
  private HotelItemHotelRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView couponPrice, @NonNull ImageView image,
      @NonNull RecyclerView insideRecyclerView, @NonNull TextView isSelect,
      @NonNull ImageView outReserve, @NonNull TextView priceText, @NonNull TextView roomArea,
      @NonNull TextView roomPrice, @NonNull TextView roomType, @NonNull ConstraintLayout topLayout,
      @NonNull ImageView unfold, @NonNull View v1, @NonNull View v3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.couponPrice = couponPrice;
    this.image = image;
    this.insideRecyclerView = insideRecyclerView;
    this.isSelect = isSelect;
    this.outReserve = outReserve;
    this.priceText = priceText;
    this.roomArea = roomArea;
    this.roomPrice = roomPrice;
    this.roomType = roomType;
    this.topLayout = topLayout;
    this.unfold = unfold;
    this.v1 = v1;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHotelRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the form to use when no container is known
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHotelRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.hotel_item_hotel_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHotelRoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the tree has cancel, coupon_price and image but no inside_recycler_view, the
    // fourth lookup returns null. id is left as R.id.inside_recycler_view, and control jumps past
    // the return to the throw.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Uses the same generic lookup as the plain views. A view with this id but a class other
      // than RecyclerView fails with ClassCastException at this assignment.
      id = R.id.inside_recycler_view;
      RecyclerView insideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insideRecyclerView == null) {
        break missingId;
      }

      id = R.id.is_select;
      TextView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.out_reserve;
      ImageView outReserve = ViewBindings.findChildViewById(rootView, id);
      if (outReserve == null) {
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

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a missing child is reported
      // before a wrong root type would be.
      return new HotelItemHotelRoomLayoutBinding((ConstraintLayout) rootView, cancel, couponPrice,
          image, insideRecyclerView, isSelect, outReserve, priceText, roomArea, roomPrice, roomType,
          topLayout, unfold, v1, v3);
    }
    // Only the first missing id in lookup order is reported, e.g. "Missing required view with ID:
    // com.dalmeren.businesstravel:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failing id can be matched directly
    // against the layout resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
