/*
 * Binds car_activity_price_detail, a LinearLayout root holding a text view, a close image, a
 * nested LinearLayout, an outside view and a RecyclerView. The inflate methods build the tree and
 * pass the root to bind, and bind is the only route to the private constructor. Each child is
 * found by id in a fixed order, and the first missing one raises a NullPointerException with its
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CarActivityPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView closeIv;

  /**
   * A LinearLayout found beneath the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout nullLayout;

  /**
   * Plain View, so any widget carrying this id is accepted.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RecyclerView rv;

  private CarActivityPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView closeIv, @NonNull LinearLayout nullLayout, @NonNull View outside,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btn = btn;
    this.closeIv = closeIv;
    this.nullLayout = nullLayout;
    this.outside = outside;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is this layout's root, which bind casts;
    // attachment happens through addView instead.
    View root = inflater.inflate(R.layout.car_activity_price_detail, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarActivityPriceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the return to the error path, with id still holding the id whose lookup
    // failed; if only rv is missing, the first four lookups pass and id ends as R.id.rv.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the root is some other type.
      return new CarActivityPriceDetailBinding((LinearLayout) rootView, btn, closeIv, nullLayout,
          outside, rv);
    }
    // getResourceName converts that id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
