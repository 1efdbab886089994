/*
 * Binds the seven child views of item_switch_account_layout (TextViews, ImageViews and a nested
 * ConstraintLayout) under a ConstraintLayout root. The inflate overloads inflate the layout
 * without attaching, optionally add it to parent, and then call bind. bind fetches each child by
 * id in the order account, context_layout, delete, head_image, is_at_present_account, name,
 * select. It either returns a complete binding or throws for the first id not found.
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

public final class ItemSwitchAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * A nested ConstraintLayout, distinct from the root, which bind fetches by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView delete;

  /**
   * The generic lookup result is cast at the assignment in bind, so a view of another class under
   * head_image or select throws ClassCastException there rather than yielding null.
   */
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView isAtPresentAccount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  private ItemSwitchAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView delete, @NonNull ImageView headImage,
      @NonNull TextView isAtPresentAccount, @NonNull TextView name, @NonNull ImageView select) {
    this.rootView = rootView;
    this.account = account;
    this.contextLayout = contextLayout;
    this.delete = delete;
    this.headImage = headImage;
    this.isAtPresentAccount = isAtPresentAccount;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind receives the layout root; when parent is given it
    // supplies layout params only.
    View root = inflater.inflate(R.layout.item_switch_account_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAccountLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure branch report which one broke out. For
      // example, a layout that has account, context_layout and delete but lacks head_image ends
      // with id set to R.id.head_image.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.is_at_present_account;
      TextView isAtPresentAccount = ViewBindings.findChildViewById(rootView, id);
      if (isAtPresentAccount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ItemSwitchAccountLayoutBinding((ConstraintLayout) rootView, account, contextLayout,
          delete, headImage, isAtPresentAccount, name, select);
    }
    // Only reached after a break; getResourceName turns the id into package:id/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
