/*
 * Gives typed access to a LinearLayout root and two text views in the item_login_account resource.
 * inflate builds the view and bind fills the fields. The root is reused as mainLayout, and only
 * the two text views are looked up by id, so an absent text view is the only case that ends in the
 * missing-view exception.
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

public final class ItemLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind casts the root and passes it for both fields.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView pwdTv;

  @NonNull
  public final TextView tv;

  private ItemLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull TextView pwdTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.pwdTv = pwdTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is not set before this step because nothing is searched here. A root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // pwd_tv is searched before tv, so if both are missing the message names pwd_tv.
      id = R.id.pwd_tv;
      TextView pwdTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemLoginAccountBinding((LinearLayout) rootView, mainLayout, pwdTv, tv);
    }
    // Reached only by a break, so id always holds one of the two text view ids here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
