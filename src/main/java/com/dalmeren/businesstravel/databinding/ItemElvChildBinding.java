/*
 * Binds the child row of an expandable list, a RelativeLayout holding an image view and a name
 * text. inflate goes through bind, which requires both ids and throws NullPointerException naming
 * the first one it cannot find. The binding only keeps references to these views.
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

public final class ItemElvChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView nameTv;

  private ItemElvChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElvChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElvChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent
    // while keeping the returned view the row itself.
    View root = inflater.inflate(R.layout.item_elv_child, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElvChildBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message: cb is checked before name_tv, so when both are missing
    // only cb is reported.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Both views were found; the root must be a RelativeLayout for this cast to succeed.
      return new ItemElvChildBinding((RelativeLayout) rootView, cb, nameTv);
    }
    // Runs only after a break; id holds the failed id, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
