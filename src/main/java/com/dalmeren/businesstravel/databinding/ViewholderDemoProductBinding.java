/*
 * Wraps the viewholder_demo_product layout, a LinearLayout root with one text view, and exposes
 * that view as a final field. Instances come from bind, called directly or through inflate after
 * the layout is built. A missing text view ends in a NullPointerException that names its id.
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

public final class ViewholderDemoProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDemoViewHolder;

  private ViewholderDemoProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDemoViewHolder) {
    this.rootView = rootView;
    this.tvDemoViewHolder = tvDemoViewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDemoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDemoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for LayoutParams but never attached here. With
    // attachToParent true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_demo_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDemoProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the exception below can name only tv_demo_view_holder.
    missingId: {
      id = R.id.tv_demo_view_holder;
      TextView tvDemoViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoViewHolder == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewholderDemoProductBinding((LinearLayout) rootView, tvDemoViewHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
