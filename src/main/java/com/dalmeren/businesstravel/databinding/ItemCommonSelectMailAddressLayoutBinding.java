/*
 * Binds the item_common_select_mail_address_layout layout, exposing a name TextView and a plain
 * View, view1, under a LinearLayout root. Control runs from inflate to bind, which resolves name
 * first and view1 second, then returns a holder or throws naming the first id not found.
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

public final class ItemCommonSelectMailAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Held as a bare View, so without a cast only View methods such as visibility or background
   * apply.
   */
  @NonNull
  public final View view1;

  private ItemCommonSelectMailAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull View view1) {
    this.rootView = rootView;
    this.name = name;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSelectMailAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSelectMailAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_select_mail_address_layout, parent, false);
    // On this branch parent must be non-null; the inflate call above never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSelectMailAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Both lookups succeeded; the holder keeps references to the found views themselves.
      return new ItemCommonSelectMailAddressLayoutBinding((LinearLayout) rootView, name, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
