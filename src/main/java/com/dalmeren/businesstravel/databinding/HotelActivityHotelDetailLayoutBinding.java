/*
 * Gives typed access to the hotel_activity_hotel_detail_layout tree: plain widgets, four
 * RecyclerViews, a NestedScrollView, a ConstraintLayout Group, and four included sub-layouts that
 * are exposed as their own binding objects rather than raw views. Both inflate overloads end in
 * bind, which checks the required IDs one after another. For each include, bind wraps the found
 * view with the matching nested binding's bind straight away. Any absent ID stops the sequence and
 * is reported by name; otherwise the private constructor stores all twenty-one references plus the
 * root.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelActivityHotelDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; setting its visibility or elevation applies to every view it
   * references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group ctripGroup;

  @NonNull
  public final RecyclerView facilityRecycleView;

  /**
   * Typed as a nested binding, so callers reach the included layout's views through this object
   * instead of looking them up under its root.
   */
  @NonNull
  public final HotelLayoutScrollShowTopLayoutBinding hotelLayoutScrollShowTopLayout;

  @NonNull
  public final TextView hotelPolicy1;

  /**
   * Declared as a plain View because only View-level access, such as visibility, is exposed for
   * this element.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line31;

  @NonNull
  public final HotelLayoutMeituanPolicyLayoutBinding meituanPolicyFacility;

  @NonNull
  public final ConstraintLayout moreRoomListLayout;

  @NonNull
  public final RecyclerView moreRoomListRecyclerview;

  @NonNull
  public final TextView moreRoomPrice;

  @NonNull
  public final HotelNoRecordLayoutBinding noRecordLayout;

  @NonNull
  public final RecyclerView policyRecycleView;

  @NonNull
  public final TextView rise;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final ConstraintLayout roomListLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView service1;

  @NonNull
  public final ConstraintLayout showMoreRoomPrice;

  @NonNull
  public final TextView showText;

  @NonNull
  public final HotelLayoutTopDetailLayoutBinding topLayout;

  @NonNull
  public final ImageView unfolds;

  /**
   * Takes the nested bindings, not the include roots, so bind must wrap each include before
   * calling this.
   */
  private HotelActivityHotelDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group ctripGroup, @NonNull RecyclerView facilityRecycleView,
      @NonNull HotelLayoutScrollShowTopLayoutBinding hotelLayoutScrollShowTopLayout,
      @NonNull TextView hotelPolicy1, @NonNull View line3, @NonNull View line31,
      @NonNull HotelLayoutMeituanPolicyLayoutBinding meituanPolicyFacility,
      @NonNull ConstraintLayout moreRoomListLayout,
      @NonNull RecyclerView moreRoomListRecyclerview, @NonNull TextView moreRoomPrice,
      @NonNull HotelNoRecordLayoutBinding noRecordLayout,
      @NonNull RecyclerView policyRecycleView, @NonNull TextView rise,
      @NonNull RecyclerView roomList, @NonNull ConstraintLayout roomListLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView service1,
      @NonNull ConstraintLayout showMoreRoomPrice, @NonNull TextView showText,
      @NonNull HotelLayoutTopDetailLayoutBinding topLayout, @NonNull ImageView unfolds) {
    this.rootView = rootView;
    this.ctripGroup = ctripGroup;
    this.facilityRecycleView = facilityRecycleView;
    this.hotelLayoutScrollShowTopLayout = hotelLayoutScrollShowTopLayout;
    this.hotelPolicy1 = hotelPolicy1;
    this.line3 = line3;
    this.line31 = line31;
    this.meituanPolicyFacility = meituanPolicyFacility;
    this.moreRoomListLayout = moreRoomListLayout;
    this.moreRoomListRecyclerview = moreRoomListRecyclerview;
    this.moreRoomPrice = moreRoomPrice;
    this.noRecordLayout = noRecordLayout;
    this.policyRecycleView = policyRecycleView;
    this.rise = rise;
    this.roomList = roomList;
    this.roomListLayout = roomListLayout;
    this.scrollView = scrollView;
    this.service1 = service1;
    this.showMoreRoomPrice = showMoreRoomPrice;
    this.showText = showText;
    this.topLayout = topLayout;
    this.unfolds = unfolds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityHotelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityHotelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; attaching happens
    // separately below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hotel_activity_hotel_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityHotelDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in declaration order and the first failure ends the block with id still set to
    // that ID. If both rise and unfolds were missing, rise would be reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.ctrip_group;
      Group ctripGroup = ViewBindings.findChildViewById(rootView, id);
      if (ctripGroup == null) {
        break missingId;
      }

      id = R.id.facility_recycle_view;
      RecyclerView facilityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecycleView == null) {
        break missingId;
      }

      // The include's own ID locates the root of the included layout inside this tree; a missing
      // include is reported like any other view.
      id = R.id.hotel_layout_scroll_show_top_layout;
      View hotelLayoutScrollShowTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayoutScrollShowTopLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the include is found, so the nested bind runs before any later
      // ID in this method is checked.
      HotelLayoutScrollShowTopLayoutBinding binding_hotelLayoutScrollShowTopLayout = HotelLayoutScrollShowTopLayoutBinding.bind(hotelLayoutScrollShowTopLayout);

      id = R.id.hotel_policy_1;
      TextView hotelPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelPolicy1 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_31;
      View line31 = ViewBindings.findChildViewById(rootView, id);
      if (line31 == null) {
        break missingId;
      }

      id = R.id.meituan_policy_facility;
      View meituanPolicyFacility = ViewBindings.findChildViewById(rootView, id);
      if (meituanPolicyFacility == null) {
        break missingId;
      }
      // Same pattern as the first include: find its root by ID, then bind it with its own binding
      // class.
      HotelLayoutMeituanPolicyLayoutBinding binding_meituanPolicyFacility = HotelLayoutMeituanPolicyLayoutBinding.bind(meituanPolicyFacility);

      id = R.id.more_room_list_layout;
      ConstraintLayout moreRoomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomListLayout == null) {
        break missingId;
      }

      id = R.id.more_room_list_recyclerview;
      RecyclerView moreRoomListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomListRecyclerview == null) {
        break missingId;
      }

      id = R.id.more_room_price;
      TextView moreRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomPrice == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      View noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // The no-record include is bound here and later passed to the constructor in place of its
      // raw root view.
      HotelNoRecordLayoutBinding binding_noRecordLayout = HotelNoRecordLayoutBinding.bind(noRecordLayout);

      id = R.id.policy_recycle_view;
      RecyclerView policyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (policyRecycleView == null) {
        break missingId;
      }

      id = R.id.rise;
      TextView rise = ViewBindings.findChildViewById(rootView, id);
      if (rise == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.room_list_layout;
      ConstraintLayout roomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomListLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_1;
      TextView service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }

      id = R.id.show_more_room_price;
      ConstraintLayout showMoreRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (showMoreRoomPrice == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Bound before unfolds is looked up, so this nested bind runs even if unfolds turns out to
      // be missing.
      HotelLayoutTopDetailLayoutBinding binding_topLayout = HotelLayoutTopDetailLayoutBinding.bind(topLayout);

      id = R.id.unfolds;
      ImageView unfolds = ViewBindings.findChildViewById(rootView, id);
      if (unfolds == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the four include slots receive the
      // wrapped bindings, and the root must be a ConstraintLayout for the cast to pass.
      return new HotelActivityHotelDetailLayoutBinding((ConstraintLayout) rootView, ctripGroup,
          facilityRecycleView, binding_hotelLayoutScrollShowTopLayout, hotelPolicy1, line3, line31,
          binding_meituanPolicyFacility, moreRoomListLayout, moreRoomListRecyclerview, moreRoomPrice,
          binding_noRecordLayout, policyRecycleView, rise, roomList, roomListLayout, scrollView,
          service1, showMoreRoomPrice, showText, binding_topLayout, unfolds);
    }
    // The ID left in id after the break is turned into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
