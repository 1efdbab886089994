/*
 * Binds item_international_cabin_layout and hands out six typed child views, so they can be filled
 * without searching the tree each time. inflate inflates the layout and routes its root through
 * bind. bind checks each required id in a fixed order and throws an exception naming the first one
 * that is absent.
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

public final class ItemInternationalCabinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView luggage;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDesc;

  @NonNull
  public final TextView refundChangeText;

  /**
   * Bound from the id named view_1, even though the field is called view1.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind constructs this, and it passes children that have already been checked to be
   * non-null.
   */
  private ItemInternationalCabinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView luggage, @NonNull TextView order, @NonNull TextView price,
      @NonNull TextView priceDesc, @NonNull TextView refundChangeText, @NonNull View view1) {
    this.rootView = rootView;
    this.luggage = luggage;
    this.order = order;
    this.price = price;
    this.priceDesc = priceDesc;
    this.refundChangeText = refundChangeText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalCabinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ size attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalCabinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching yields layout params for the root, yet returns the
    // root rather than parent, so bind receives this layout's own tree.
    View root = inflater.inflate(R.layout.item_international_cabin_layout, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalCabinLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.luggage;
      // The search covers the root's descendants, so a child is found however deeply it is nested
      // under rootView.
      TextView luggage = ViewBindings.findChildViewById(rootView, id);
      if (luggage == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_desc;
      TextView priceDesc = ViewBindings.findChildViewById(rootView, id);
      if (priceDesc == null) {
        break missingId;
      }

      id = R.id.refund_change_text;
      TextView refundChangeText = ViewBindings.findChildViewById(rootView, id);
      if (refundChangeText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ItemInternationalCabinLayoutBinding((ConstraintLayout) rootView, luggage, order,
          price, priceDesc, refundChangeText, view1);
    }
    // For example, a missing price_desc produces a message ending in id/price_desc, after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
