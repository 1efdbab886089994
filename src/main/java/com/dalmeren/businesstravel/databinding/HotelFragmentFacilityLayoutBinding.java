/*
 * Binds the hotel_fragment_facility_layout view tree, a ConstraintLayout root with one
 * RecyclerView, to typed fields. inflate builds the tree, and bind checks for that child before
 * constructing an instance.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelFragmentFacilityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleViewOut;

  /**
   * Private so only bind constructs it, after the child is confirmed non-null.
   */
  private HotelFragmentFacilityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewOut) {
    this.rootView = rootView;
    this.recycleViewOut = recycleViewOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFragmentFacilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFragmentFacilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The branch below attaches instead and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hotel_fragment_facility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFragmentFacilityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block holds one lookup, so any break means recycle_view_out was not found.
    missingId: {
      id = R.id.recycle_view_out;
      RecyclerView recycleViewOut = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HotelFragmentFacilityLayoutBinding((ConstraintLayout) rootView, recycleViewOut);
    }
    // Turns R.id.recycle_view_out into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
