/*
 * Gives typed access to the item_city_list row: a plain View named blank plus city and country
 * TextViews inside a LinearLayout root. The views come either from inflate, which creates the
 * tree, or from bind on an existing root; both paths end in bind's checked lookups.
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

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so TextView or ImageView methods are not available on it without a cast.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  private ItemCityListBinding(@NonNull LinearLayout rootView, @NonNull View blank,
      @NonNull TextView city, @NonNull TextView country) {
    this.rootView = rootView;
    this.blank = blank;
    this.city = city;
    this.country = country;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    // addView appends the root as the last child of parent, using the params built during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run blank, city, country; if blank and country were both absent, the exception
      // would name blank, the first one checked.
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      return new ItemCityListBinding((LinearLayout) rootView, blank, city, country);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
