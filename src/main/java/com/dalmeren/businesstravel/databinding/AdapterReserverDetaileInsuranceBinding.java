/*
 * Turns a LinearLayout row into an object with three text views and two plain views as fields.
 * Either inflate method builds the row and hands its root to bind. bind resolves five IDs in order
 * and throws at the first absent one, so a returned instance has every field set.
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

public final class AdapterReserverDetaileInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type: any widget with this ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View tvone;

  /**
   * Private; bind is the only caller, after all five lookups succeed.
   */
  private AdapterReserverDetaileInsuranceBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvName, @NonNull TextView tvPeople, @NonNull TextView tvPrice,
      @NonNull View tvone) {
    this.rootView = rootView;
    this.line = line;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvone = tvone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReserverDetaileInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReserverDetaileInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since it would then return parent rather than the row root that
    // bind needs.
    View root = inflater.inflate(R.layout.adapter_reserver_detaile_insurance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReserverDetaileInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before looking it up, so a break leaves the failing ID for the
      // error path.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tvone;
      View tvone = ViewBindings.findChildViewById(rootView, id);
      if (tvone == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout.
      return new AdapterReserverDetaileInsuranceBinding((LinearLayout) rootView, line, tvName,
          tvPeople, tvPrice, tvone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
