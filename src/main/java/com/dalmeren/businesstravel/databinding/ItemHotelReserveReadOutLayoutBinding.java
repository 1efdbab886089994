/*
 * Binds an item view rooted in a LinearLayout that holds a name TextView and a nested
 * RecyclerView. The inflate overloads build the view and pass it to bind, which resolves name and
 * then the RecyclerView by ID and constructs the holder only if both exist. Callers reach the
 * nested list through the recycleViewIn field to give it its own adapter and layout manager.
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

public final class ItemHotelReserveReadOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Typed as RecyclerView, so the lookup result is used directly as a list host without further
   * casting by callers.
   */
  @NonNull
  public final RecyclerView recycleViewIn;

  private ItemHotelReserveReadOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull RecyclerView recycleViewIn) {
    this.rootView = rootView;
    this.name = name;
    this.recycleViewIn = recycleViewIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelReserveReadOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which keeps
   * inflation and attachment as two separate steps.
   */
  @NonNull
  public static ItemHotelReserveReadOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_reserve_read_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelReserveReadOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The text child is checked before the list; if both are absent the exception names name
    // rather than recycle_view_in.
    missingId: {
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

      // The root is cast to LinearLayout here, so a differently typed root throws
      // ClassCastException even when both children were found.
      return new ItemHotelReserveReadOutLayoutBinding((LinearLayout) rootView, name, recycleViewIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
