/*
 * Holds the two text views of the viewholder_demo_custom layout, rooted in a LinearLayout, so a
 * view can be filled without repeated id searches. inflate builds the tree and passes its root to
 * bind. bind finds both children or throws an exception naming the first absent id.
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

public final class ViewholderDemoCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewHolderDemoText;

  @NonNull
  public final TextView tvViewHolderDemoUrl;

  /**
   * Private, so every instance passes through bind's lookups, and a stored TextView is never null.
   */
  private ViewholderDemoCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewHolderDemoText, @NonNull TextView tvViewHolderDemoUrl) {
    this.rootView = rootView;
    this.tvViewHolderDemoText = tvViewHolderDemoText;
    this.tvViewHolderDemoUrl = tvViewHolderDemoUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDemoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDemoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_* attributes become LayoutParams even when
    // attachToParent is false. Attaching is left to addView below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewholder_demo_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDemoCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched for, so a break reports tv_view_holder_demo_text if that view
    // is absent, and tv_view_holder_demo_url only when the first lookup succeeded.
    missingId: {
      id = R.id.tv_view_holder_demo_text;
      TextView tvViewHolderDemoText = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHolderDemoText == null) {
        break missingId;
      }

      id = R.id.tv_view_holder_demo_url;
      TextView tvViewHolderDemoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHolderDemoUrl == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new ViewholderDemoCustomBinding((LinearLayout) rootView, tvViewHolderDemoText,
          tvViewHolderDemoUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
