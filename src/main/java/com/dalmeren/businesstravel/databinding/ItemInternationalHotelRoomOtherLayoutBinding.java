/*
 * Holds typed references to seventeen child views of one row layout under a ConstraintLayout root:
 * eleven TextViews, two ImageViews, a RoundedImageView, a FlexboxLayout and two nested
 * ConstraintLayouts. inflate builds the tree and passes it to bind. bind checks every id in
 * alphabetical order and constructs the holder only when all seventeen are present, because every
 * field is a non-null final. The root itself is private and reached through getRoot.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInternationalHotelRoomOtherLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView breakfastText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView hotelBook;

  @NonNull
  public final ConstraintLayout hotelBookLayout;

  /**
   * Only the FlexboxLayout itself is bound; any views placed inside it are not looked up by this
   * holder.
   */
  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView hotelPayTypeText;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final TextView maxPeople;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView overproof;

  @NonNull
  public final ImageView protocolImage;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView roomType;

  /**
   * Typed as RoundedImageView, so the layout must put that class, not a plain ImageView, under
   * smart_image, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView smartImage;

  @NonNull
  public final TextView tax;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Parameter order must match the argument list in bind exactly; eleven parameters share the
   * TextView type, so swapping two of them would still compile but store views in the wrong
   * fields.
   */
  private ItemInternationalHotelRoomOtherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakfastText, @NonNull TextView cancelText, @NonNull TextView hotelBook,
      @NonNull ConstraintLayout hotelBookLayout, @NonNull FlexboxLayout hotelLabelFlex,
      @NonNull TextView hotelPayTypeText, @NonNull TextView integralNumber,
      @NonNull TextView maxPeople, @NonNull TextView numTv, @NonNull ImageView overproof,
      @NonNull ImageView protocolImage, @NonNull TextView protocolTv, @NonNull TextView roomPrice,
      @NonNull TextView roomType, @NonNull RoundedImageView smartImage, @NonNull TextView tax,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.breakfastText = breakfastText;
    this.cancelText = cancelText;
    this.hotelBook = hotelBook;
    this.hotelBookLayout = hotelBookLayout;
    this.hotelLabelFlex = hotelLabelFlex;
    this.hotelPayTypeText = hotelPayTypeText;
    this.integralNumber = integralNumber;
    this.maxPeople = maxPeople;
    this.numTv = numTv;
    this.overproof = overproof;
    this.protocolImage = protocolImage;
    this.protocolTv = protocolTv;
    this.roomPrice = roomPrice;
    this.roomType = roomType;
    this.smartImage = smartImage;
    this.tax = tax;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelRoomOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelRoomOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check below, which calls
    // addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_international_hotel_room_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelRoomOtherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being sought. Example: if breakfast_text and cancel_text are found
    // but hotel_book is absent, the break leaves id equal to R.id.hotel_book, and the message
    // names that resource even if later ids are missing too.
    missingId: {
      id = R.id.breakfast_text;
      TextView breakfastText = ViewBindings.findChildViewById(rootView, id);
      if (breakfastText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.hotel_book;
      TextView hotelBook = ViewBindings.findChildViewById(rootView, id);
      if (hotelBook == null) {
        break missingId;
      }

      id = R.id.hotel_book_layout;
      ConstraintLayout hotelBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelBookLayout == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      // Each lookup result is cast to the declared type at its assignment, so a view of the wrong
      // class under a correct id throws ClassCastException here rather than reaching the null
      // check.
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.hotel_pay_type_text;
      TextView hotelPayTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hotelPayTypeText == null) {
        break missingId;
      }

      id = R.id.integral_number;
      TextView integralNumber = ViewBindings.findChildViewById(rootView, id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.max_people;
      TextView maxPeople = ViewBindings.findChildViewById(rootView, id);
      if (maxPeople == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.overproof;
      ImageView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.protocol_image;
      ImageView protocolImage = ViewBindings.findChildViewById(rootView, id);
      if (protocolImage == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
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

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null; the cast throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new ItemInternationalHotelRoomOtherLayoutBinding((ConstraintLayout) rootView,
          breakfastText, cancelText, hotelBook, hotelBookLayout, hotelLabelFlex, hotelPayTypeText,
          integralNumber, maxPeople, numTv, overproof, protocolImage, protocolTv, roomPrice,
          roomType, smartImage, tax, topLayout);
    }
    // getResourceName returns the id's full package:type/entry name, which is more useful in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
