/*
 * Gives typed access to hotel_item_facility_out_layout: two TextViews, moreFacility and name, plus
 * an inner RecyclerView, recycleViewIn, under a LinearLayout root. bind resolves more_facility,
 * name and recycle_view_in in that order and builds the holder only when all three exist. A
 * missing child ends the lookup at once, and the shared error path reports that child's resource
 * name, so the holder is never partly filled.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemFacilityOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreFacility;

  @NonNull
  public final TextView name;

  /**
   * A RecyclerView nested inside this item's layout; the binding only exposes it and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recycleViewIn;

  private HotelItemFacilityOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreFacility, @NonNull TextView name, @NonNull RecyclerView recycleViewIn) {
    this.rootView = rootView;
    this.moreFacility = moreFacility;
    this.name = name;
    this.recycleViewIn = recycleViewIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemFacilityOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemFacilityOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; any attachment is done by addView just after.
    View root = inflater.inflate(R.layout.hotel_item_facility_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemFacilityOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if more_facility and name are found but recycle_view_in is not, id ends as
      // R.id.recycle_view_in and the exception names it.
      id = R.id.more_facility;
      TextView moreFacility = ViewBindings.findChildViewById(rootView, id);
      if (moreFacility == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle_view_in;
      RecyclerView recycleViewIn = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewIn == null) {
        break missingId;
      }

      return new HotelItemFacilityOutLayoutBinding((LinearLayout) rootView, moreFacility, name,
          recycleViewIn);
    }
    // id still holds the value from the failed lookup, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
