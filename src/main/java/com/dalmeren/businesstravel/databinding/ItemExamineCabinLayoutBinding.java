/*
 * Binds the item_examine_cabin_layout layout: a RelativeLayout root with an ImageView cb1 and a
 * TextView nameTv. Both inflate overloads hand the inflated tree to bind, which checks cb1 and
 * then nameTv. It either returns a binding with both set or throws a NullPointerException naming
 * the first absent id.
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

public final class ItemExamineCabinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final TextView nameTv;

  private ItemExamineCabinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb1,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineCabinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineCabinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent does not reach inflate. Only addView below attaches, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_examine_cabin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineCabinLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    missingId: {
      // If both cb1 and name_tv are missing, only cb1 is reported, because the break happens
      // before name_tv is searched.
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

      // The layout's root element must be a RelativeLayout for this cast to succeed.
      return new ItemExamineCabinLayoutBinding((RelativeLayout) rootView, cb1, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
