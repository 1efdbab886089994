/*
 * Binds the hotel_synopsis_and_policy_header_layout layout: a ConstraintLayout holding the
 * header's text fields, a back image, a TabLayout and nested ConstraintLayouts. inflate builds the
 * view tree and delegates to bind, which looks up each required child id in order. bind constructs
 * the instance only if every lookup succeeds; the first missing id ends the search and is reported
 * in a NullPointerException. headLayout is not looked up at all but is the root view itself, so
 * headLayout and getRoot() return the same object.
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

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

public final class HotelSynopsisAndPolicyHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fitmentTimeText;

  /**
   * Same object as rootView; bind assigns the cast root to it rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelTypeText;

  @NonNull
  public final ConstraintLayout measureTopHeight;

  @NonNull
  public final TextView open1TimeText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Typed as plain View, so a widget of any type that carries the view_1 id satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private; bind is the only caller, and it passes only views it has checked for null.
   */
  private HotelSynopsisAndPolicyHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView fitmentTimeText,
      @NonNull ConstraintLayout headLayout, @NonNull TextView hotelName,
      @NonNull TextView hotelTypeText, @NonNull ConstraintLayout measureTopHeight,
      @NonNull TextView open1TimeText, @NonNull TextView phone, @NonNull TextView roomNumberText,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
      @NonNull View view1) {
    this.rootView = rootView;
    this.back = back;
    this.fitmentTimeText = fitmentTimeText;
    this.headLayout = headLayout;
    this.hotelName = hotelName;
    this.hotelTypeText = hotelTypeText;
    this.measureTopHeight = measureTopHeight;
    this.open1TimeText = open1TimeText;
    this.phone = phone;
    this.roomNumberText = roomNumberText;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSynopsisAndPolicyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSynopsisAndPolicyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the layout root and not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hotel_synopsis_and_policy_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSynopsisAndPolicyHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id naming the view that was not found; the return at the
    // end of the block is the only success path.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fitment_time_text;
      TextView fitmentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fitmentTimeText == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here, because the root itself is used. id still
      // holds R.id.fitment_time_text, which is harmless because nothing can break before the next
      // assignment. The cast also runs before the later lookups, so a root of another type throws
      // ClassCastException at this point rather than at the return.
      ConstraintLayout headLayout = (ConstraintLayout) rootView;

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_type_text;
      TextView hotelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeText == null) {
        break missingId;
      }

      id = R.id.measure_top_height;
      ConstraintLayout measureTopHeight = ViewBindings.findChildViewById(rootView, id);
      if (measureTopHeight == null) {
        break missingId;
      }

      id = R.id.open1_time_text;
      TextView open1TimeText = ViewBindings.findChildViewById(rootView, id);
      if (open1TimeText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.room_number_text;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already stored as
      // headLayout.
      return new HotelSynopsisAndPolicyHeaderLayoutBinding((ConstraintLayout) rootView, back,
          fitmentTimeText, headLayout, hotelName, hotelTypeText, measureTopHeight, open1TimeText,
          phone, roomNumberText, tabLayout, titleTv, topLayout, view1);
    }
    // Example: if every lookup up to phone succeeds but room_number_text is absent, id is
    // R.id.room_number_text and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
