/*
 * Binds common_nodata_view, a RelativeLayout holding an image and a text view. inflate produces
 * the tree and bind resolves ivNodataView, then tvNodataView, by id; both must be present or bind
 * throws naming the first one absent, so a returned binding never holds a null view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CommonNodataViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNodataView;

  @NonNull
  public final TextView tvNodataView;

  private CommonNodataViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNodataView, @NonNull TextView tvNodataView) {
    this.rootView = rootView;
    this.ivNodataView = ivNodataView;
    this.tvNodataView = tvNodataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNodataViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNodataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout parameters;
    // the addView below does the attach when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_nodata_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNodataViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // When both views are missing, this first lookup decides the reported id: ivNodataView.
      id = R.id.ivNodataView;
      ImageView ivNodataView = ViewBindings.findChildViewById(rootView, id);
      if (ivNodataView == null) {
        break missingId;
      }

      id = R.id.tvNodataView;
      TextView tvNodataView = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs a RelativeLayout root or a
      // ClassCastException is thrown.
      return new CommonNodataViewBinding((RelativeLayout) rootView, ivNodataView, tvNodataView);
    }
    // id is left at the failed lookup's value, so the resource name in the message points at that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
