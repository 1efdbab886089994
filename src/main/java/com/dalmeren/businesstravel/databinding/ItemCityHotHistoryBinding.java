/*
 * Holds typed references to the views of the item_city_hot_history layout: a LinearLayout root and
 * one TextView with id city. The inflate overloads create the layout and hand the root to bind,
 * which looks up the child and either builds the holder or throws if the child is absent.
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

public final class ItemCityHotHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  private ItemCityHotHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView city) {
    this.rootView = rootView;
    this.city = city;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHotHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHotHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so parent only supplies layout params; when
    // requested, the next step attaches the root with addView.
    View root = inflater.inflate(R.layout.item_city_hot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHotHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      return new ItemCityHotHistoryBinding((LinearLayout) rootView, city);
    }
    // Reached only by break, so id still holds the lookup that failed; getResourceName turns it
    // into a readable package:id/city form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
