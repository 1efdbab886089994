/*
 * Binds the item_city_letter layout to fields for a letter TextView and two RecyclerViews under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind; bind finds each
 * child by id in a fixed order and constructs the holder only when all three are present.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemCityLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityLetter;

  @NonNull
  public final RecyclerView gridRv;

  @NonNull
  public final RecyclerView listRv;

  private ItemCityLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView cityLetter,
      @NonNull RecyclerView gridRv, @NonNull RecyclerView listRv) {
    this.rootView = rootView;
    this.cityLetter = cityLetter;
    this.gridRv = gridRv;
    this.listRv = listRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so
    // whatever container later adds the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLetterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names exactly the first view
    // that was missing; later ids are never looked up.
    int id;
    missingId: {
      id = R.id.city_letter;
      TextView cityLetter = ViewBindings.findChildViewById(rootView, id);
      if (cityLetter == null) {
        break missingId;
      }

      id = R.id.grid_rv;
      RecyclerView gridRv = ViewBindings.findChildViewById(rootView, id);
      if (gridRv == null) {
        break missingId;
      }

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemCityLetterBinding((LinearLayout) rootView, cityLetter, gridRv, listRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
