/*
 * Binds the item_email_title_layout layout: a ConstraintLayout root, a TextView emailText and an
 * ImageView selectImage. The itemLayout field is not looked up as a child; bind takes it to be the
 * root view itself, so itemLayout and getRoot() return the same object. Lookups stop at the first
 * missing child and throw a NullPointerException naming its id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemEmailTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailText;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView selectImage;

  private ItemEmailTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailText, @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.itemLayout = itemLayout;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true, addView attaches it and the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_email_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailTitleLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view id that could not be found.
    int id;
    missingId: {
      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The root is the itemLayout view, so no id lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before select_image is checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemEmailTitleLayoutBinding((ConstraintLayout) rootView, emailText, itemLayout,
          selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
