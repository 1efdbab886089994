/*
 * Binds the item_ticket_select_rob_in_layout row: a ConstraintLayout root holding two text views
 * and one image view. Both inflate overloads pass the new root to bind, which checks
 * max_seat_price, seat_name and select_image in that order. It throws naming the first absent id,
 * so a returned instance holds all three views.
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

public final class ItemTicketSelectRobInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maxSeatPrice;

  @NonNull
  public final TextView seatName;

  @NonNull
  public final ImageView selectImage;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private ItemTicketSelectRobInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maxSeatPrice, @NonNull TextView seatName,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.maxSeatPrice = maxSeatPrice;
    this.seatName = seatName;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSelectRobInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSelectRobInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflater does not attach, and attaching is
    // done below when asked, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_ticket_select_rob_in_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSelectRobInLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.max_seat_price;
      TextView maxSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxSeatPrice == null) {
        break missingId;
      }

      id = R.id.seat_name;
      TextView seatName = ViewBindings.findChildViewById(rootView, id);
      if (seatName == null) {
        break missingId;
      }

      id = R.id.select_image;
      // A select_image view that is not an ImageView throws ClassCastException at this assignment
      // instead of being reported as missing.
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemTicketSelectRobInLayoutBinding((ConstraintLayout) rootView, maxSeatPrice,
          seatName, selectImage);
    }
    // id is the last id tried; for example, with seat_name absent it equals R.id.seat_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
