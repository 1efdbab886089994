/*
 * Wraps the popup_login layout, whose root is a RelativeLayout, in an object that exposes its
 * Button and MyListView as typed fields. Both inflate overloads inflate the layout unattached, add
 * it to the parent only when asked, and pass the root to bind. bind looks up each child in turn
 * and either builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;

public final class PopupLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final MyListView lv;

  private PopupLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull MyListView lv) {
    this.rootView = rootView;
    this.btn = btn;
    this.lv = lv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view, so bind receives the
    // RelativeLayout itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = com.changfunfly.businesstravel.R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout, or this throws ClassCastException after
      // both children were found.
      return new PopupLoginBinding((RelativeLayout) rootView, btn, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
