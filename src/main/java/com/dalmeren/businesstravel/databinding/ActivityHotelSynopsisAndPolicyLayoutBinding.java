/*
 * Ties the views of the activity_hotel_synopsis_and_policy_layout resource to typed final fields
 * so callers reach them without lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in the order written and returns a binding
 * only when all are found. The view with id hotel_synopsis_top_layout is wrapped in its own
 * HotelSynopsisTopLayoutBinding, and every field is set once in the private constructor, so a
 * binding keeps the same view references for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityHotelSynopsisAndPolicyLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout facilityServicesLayout;

  @NonNull
  public final TextView facilityServicesText;

  @NonNull
  public final TextView fitmentTimeText;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelName;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through that binding's own typed fields.
   */
  @NonNull
  public final HotelSynopsisTopLayoutBinding hotelSynopsisTopLayout;

  @NonNull
  public final TextView hotelTypeText;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView lookRoomPriceText;

  @NonNull
  public final ConstraintLayout measureTopHeight;

  @NonNull
  public final ConstraintLayout moreDescLayout;

  @NonNull
  public final TextView open1TimeText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final RecyclerView policyRecyclerView;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final TextView roomNumberText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final TextView showMoreDetailForDesc;

  @NonNull
  public final TextView showMoreDetailForService;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * These fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * parameter order here must match the argument order in bind's constructor call.
   */
  private ActivityHotelSynopsisAndPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView desc, @NonNull ConstraintLayout descLayout,
      @NonNull ConstraintLayout facilityServicesLayout, @NonNull TextView facilityServicesText,
      @NonNull TextView fitmentTimeText, @NonNull TextView hotelAddress,
      @NonNull TextView hotelName, @NonNull HotelSynopsisTopLayoutBinding hotelSynopsisTopLayout,
      @NonNull TextView hotelTypeText, @NonNull RoundedImageView image,
      @NonNull TextView lookRoomPriceText, @NonNull ConstraintLayout measureTopHeight,
      @NonNull ConstraintLayout moreDescLayout, @NonNull TextView open1TimeText,
      @NonNull TextView phone, @NonNull ConstraintLayout policyLayout,
      @NonNull RecyclerView policyRecyclerView, @NonNull TextView policyText,
      @NonNull TextView roomNumberText, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView serviceRecyclerView, @NonNull TextView showMoreDetailForDesc,
      @NonNull TextView showMoreDetailForService, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view6) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.descLayout = descLayout;
    this.facilityServicesLayout = facilityServicesLayout;
    this.facilityServicesText = facilityServicesText;
    this.fitmentTimeText = fitmentTimeText;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
    this.hotelSynopsisTopLayout = hotelSynopsisTopLayout;
    this.hotelTypeText = hotelTypeText;
    this.image = image;
    this.lookRoomPriceText = lookRoomPriceText;
    this.measureTopHeight = measureTopHeight;
    this.moreDescLayout = moreDescLayout;
    this.open1TimeText = open1TimeText;
    this.phone = phone;
    this.policyLayout = policyLayout;
    this.policyRecyclerView = policyRecyclerView;
    this.policyText = policyText;
    this.roomNumberText = roomNumberText;
    this.scrollView = scrollView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.showMoreDetailForDesc = showMoreDetailForDesc;
    this.showMoreDetailForService = showMoreDetailForService;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityHotelSynopsisAndPolicyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelSynopsisAndPolicyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, because
    // LayoutInflater returns the parent when it attaches, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_hotel_synopsis_and_policy_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the Nullable annotation does not cover this case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same lookups as a direct bind call, so both entry points fail the same way
    // when a view is missing.
    return bind(root);
  }

  @NonNull
  public static ActivityHotelSynopsisAndPolicyLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was not
    // found, which the error message below uses.
    int id;
    // Each lookup that returns null breaks out with id set to the failing id, and reaching the
    // return means every view was found. Lookups run in the order written, so only the first
    // missing id is reported. For example, if desc is absent, the block exits with id equal to
    // R.id.desc after back was already found, and no later lookup runs.
    missingId: {
      id = R.id.back;
      // The generic result type is taken from the variable, so a view with this id but of another
      // class fails with a ClassCastException on this assignment rather than breaking to
      // missingId.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.facility_services_layout;
      ConstraintLayout facilityServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityServicesLayout == null) {
        break missingId;
      }

      id = R.id.facility_services_text;
      TextView facilityServicesText = ViewBindings.findChildViewById(rootView, id);
      if (facilityServicesText == null) {
        break missingId;
      }

      id = R.id.fitment_time_text;
      TextView fitmentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fitmentTimeText == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_synopsis_top_layout;
      // Looked up as a plain View because only the included layout's root is needed here; the next
      // step gives its children typed fields.
      View hotelSynopsisTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelSynopsisTopLayout == null) {
        break missingId;
      }
      // Built as soon as the included root is found, before the remaining lookups run, so this
      // work is already done if a later lookup fails.
      HotelSynopsisTopLayoutBinding binding_hotelSynopsisTopLayout = HotelSynopsisTopLayoutBinding.bind(hotelSynopsisTopLayout);

      id = R.id.hotel_type_text;
      TextView hotelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.look_room_price_text;
      TextView lookRoomPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lookRoomPriceText == null) {
        break missingId;
      }

      id = R.id.measure_top_height;
      ConstraintLayout measureTopHeight = ViewBindings.findChildViewById(rootView, id);
      if (measureTopHeight == null) {
        break missingId;
      }

      id = R.id.more_desc_layout;
      ConstraintLayout moreDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDescLayout == null) {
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

      id = R.id.policy_layout;
      ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.policy_recycler_view;
      RecyclerView policyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (policyRecyclerView == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.room_number_text;
      TextView roomNumberText = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_more_detail_for_desc;
      TextView showMoreDetailForDesc = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDetailForDesc == null) {
        break missingId;
      }

      id = R.id.show_more_detail_for_service;
      TextView showMoreDetailForService = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDetailForService == null) {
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

      // The resource ids are view_1 and view_2 but view3, view4 and view6, while the field names
      // drop the underscore; use these exact id spellings when matching fields to the layout.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException here, after all lookups have passed. The argument order must
      // match the constructor's parameters.
      return new ActivityHotelSynopsisAndPolicyLayoutBinding((ConstraintLayout) rootView, back,
          desc, descLayout, facilityServicesLayout, facilityServicesText, fitmentTimeText,
          hotelAddress, hotelName, binding_hotelSynopsisTopLayout, hotelTypeText, image,
          lookRoomPriceText, measureTopHeight, moreDescLayout, open1TimeText, phone, policyLayout,
          policyRecyclerView, policyText, roomNumberText, scrollView, serviceRecyclerView,
          showMoreDetailForDesc, showMoreDetailForService, tabLayout, titleTv, topLayout, view1,
          view2, view3, view4, view6);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, and
    // it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any one of the required views therefore fails here, when bind runs, instead
    // of leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
