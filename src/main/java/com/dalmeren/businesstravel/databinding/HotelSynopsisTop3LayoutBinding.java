/*
 * Binds the hotel_synopsis_top_3_layout layout: a ConstraintLayout root holding a back image, a
 * title TextView, a StatusBarView and a nested ConstraintLayout. inflate builds the tree and
 * delegates to bind, which checks the four child ids in order. bind throws a NullPointerException
 * naming the first id it cannot find. hotelSynopsisTopLayout is the root view itself, so it and
 * getRoot() are the same object.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelSynopsisTop3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back1;

  /**
   * Set from the cast root in bind, never from a child lookup.
   */
  @NonNull
  public final ConstraintLayout hotelSynopsisTopLayout;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ConstraintLayout topLayoutDetail;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private HotelSynopsisTop3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back1, @NonNull ConstraintLayout hotelSynopsisTopLayout,
      @NonNull TextView hotelTitle, @NonNull StatusBarView statusBar,
      @NonNull ConstraintLayout topLayoutDetail) {
    this.rootView = rootView;
    this.back1 = back1;
    this.hotelSynopsisTopLayout = hotelSynopsisTopLayout;
    this.hotelTitle = hotelTitle;
    this.statusBar = statusBar;
    this.topLayoutDetail = topLayoutDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSynopsisTop3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSynopsisTop3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hotel_synopsis_top_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSynopsisTop3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      // Uses the root directly. The cast throws ClassCastException here, before the remaining
      // lookups, if the root is not a ConstraintLayout. id keeps R.id.back_1, which is harmless
      // because the next step reassigns it before any break.
      ConstraintLayout hotelSynopsisTopLayout = (ConstraintLayout) rootView;

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout_detail;
      ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDetail == null) {
        break missingId;
      }

      // The root is cast again for the private field; it is the same object as
      // hotelSynopsisTopLayout.
      return new HotelSynopsisTop3LayoutBinding((ConstraintLayout) rootView, back1,
          hotelSynopsisTopLayout, hotelTitle, statusBar, topLayoutDetail);
    }
    // Reached only through a break, so id is the first of back_1, hotel_title, status_bar and
    // top_layout_detail that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
