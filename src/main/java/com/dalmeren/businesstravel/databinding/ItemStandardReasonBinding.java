/*
 * Binds the item_standard_reason layout, a ConstraintLayout root holding an image view and a name
 * text view. inflate creates the tree and passes its root to bind. bind looks up cb and then name,
 * and either constructs the binding with both or throws, naming the first id not found.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemStandardReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView rather than a CheckBox, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView name;

  private ItemStandardReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.cb = cb;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return this layout's root, not parent, so bind always receives
    // the item root.
    View root = inflater.inflate(R.layout.item_standard_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemStandardReasonBinding((ConstraintLayout) rootView, cb, name);
    }
    // id holds R.id.cb or R.id.name, whichever lookup failed first, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
