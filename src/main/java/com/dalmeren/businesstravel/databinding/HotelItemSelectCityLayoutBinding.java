/*
 * Binds an item layout rooted in a ConstraintLayout to its single required child, a RecyclerView.
 * inflate creates the tree and calls bind, which finds the list or throws an exception naming its
 * missing id.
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

public final class HotelItemSelectCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child held, and non-null once constructed, so callers can set an adapter without
   * checks.
   */
  @NonNull
  public final RecyclerView recycleView;

  private HotelItemSelectCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root, with attachment left to the
    // optional addView below.
    View root = inflater.inflate(R.layout.hotel_item_select_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemSelectCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always means recycle_view is the missing id.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root cast runs after the child is found, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new HotelItemSelectCityLayoutBinding((ConstraintLayout) rootView, recycleView);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
