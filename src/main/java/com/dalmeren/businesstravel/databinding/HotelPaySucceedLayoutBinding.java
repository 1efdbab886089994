/*
 * Binds the views of the hotel_pay_succeed_layout resource to typed fields. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up seven child views by ID in
 * a fixed order and builds the binding only when all of them are found. The first missing view
 * ends the search and is reported by name in a NullPointerException. Once built, the object only
 * holds these view references and never changes them.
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

/**
 * Instances come only from bind, through the private constructor, so every field holds a view that
 * bind has already found.
 */
public final class HotelPaySucceedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final TextView hotelFreeCancel;

  @Nullable
  public final TextView hotelInOutTime;

  @Nullable
  public final TextView hotelLookOrder;

  @Nullable
  public final TextView hotelName;

  /**
   * Holds the root view itself, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout hotelPaySucceedLayout;

  @Nullable
  public final TextView hotelRoomExplain;

  @Nullable
  public final ConstraintLayout hotelRoomMessage;

  @Nullable
  public final TextView hotelRoomType;

  private HotelPaySucceedLayoutBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView hotelFreeCancel, @Nullable TextView hotelInOutTime,
      @Nullable TextView hotelLookOrder, @Nullable TextView hotelName,
      @NonNull ConstraintLayout hotelPaySucceedLayout, @Nullable TextView hotelRoomExplain,
      @Nullable ConstraintLayout hotelRoomMessage, @Nullable TextView hotelRoomType) {
    this.rootView = rootView;
    this.hotelFreeCancel = hotelFreeCancel;
    this.hotelInOutTime = hotelInOutTime;
    this.hotelLookOrder = hotelLookOrder;
    this.hotelName = hotelName;
    this.hotelPaySucceedLayout = hotelPaySucceedLayout;
    this.hotelRoomExplain = hotelRoomExplain;
    this.hotelRoomMessage = hotelRoomMessage;
    this.hotelRoomType = hotelRoomType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the root.
    // With attach set to true, inflate would return parent instead of the layout root, and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.hotel_pay_succeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelPaySucceedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Only the first missing ID in this order is reported.
      id = R.id.hotel_free_cancel;
      TextView hotelFreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (hotelFreeCancel == null) {
        break missingId;
      }

      id = R.id.hotel_in_out_time;
      TextView hotelInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelInOutTime == null) {
        break missingId;
      }

      id = R.id.hotel_look_order;
      TextView hotelLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (hotelLookOrder == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when the four earlier lookups succeed. hotelPaySucceedLayout and
      // rootView end up as the same object.
      ConstraintLayout hotelPaySucceedLayout = (ConstraintLayout) rootView;

      id = R.id.hotel_room_explain;
      TextView hotelRoomExplain = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomExplain == null) {
        break missingId;
      }

      id = R.id.hotel_room_message;
      // findChildViewById is generic, so its result is cast to ConstraintLayout here. A view with
      // this ID but of another class throws ClassCastException instead of breaking out.
      ConstraintLayout hotelRoomMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomMessage == null) {
        break missingId;
      }

      id = R.id.hotel_room_type;
      TextView hotelRoomType = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomType == null) {
        break missingId;
      }

      return new HotelPaySucceedLayoutBinding((ConstraintLayout) rootView, hotelFreeCancel,
          hotelInOutTime, hotelLookOrder, hotelName, hotelPaySucceedLayout, hotelRoomExplain,
          hotelRoomMessage, hotelRoomType);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.dalmeren.businesstravel:id/hotel_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
