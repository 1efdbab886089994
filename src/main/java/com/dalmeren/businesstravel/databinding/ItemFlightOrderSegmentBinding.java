/*
 * Holds the item_flight_order_segment views: four TextViews (city, info, time, txt), one plain
 * View under text_view, and the LinearLayout root. Either inflate overload builds the tree and
 * defers to bind, which resolves the five ids in order and either returns a complete holder or
 * throws naming the first one missing.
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

public final class ItemFlightOrderSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView info;

  /**
   * Declared as View even though its id is text_view, so only View members are reachable without a
   * cast.
   */
  @NonNull
  public final View textView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txt;

  private ItemFlightOrderSegmentBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull TextView info, @NonNull View textView, @NonNull TextView time,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.city = city;
    this.info = info;
    this.textView = textView;
    this.time = time;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightOrderSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout_ attributes are not
    // applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightOrderSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_order_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightOrderSegmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Looked up as a plain View, so this check passes for a view of any type carrying text_view.
      id = R.id.text_view;
      View textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Example: if time were absent, the block breaks after the fourth lookup with id equal to
      // the time id, skipping this return, and txt is never searched.
      return new ItemFlightOrderSegmentBinding((LinearLayout) rootView, city, info, textView, time,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
