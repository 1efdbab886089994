/*
 * Binds the item_hotel_synopsis_and_policy_ui_2_layout layout, a ConstraintLayout root holding a
 * facility-services block of five required children, including a RecyclerView. Callers go through
 * inflate or bind, and bind checks every child before the private constructor stores them. Because
 * of this, the public fields are never null. Filling serviceRecyclerView with an adapter and
 * layout manager is left to the caller; this class only exposes it.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemHotelSynopsisAndPolicyUi2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout facilityServicesLayout;

  @NonNull
  public final TextView facilityServicesText;

  /**
   * The RecyclerView here is only located; it has no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final TextView showMoreDetailForService;

  /**
   * A plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view3;

  private ItemHotelSynopsisAndPolicyUi2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout facilityServicesLayout, @NonNull TextView facilityServicesText,
      @NonNull RecyclerView serviceRecyclerView, @NonNull TextView showMoreDetailForService,
      @NonNull View view3) {
    this.rootView = rootView;
    this.facilityServicesLayout = facilityServicesLayout;
    this.facilityServicesText = facilityServicesText;
    this.serviceRecyclerView = serviceRecyclerView;
    this.showMoreDetailForService = showMoreDetailForService;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi2LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off because LayoutInflater returns the parent when attaching, and bind
    // needs the layout root; with attachToParent true a non-null parent is required for the
    // addView below.
    View root = inflater.inflate(R.layout.item_hotel_synopsis_and_policy_ui_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi2LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // On a break, control skips the return and id holds the failed ID, e.g. service_recycler_view
    // when the first two lookups succeeded.
    missingId: {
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

      id = R.id.service_recycler_view;
      // The assignment casts the generic lookup result, so a view with this ID that is not a
      // RecyclerView throws ClassCastException.
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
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

      // Requires rootView to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHotelSynopsisAndPolicyUi2LayoutBinding((ConstraintLayout) rootView,
          facilityServicesLayout, facilityServicesText, serviceRecyclerView,
          showMoreDetailForService, view3);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
