/*
 * Binds a small layout whose ConstraintLayout root holds a single required TextView, in_context.
 * inflate creates the layout and bind finds that one child, so there is only one way the lookup
 * can fail.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemUserCarAddressInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inContext;

  private ItemUserCarAddressInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inContext) {
    this.rootView = rootView;
    this.inContext = inContext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ItemUserCarAddressInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarAddressInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind receives the root itself; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_user_car_address_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarAddressInLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed: a null result throws at once with the name
    // of in_context.
    int id = R.id.in_context;
    TextView inContext = ViewBindings.findChildViewById(rootView, id);
    if (inContext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs a ConstraintLayout root.
    return new ItemUserCarAddressInLayoutBinding((ConstraintLayout) rootView, inContext);
  }
}
