/*
 * Binds a row layout holding eleven required children under a ConstraintLayout root: six
 * TextViews, two ImageViews, a FlexboxLayout, a nested RecyclerView and a nested ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind resolves each id in turn and builds the
 * holder only if every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;

public final class ItemInternationalHotelRoomOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakfastDesc;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final ImageView image;

  /**
   * bind only finds this RecyclerView; it shows no items until a layout manager and adapter are
   * set on it.
   */
  @NonNull
  public final RecyclerView insideRecyclerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView roomArea;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView tax;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView unfold;

  private ItemInternationalHotelRoomOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakfastDesc, @NonNull TextView cancel,
      @NonNull FlexboxLayout hotelLabelFlex, @NonNull ImageView image,
      @NonNull RecyclerView insideRecyclerView, @NonNull TextView priceText,
      @NonNull TextView roomArea, @NonNull TextView roomPrice, @NonNull TextView tax,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView unfold) {
    this.rootView = rootView;
    this.breakfastDesc = breakfastDesc;
    this.cancel = cancel;
    this.hotelLabelFlex = hotelLabelFlex;
    this.image = image;
    this.insideRecyclerView = insideRecyclerView;
    this.priceText = priceText;
    this.roomArea = roomArea;
    this.roomPrice = roomPrice;
    this.tax = tax;
    this.topLayout = topLayout;
    this.unfold = unfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelRoomOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params; the three-argument overload
    // lets a parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelRoomOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attachToParent true then adds the root via addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_international_hotel_room_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelRoomOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // missing. For example, if image and every view before it are present but inside_recycler_view
    // is not, id is R.id.inside_recycler_view at the break.
    missingId: {
      id = R.id.breakfast_desc;
      TextView breakfastDesc = ViewBindings.findChildViewById(rootView, id);
      if (breakfastDesc == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      // R.id constants are shared across the app, so tax, top_layout and hotel_label_flex may also
      // be ids in other layouts; the search is limited to this rootView's tree, so only views from
      // this layout are matched.
      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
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

      // Argument order must match the constructor's parameter list; six TextView arguments could
      // be swapped without a compile error.
      return new ItemInternationalHotelRoomOutLayoutBinding((ConstraintLayout) rootView,
          breakfastDesc, cancel, hotelLabelFlex, image, insideRecyclerView, priceText, roomArea,
          roomPrice, tax, topLayout, unfold);
    }
    // Only runs after a break, so id is always one of the eleven ids above; the message carries
    // its resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
