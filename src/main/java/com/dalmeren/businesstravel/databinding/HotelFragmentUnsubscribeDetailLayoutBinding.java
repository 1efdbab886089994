/*
 * Wraps hotel_fragment_unsubscribe_detail_layout in a holder that exposes a close ImageView and a
 * RecyclerView beneath a ConstraintLayout root. Inflation always routes through bind, which looks
 * up the two children in order and builds the holder only once both are found. Any missing child
 * aborts the whole bind with a NullPointerException, so a returned instance never has a null
 * field.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelFragmentUnsubscribeDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycleView;

  private HotelFragmentUnsubscribeDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.close = close;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFragmentUnsubscribeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFragmentUnsubscribeDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so bind sees the layout's own root, not parent.
    View root = inflater.inflate(R.layout.hotel_fragment_unsubscribe_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFragmentUnsubscribeDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close first, then recycle_view. For example, if close exists but recycle_view
      // does not, id still holds R.id.recycle_view at the break, and the message names that view.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new HotelFragmentUnsubscribeDetailLayoutBinding((ConstraintLayout) rootView, close,
          recycleView);
    }
    // Reached only through a break, so id is always the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
