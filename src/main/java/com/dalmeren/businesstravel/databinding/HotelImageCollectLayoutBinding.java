/*
 * Provides typed access to hotel_image_collect_layout: a LinearLayout root that contains another
 * LinearLayout, contextLayout, and a TextView, name. Callers inflate through either overload or
 * call bind on an existing view. bind resolves context_layout, then name, and returns a holder
 * only when both exist. getRoot returns the outer LinearLayout, which is the view to add to a
 * container or return from an adapter.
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

public final class HotelImageCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final TextView name;

  private HotelImageCollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contextLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelImageCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelImageCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout parameters here.
    View root = inflater.inflate(R.layout.hotel_image_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelImageCollectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contextLayout is the inner layout found by id; it is distinct from the root returned by
      // getRoot.
      id = R.id.context_layout;
      LinearLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is handed a view of
      // another type.
      return new HotelImageCollectLayoutBinding((LinearLayout) rootView, contextLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
