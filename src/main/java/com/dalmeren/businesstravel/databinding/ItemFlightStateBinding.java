/*
 * Maps the item_flight_state layout onto a holder with an ImageView blue_dot_iv, a plain View
 * grey_dot_v, three TextViews for content, time and title, and the LinearLayout root. inflate
 * creates the views and hands the root to bind, which resolves the five ids in order; the holder
 * is built only after every lookup succeeds, and otherwise an exception names the first id not
 * found.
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

public final class ItemFlightStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blueDotIv;

  @NonNull
  public final TextView contentTv;

  /**
   * A bare View, unlike blueDotIv, so no image methods apply to it.
   */
  @NonNull
  public final View greyDotV;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemFlightStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView blueDotIv,
      @NonNull TextView contentTv, @NonNull View greyDotV, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blueDotIv = blueDotIv;
    this.contentTv = contentTv;
    this.greyDotV = greyDotV;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout given at construction; the child fields are descendants of this same
    // root.
    return rootView;
  }

  @NonNull
  public static ItemFlightStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_state, parent, false);
    // parent must be non-null on this branch; addView places the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_dot_iv;
      ImageView blueDotIv = ViewBindings.findChildViewById(rootView, id);
      if (blueDotIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Checked third: with blue_dot_iv and content_tv present but grey_dot_v absent, the message
      // names grey_dot_v and the last two ids are never searched.
      id = R.id.grey_dot_v;
      View greyDotV = ViewBindings.findChildViewById(rootView, id);
      if (greyDotV == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemFlightStateBinding((LinearLayout) rootView, blueDotIv, contentTv, greyDotV,
          timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the id name, so a layout mismatch surfaces at
    // binding time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
