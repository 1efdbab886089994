/*
 * Binds the item_order_detail_contact layout, whose RelativeLayout root holds the TextViews nameEt
 * and phoneEt. Inflation feeds bind, which finds name_et and then phone_et among the root's
 * children, and the resulting holder exposes them as final fields alongside getRoot.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemOrderDetailContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameEt;

  @NonNull
  public final TextView phoneEt;

  private ItemOrderDetailContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameEt, @NonNull TextView phoneEt) {
    this.rootView = rootView;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemOrderDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name_et;
      TextView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextView phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after both children were found.
      return new ItemOrderDetailContactBinding((RelativeLayout) rootView, nameEt, phoneEt);
    }
    // Reached only through a break, so id names the first lookup that returned null, with name_et
    // checked before phone_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
