/*
 * Binds the item_hotel_service_in_layout layout, a ConstraintLayout root with three required
 * children. Callers get an instance from inflate or bind, and each path checks every child before
 * the private constructor runs, so the public fields are never null.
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

public final class ItemHotelServiceInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView name;

  /**
   * A plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view1;

  private ItemHotelServiceInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView free,
      @NonNull TextView name, @NonNull View view1) {
    this.rootView = rootView;
    this.free = free;
    this.name = name;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelServiceInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelServiceInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off because LayoutInflater would otherwise return the parent, not the row
    // root; the row is then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_hotel_service_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelServiceInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out skips the return, leaving id set to the first ID whose lookup returned null,
    // e.g. name when free exists but name does not.
    missingId: {
      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemHotelServiceInLayoutBinding((ConstraintLayout) rootView, free, name, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
