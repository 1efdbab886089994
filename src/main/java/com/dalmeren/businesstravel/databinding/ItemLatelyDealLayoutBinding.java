/*
 * Binds the item_lately_deal_layout layout, whose ConstraintLayout root holds an ImageView and
 * three TextViews. inflate inflates the layout against an optional parent and hands the root to
 * bind. bind looks the four children up in the order image1, price, startEnd, time and builds the
 * binding only when all four are found. The first missing one stops the search, and its resource
 * name goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemLatelyDealLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView startEnd;

  @NonNull
  public final TextView time;

  private ItemLatelyDealLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull TextView price, @NonNull TextView startEnd,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.image1 = image1;
    this.price = price;
    this.startEnd = startEnd;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatelyDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatelyDealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back rather than the parent; the
    // attachToParent flag is applied by hand on the next lines.
    View root = inflater.inflate(R.layout.item_lately_deal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatelyDealLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = com.changfunfly.businesstravel.R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // If this lookup fails, image1 and price have already been found but are dropped; id now
      // holds R.id.start_end, which the exception reports.
      id = R.id.start_end;
      TextView startEnd = ViewBindings.findChildViewById(rootView, id);
      if (startEnd == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException here,
      // after all lookups have succeeded.
      return new ItemLatelyDealLayoutBinding((ConstraintLayout) rootView, image1, price, startEnd,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
