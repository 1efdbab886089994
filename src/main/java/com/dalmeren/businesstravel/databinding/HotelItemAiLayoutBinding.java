/*
 * Maps hotel_item_ai_layout to a holder with an ImageView, a plain View and a TextView under a
 * LinearLayout root. bind checks image_sure, line_1 and name in that order. It stops at the first
 * one that is absent and reports its resource name in a NullPointerException. The inflate
 * overloads differ only in whether a parent supplies layout parameters and receives the root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemAiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSure;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  private HotelItemAiLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSure,
      @NonNull View line1, @NonNull TextView name) {
    this.rootView = rootView;
    this.imageSure = imageSure;
    this.line1 = line1;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView call below handles attachment, so
    // the value passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.hotel_item_ai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemAiLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      // Reusing id lets the shared error path report whichever lookup failed; a failure here would
      // name line_1.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HotelItemAiLayoutBinding((LinearLayout) rootView, imageSure, line1, name);
    }
    // Not reachable when all three views are found, because the block returns first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
