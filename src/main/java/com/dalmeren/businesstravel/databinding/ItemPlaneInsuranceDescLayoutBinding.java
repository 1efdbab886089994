/*
 * Binds a small item layout rooted at a ConstraintLayout that holds one required TextView, desc.
 * contextLayout and getRoot return the same object. inflate creates the tree and passes it to
 * bind, which either returns the filled binding or throws naming the missing id.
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

public final class ItemPlaneInsuranceDescLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView desc;

  private ItemPlaneInsuranceDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView desc) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneInsuranceDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneInsuranceDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item's root. parent, if given,
    // only lends layout params until the addView below attaches the root, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plane_insurance_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneInsuranceDescLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the content layout.
    ConstraintLayout contextLayout = (ConstraintLayout) rootView;

    // The cast above runs before any search, so a root that is not a ConstraintLayout fails with
    // ClassCastException before desc is looked up.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contextLayout, so both fields refer
      // to one view.
      return new ItemPlaneInsuranceDescLayoutBinding((ConstraintLayout) rootView, contextLayout,
          desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
