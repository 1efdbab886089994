/*
 * Binds the hotel_item_hotel_room_aaaa_layout resource to typed fields, so callers can reach its
 * thirteen child views without repeated lookups. Callers get an instance either through inflate,
 * which creates the view tree and passes its root to bind, or by calling bind on a tree they
 * already hold. bind resolves every child first and builds the object only after all of them are
 * found, so every public field is non-null for the life of the instance. The instance holds view
 * references and keeps no other state.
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

public final class HotelItemHotelRoomAaaaLayoutBinding implements ViewBinding {
  /**
   * Same object as the View given to bind; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final ImageView image;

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

  /**
   * v1 and v3 are typed as plain View, so bind accepts any View subclass under those ids, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the tree.
   */
  private HotelItemHotelRoomAaaaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView couponPrice, @NonNull ImageView image,
      @NonNull TextView isSelect, @NonNull ImageView outReserve, @NonNull TextView priceText,
      @NonNull TextView roomArea, @NonNull TextView roomPrice, @NonNull TextView roomType,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView unfold, @NonNull View v1,
      @NonNull View v3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.couponPrice = couponPrice;
    this.image = image;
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
  public static HotelItemHotelRoomAaaaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, and the caller has to add it
    // to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHotelRoomAaaaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to addView below, so inflate always returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.hotel_item_hotel_room_aaaa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHotelRoomAaaaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id on the first view that was absent, and the lookups after it are never tried.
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

      // Reached only after all thirteen lookups succeed. The ConstraintLayout cast is the last
      // check and throws ClassCastException if the root has another type.
      return new HotelItemHotelRoomAaaaLayoutBinding((ConstraintLayout) rootView, cancel,
          couponPrice, image, isSelect, outReserve, priceText, roomArea, roomPrice, roomType,
          topLayout, unfold, v1, v3);
    }
    // getResourceName gives the readable id for the message, e.g. "Missing required view with ID:
    // com.dalmeren.businesstravel:id/v3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
