/*
 * Binds the title_bar layout, a LinearLayout root holding two LinearLayout descendants, an
 * ImageView, a StatusBarView and a TextView, to typed final fields. inflate passes the root to
 * bind, which checks the five ids in a fixed order and throws NullPointerException on the first
 * missing one. Otherwise bind builds an instance whose fields never change.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final LinearLayout llTitleBarBackArea;

  @NonNull
  public final LinearLayout llTitleBarMenuArea;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvTitleBarTitle;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleBarBack,
      @NonNull LinearLayout llTitleBarBackArea, @NonNull LinearLayout llTitleBarMenuArea,
      @NonNull StatusBarView statusBar, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.llTitleBarBackArea = llTitleBarBackArea;
    this.llTitleBarMenuArea = llTitleBarMenuArea;
    this.statusBar = statusBar;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_title_bar_back;
      ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_back_area;
      LinearLayout llTitleBarBackArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarBackArea == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_menu_area;
      LinearLayout llTitleBarMenuArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarMenuArea == null) {
        break missingId;
      }

      // The search covers only this root's descendants, so a status_bar view elsewhere in an
      // enclosing layout is never matched here.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_title;
      TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // succeed.
      return new TitleBarBinding((LinearLayout) rootView, ivTitleBarBack, llTitleBarBackArea,
          llTitleBarMenuArea, statusBar, tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
