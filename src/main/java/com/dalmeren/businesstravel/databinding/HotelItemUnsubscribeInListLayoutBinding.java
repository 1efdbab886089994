/*
 * Binds the hotel_item_unsubscribe_in_list_layout tree: two TextViews, message and price, and an
 * ImageView, unSelect, under a ConstraintLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the three children in order and returns the binding only when all of them
 * exist; otherwise it throws, naming the first missing id.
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

public final class HotelItemUnsubscribeInListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView price;

  /**
   * findChildViewById's generic result is cast on assignment in bind. So if the view with id
   * un_select is not an ImageView, bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ImageView unSelect;

  private HotelItemUnsubscribeInListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView price, @NonNull ImageView unSelect) {
    this.rootView = rootView;
    this.message = message;
    this.price = price;
    this.unSelect = unSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemUnsubscribeInListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemUnsubscribeInListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hotel_item_unsubscribe_in_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemUnsubscribeInListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return below and leaves id at the lookup that failed.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.un_select;
      ImageView unSelect = ViewBindings.findChildViewById(rootView, id);
      if (unSelect == null) {
        break missingId;
      }

      return new HotelItemUnsubscribeInListLayoutBinding((ConstraintLayout) rootView, message, price,
          unSelect);
    }
    // Example: if message is missing, id is still R.id.message, and the exception text ends in
    // that id's package:id/message name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
