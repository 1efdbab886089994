/*
 * Binds the cabin item layout, a RelativeLayout holding two image views and a name text. bind
 * resolves cb, cb1 and name_tv in that order. It returns a binding only when all three exist, and
 * otherwise throws a NullPointerException that names the first missing id. Both inflate overloads
 * reach bind with the freshly inflated root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemExamineCabinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final TextView nameTv;

  private ItemExamineCabinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull ImageView cb1, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.cb1 = cb1;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineCabinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for LayoutParams but does not attach, so the returned root is the
    // item view that bind expects.
    View root = inflater.inflate(R.layout.item_examine_cabin, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineCabinBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first absent view among the
    // three.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cb1;
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a RelativeLayout for this cast.
      return new ItemExamineCabinBinding((RelativeLayout) rootView, cb, cb1, nameTv);
    }
    // Example: with cb and cb1 present but name_tv absent, id still equals R.id.name_tv, and that
    // resource name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
