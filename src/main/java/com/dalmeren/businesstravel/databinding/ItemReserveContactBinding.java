/*
 * Binds an item_reserve_contact layout: a LinearLayout root with two EditText fields and one
 * ImageView, all required. bind resolves them in the order name_et, phone_et, remove_iv and throws
 * on the first one missing; inflate builds the tree and delegates to bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemReserveContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text children are typed EditText here, so getText on them returns an Editable.
   */
  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView removeIv;

  private ItemReserveContactBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEt,
      @NonNull EditText phoneEt, @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout parameters here; attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reserve_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveContactBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      // Unlike phone_et in the member layouts, this one must be an EditText or the assignment
      // throws ClassCastException.
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new ItemReserveContactBinding((LinearLayout) rootView, nameEt, phoneEt, removeIv);
    }
    // A missing remove_iv child is reported as package:id/remove_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
