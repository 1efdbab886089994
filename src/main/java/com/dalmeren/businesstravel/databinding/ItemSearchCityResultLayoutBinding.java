/*
 * Binds the item_search_city_result_layout layout, a LinearLayout root with one
 * SignKeyWordTextView child. inflate builds the tree, and bind checks that the child exists before
 * wrapping both in the holder, so text is never null once a binding is returned.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ItemSearchCityResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignKeyWordTextView text;

  private ItemSearchCityResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SignKeyWordTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is detached and inflated without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_city_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCityResultLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.text;
      SignKeyWordTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; a different root type throws
      // ClassCastException.
      return new ItemSearchCityResultLayoutBinding((LinearLayout) rootView, text);
    }
    // Reached only through the break, with id still holding R.id.text, the one lookup that can
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
