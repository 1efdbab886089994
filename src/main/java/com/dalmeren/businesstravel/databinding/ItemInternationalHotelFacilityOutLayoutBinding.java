/*
 * Binds the item_international_hotel_facility_out_layout resource to typed fields. inflate creates
 * the view tree and hands its root to bind, which looks up the name text view and the nested
 * RecyclerView by id. The holder then keeps those views, so callers reach them without searching
 * by id again.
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

public final class ItemInternationalHotelFacilityOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycleViewIn;

  /**
   * Private so that every instance comes from bind, which has already checked that each view is
   * present.
   */
  private ItemInternationalHotelFacilityOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull RecyclerView recycleViewIn) {
    this.rootView = rootView;
    this.name = name;
    this.recycleViewIn = recycleViewIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelFacilityOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelFacilityOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_international_hotel_facility_out_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelFacilityOutLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Ids are checked in field order and the first one not found is reported. For example, if
      // name exists but recycle_view_in does not, id ends as R.id.recycle_view_in.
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

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemInternationalHotelFacilityOutLayoutBinding((ConstraintLayout) rootView, name,
          recycleViewIn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
