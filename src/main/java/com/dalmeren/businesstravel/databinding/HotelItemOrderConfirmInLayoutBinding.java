/*
 * Binds a LinearLayout block of three TextViews plus a nested LinearLayout, so the caller can set
 * text in the TextViews and reach the nested container. bind checks all four children in order and
 * builds the holder, while inflate first produces the root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemOrderConfirmInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  /**
   * A container found by id lookup, distinct from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneEt;

  private HotelItemOrderConfirmInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cost, @NonNull LinearLayout costLayout, @NonNull TextView name,
      @NonNull TextView phoneEt) {
    this.rootView = rootView;
    this.cost = cost;
    this.costLayout = costLayout;
    this.name = name;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemOrderConfirmInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemOrderConfirmInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hotel_item_order_confirm_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemOrderConfirmInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so a break leaves id at the first missing child. For example,
    // it is cost_layout when cost exists but the container does not.
    missingId: {
      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextView phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HotelItemOrderConfirmInLayoutBinding((LinearLayout) rootView, cost, costLayout,
          name, phoneEt);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
