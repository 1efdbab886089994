/*
 * Wraps a LinearLayout-rooted item view that has two TextViews, found by ID once and then held as
 * final fields. Either inflate overload creates the view and passes it to bind, which either
 * returns a filled holder or throws for the first absent child.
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

public final class ItemHandleSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  private ItemHandleSubBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv1,
      @NonNull TextView nameTv2) {
    this.rootView = rootView;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; adding to it happens
   * separately, and only when attachToParent is true, so a null parent is allowed only with false.
   */
  @NonNull
  public static ItemHandleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_handle_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleSubBinding bind(@NonNull View rootView) {
    int id;
    // name_tv1 is checked before name_tv2, so when both are absent the exception names name_tv1.
    missingId: {
      id = R.id.name_tv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.name_tv2;
      TextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException for any other view
      // type.
      return new ItemHandleSubBinding((LinearLayout) rootView, nameTv1, nameTv2);
    }
    // id still holds the last ID tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
