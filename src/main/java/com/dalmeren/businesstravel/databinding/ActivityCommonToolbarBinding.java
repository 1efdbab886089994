/*
 * Holds typed references to a toolbar layout's views so callers don't have to look them up by id
 * again. inflate builds the view tree from the layout resource and passes its root to bind.
 * Callers can also call bind directly on a root they already have. bind looks up the toolbar and
 * the frame container in turn and builds an instance only when both are present, so the public
 * fields never hold null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final FrameLayout publicLayout;

  private ActivityCommonToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull FrameLayout publicLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.publicLayout = publicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. Attaching
    // happens on the next line, which lets one path serve both cases. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonToolbarBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below it. Reaching the
    // return means both views were found.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);
      if (commonToolbar == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.public_layout;
      FrameLayout publicLayout = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.public_layout);
      if (publicLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // children were found.
      return new ActivityCommonToolbarBinding((LinearLayout) rootView, commonToolbar, publicLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
