/*
 * Holds typed references to the views of hotel_item_keyword_layout: a ConstraintLayout root, the
 * TextViews businessMore and typeText, and a RecyclerView. Callers either inflate the layout,
 * optionally adding it to a parent, or bind an existing root. Both paths reach bind, which checks
 * business_more, recyclerview and type_text in that order before it builds the instance.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemKeywordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessMore;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it, so the caller must
   * supply them before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView typeText;

  private HotelItemKeywordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessMore, @NonNull RecyclerView recyclerview,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.businessMore = businessMore;
    this.recyclerview = recyclerview;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_keyword_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemKeywordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Lookup order decides the reported id: with both recyclerview and type_text absent, id still
    // holds R.id.recyclerview when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.business_more;
      TextView businessMore = ViewBindings.findChildViewById(rootView, id);
      if (businessMore == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, matching the return type of getRoot.
      return new HotelItemKeywordLayoutBinding((ConstraintLayout) rootView, businessMore,
          recyclerview, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
