/*
 * Wraps the title_bar_menu_text layout, whose whole tree is one TextView, so rootView and
 * tvTitleBarMenu are the same object. bind does no id lookup: it rejects a null view, casts it and
 * returns a new binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class TitleBarMenuTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitleBarMenu;

  private TitleBarMenuTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitleBarMenu) {
    this.rootView = rootView;
    this.tvTitleBarMenu = tvTitleBarMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarMenuTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_menu_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarMenuTextBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a null at run time, so this check fails at once with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws ClassCastException here.
    TextView tvTitleBarMenu = (TextView) rootView;

    return new TitleBarMenuTextBinding((TextView) rootView, tvTitleBarMenu);
  }
}
