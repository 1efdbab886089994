/*
 * Provides the item_send_email_status_layout layout's three text views, for an email address, a
 * name and a status, as final fields. inflate builds the tree and passes its root to bind. bind
 * checks each child in the order email, name, status and stops at the first one not found, so a
 * returned binding is always complete.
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

public final class ItemSendEmailStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private ItemSendEmailStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView email, @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendEmailStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendEmailStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the inflater returns this layout's root rather than parent; the
    // flag is then applied by addView.
    View root = inflater.inflate(R.layout.item_send_email_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendEmailStatusLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a non-ConstraintLayout root fails only once
      // every child has been found.
      return new ItemSendEmailStatusLayoutBinding((ConstraintLayout) rootView, email, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource entry, for example one ending in id/status when only that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
