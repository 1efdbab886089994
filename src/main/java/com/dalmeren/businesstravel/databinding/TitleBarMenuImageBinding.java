/*
 * Wraps the title_bar_menu_image layout, whose whole tree is one ImageView, so rootView and
 * ivTitleBarMenu are the same object. bind does no id lookup: it rejects a null view, casts it and
 * returns a new binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class TitleBarMenuImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivTitleBarMenu;

  private TitleBarMenuImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivTitleBarMenu) {
    this.rootView = rootView;
    this.ivTitleBarMenu = ivTitleBarMenu;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarMenuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_menu_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarMenuImageBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at run time, so this check fails at once with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not an ImageView throws ClassCastException here.
    ImageView ivTitleBarMenu = (ImageView) rootView;

    return new TitleBarMenuImageBinding((ImageView) rootView, ivTitleBarMenu);
  }
}
