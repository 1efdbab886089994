/*
 * Binds the item_hotel_synopsis_and_policy_ui_layout layout, whose ConstraintLayout root carries
 * seventeen required children. They are the union of the fields in the Ui1, Ui2 and Ui3 bindings
 * above, with the same IDs and types: description, facility services and policy blocks in one row.
 * inflate always routes through bind, which checks every child before the private constructor
 * stores them, so no public field is ever null. A layout or ID change shared with the split
 * bindings needs matching changes here and in those classes.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelSynopsisAndPolicyUiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatTextView or subclass in the layout, unlike the other text fields, which
   * only need to be TextView.
   */
  @NonNull
  public final AppCompatTextView closeDesc;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout facilityServicesLayout;

  @NonNull
  public final TextView facilityServicesText;

  @NonNull
  public final TextView hotelAddress;

  /**
   * The view with ID image must be a makeramen RoundedImageView; a plain ImageView fails the cast
   * in bind.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ConstraintLayout moreDescLayout;

  @NonNull
  public final ConstraintLayout policyLayout;

  /**
   * Both RecyclerViews are only located here; adapters and layout managers are the caller's to
   * set.
   */
  @NonNull
  public final RecyclerView policyRecyclerView;

  @NonNull
  public final TextView policyText;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final TextView showMoreDetailForDesc;

  @NonNull
  public final TextView showMoreDetailForService;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Several parameters share a type, such as the six TextViews and four ConstraintLayouts, so
   * swapped arguments still compile but bind views to the wrong fields; the call in bind must
   * follow this order.
   */
  private ItemHotelSynopsisAndPolicyUiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeDesc, @NonNull TextView desc,
      @NonNull ConstraintLayout descLayout, @NonNull ConstraintLayout facilityServicesLayout,
      @NonNull TextView facilityServicesText, @NonNull TextView hotelAddress,
      @NonNull RoundedImageView image, @NonNull ConstraintLayout moreDescLayout,
      @NonNull ConstraintLayout policyLayout, @NonNull RecyclerView policyRecyclerView,
      @NonNull TextView policyText, @NonNull RecyclerView serviceRecyclerView,
      @NonNull TextView showMoreDetailForDesc, @NonNull TextView showMoreDetailForService,
      @NonNull View view3, @NonNull View view4, @NonNull View view6) {
    this.rootView = rootView;
    this.closeDesc = closeDesc;
    this.desc = desc;
    this.descLayout = descLayout;
    this.facilityServicesLayout = facilityServicesLayout;
    this.facilityServicesText = facilityServicesText;
    this.hotelAddress = hotelAddress;
    this.image = image;
    this.moreDescLayout = moreDescLayout;
    this.policyLayout = policyLayout;
    this.policyRecyclerView = policyRecyclerView;
    this.policyText = policyText;
    this.serviceRecyclerView = serviceRecyclerView;
    this.showMoreDetailForDesc = showMoreDetailForDesc;
    this.showMoreDetailForService = showMoreDetailForService;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the layout's top-level attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off because attaching here would make LayoutInflater return the parent
    // instead of this layout's root; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_hotel_synopsis_and_policy_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in ID alphabetical order and stop at the first null, so with both image and
    // view3 missing only image is reported; a fixed layout may then fail again on the next missing
    // ID.
    missingId: {
      id = R.id.close_desc;
      AppCompatTextView closeDesc = ViewBindings.findChildViewById(rootView, id);
      if (closeDesc == null) {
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

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup result is cast on assignment, so a wrongly typed view here throws
      // ClassCastException instead of the missing-view error.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more_desc_layout;
      ConstraintLayout moreDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDescLayout == null) {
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

      // Requires rootView to be a ConstraintLayout; the eighteen arguments must match the
      // constructor's order exactly.
      return new ItemHotelSynopsisAndPolicyUiLayoutBinding((ConstraintLayout) rootView, closeDesc,
          desc, descLayout, facilityServicesLayout, facilityServicesText, hotelAddress, image,
          moreDescLayout, policyLayout, policyRecyclerView, policyText, serviceRecyclerView,
          showMoreDetailForDesc, showMoreDetailForService, view3, view4, view6);
    }
    // Reached only through a break, with id naming the lookup that returned null, for example as
    // package:id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
