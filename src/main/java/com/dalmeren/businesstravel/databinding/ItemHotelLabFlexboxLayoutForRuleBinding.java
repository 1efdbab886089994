/*
 * Wraps item_hotel_lab_flexbox_layout_for_rule, exposing its one TextView bookStrategy; inflate
 * builds the tree and bind looks up book_strategy, returning the binding or throwing.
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

public final class ItemHotelLabFlexboxLayoutForRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookStrategy;

  /**
   * Reachable only through bind, which has already found bookStrategy.
   */
  private ItemHotelLabFlexboxLayoutForRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookStrategy) {
    this.rootView = rootView;
    this.bookStrategy = bookStrategy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelLabFlexboxLayoutForRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelLabFlexboxLayoutForRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the item root that bind casts; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_lab_flexbox_layout_for_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelLabFlexboxLayoutForRuleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.book_strategy;
      TextView bookStrategy = ViewBindings.findChildViewById(rootView, id);
      if (bookStrategy == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type would throw
      // ClassCastException here.
      return new ItemHotelLabFlexboxLayoutForRuleBinding((ConstraintLayout) rootView, bookStrategy);
    }
    // Only a missing book_strategy gets here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
