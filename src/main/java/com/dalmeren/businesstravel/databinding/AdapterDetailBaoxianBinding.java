/*
 * Turns one row layout, rooted in a LinearLayout, into an object with five text views and one
 * plain view as fields. inflate creates the tree and calls bind. bind finds the six children by ID
 * one by one and throws naming the first absent one, so callers never see a partly filled
 * instance.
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

public final class AdapterDetailBaoxianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvone;

  private AdapterDetailBaoxianBinding(@NonNull LinearLayout rootView,
      @NonNull TextView totalAmountTv, @NonNull TextView tvName, @NonNull TextView tvPeople,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull View tvone) {
    this.rootView = rootView;
    this.totalAmountTv = totalAmountTv;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvone = tvone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailBaoxianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailBaoxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the inflated root as the value bind receives; a non-null parent still
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.adapter_detail_baoxian, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailBaoxianBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all six failed lookups; the code after it runs only on
    // a break.
    missingId: {
      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvone;
      // Any view type with this ID passes here, since the field is plain View.
      View tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new AdapterDetailBaoxianBinding((LinearLayout) rootView, totalAmountTv, tvName,
          tvPeople, tvPrice, tvStatus, tvone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
