/*
 * Binds the item_search_city_out_layout layout, whose LinearLayout root holds a keyword text view
 * and a RecyclerView. inflate builds the tree and passes its root to bind, which looks up both
 * children by id and fails fast if either is absent. A returned binding therefore never holds a
 * null view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ItemSearchCityOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignKeyWordTextView name;

  @NonNull
  public final RecyclerView recycleView;

  private ItemSearchCityOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SignKeyWordTextView name, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.name = name;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCityOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCityOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens separately, so with
    // attachToParent false the caller must add the root somewhere itself.
    View root = inflater.inflate(R.layout.item_search_city_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCityOutLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so if both ids are absent only name is reported.
      id = R.id.name;
      SignKeyWordTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ItemSearchCityOutLayoutBinding((LinearLayout) rootView, name, recycleView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.dalmeren.businesstravel:id/recycle_view, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
