/*
 * Gives typed access to the children of the address_select_city_layout tree: three text views, a
 * close image and a RecyclerView under a ConstraintLayout root. Both inflate methods build the
 * views and hand the root to bind, which can also take a root inflated elsewhere. bind finds each
 * child by id and throws on the first one absent, so a returned binding has all five set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class AddressSelectCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView district;

  @NonNull
  public final TextView province;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so bind is the one place instances come from, and it passes only views it has found.
   */
  private AddressSelectCityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city,
      @NonNull ImageView close, @NonNull TextView district, @NonNull TextView province,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.city = city;
    this.close = close;
    this.district = district;
    this.province = province;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, which
    // bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.address_select_city_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that was missing;
    // with city and close found but district absent, id ends as R.id.district.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new AddressSelectCityLayoutBinding((ConstraintLayout) rootView, city, close, district,
          province, recycleView);
    }
    // Turns the numeric id back into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
