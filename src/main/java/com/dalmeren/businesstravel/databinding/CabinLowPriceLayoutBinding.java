/*
 * Binds cabin_low_price_layout: a ConstraintLayout root that contains a close image, a
 * RecyclerView and a view with id outside. bind searches three children by id and takes the fourth
 * field, lowLayout, from the root itself, so lowLayout and getRoot return the same object. A
 * missing child ends bind with a NullPointerException that names it.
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

public final class CabinLowPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout lowLayout;

  @NonNull
  public final RecyclerView lowRv;

  @NonNull
  public final View outside;

  private CabinLowPriceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ConstraintLayout lowLayout, @NonNull RecyclerView lowRv, @NonNull View outside) {
    this.rootView = rootView;
    this.close = close;
    this.lowLayout = lowLayout;
    this.lowRv = lowRv;
    this.outside = outside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinLowPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinLowPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value, which bind needs for its
    // casts.
    View root = inflater.inflate(R.layout.cabin_low_price_layout, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinLowPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.low_rv;
      RecyclerView lowRv = ViewBindings.findChildViewById(rootView, id);
      if (lowRv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      // lowLayout is the root itself, which findChildViewById searches beneath rather than
      // matching, so the root is cast directly here.
      ConstraintLayout lowLayout = (ConstraintLayout) rootView;

      return new CabinLowPriceLayoutBinding((ConstraintLayout) rootView, close, lowLayout, lowRv, outside);
    }
    // Only reached through a break, meaning one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
