/*
 * Binds an item layout rooted in a ConstraintLayout to six required children, exposed as public
 * final fields. inflate creates the tree and hands it to bind, and bind can also attach to a view
 * that was inflated elsewhere. Lookups run in a fixed order, and the first one that fails stops
 * construction with an exception naming its id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemReserveTheSameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView sum;

  /**
   * Typed as plain View, so bind accepts any widget carrying view_1, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View view1;

  private HotelItemReserveTheSameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView hotelName, @NonNull TextView lookDetail,
      @NonNull TextView orderPerson, @NonNull TextView sum, @NonNull View view1) {
    this.rootView = rootView;
    this.desc = desc;
    this.hotelName = hotelName;
    this.lookDetail = lookDetail;
    this.orderPerson = orderPerson;
    this.sum = sum;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemReserveTheSameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemReserveTheSameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment is deferred to addView so that
    // bind receives the item root and not the container.
    View root = inflater.inflate(R.layout.hotel_item_reserve_the_same_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemReserveTheSameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so on a break it still holds the id that failed. If
    // desc and sum are both missing, desc is the one reported, because it is searched first.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new HotelItemReserveTheSameLayoutBinding((ConstraintLayout) rootView, desc, hotelName,
          lookDetail, orderPerson, sum, view1);
    }
    // getResourceName turns the numeric id back into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
