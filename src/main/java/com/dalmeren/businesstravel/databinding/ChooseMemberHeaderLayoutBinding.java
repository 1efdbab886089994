/*
 * Gives typed access to the two required children of choose_member_header_layout, a MyListView and
 * a LinearLayout, under a LinearLayout root. The inflate overloads create the tree and pass it to
 * bind, which looks up both children once and throws if either is absent.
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
import com.dalmeren.businesstravel.widget.MyListView;

public final class ChooseMemberHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final LinearLayout nullLayout;

  private ChooseMemberHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyListView lv,
      @NonNull LinearLayout nullLayout) {
    this.rootView = rootView;
    this.lv = lv;
    this.nullLayout = nullLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMemberHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMemberHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_member_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMemberHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // lv is checked before null_layout, so when both are missing the exception names lv.
    missingId: {
      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new ChooseMemberHeaderLayoutBinding((LinearLayout) rootView, lv, nullLayout);
    }
    // id still holds the id of the lookup that failed, so the message names that view's resource,
    // for example ending with id/null_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
