/*
 * Binds the required child views of R.layout.common_dialog_new_layout, four TextViews and one
 * ImageView, to final fields next to its ConstraintLayout root. inflate creates the tree and hands
 * it to bind, which looks up each id in a fixed order and throws NullPointerException naming the
 * first one it does not find.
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

public final class CommonDialogNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final TextView title;

  private CommonDialogNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextTv, @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull ImageView showIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.contextTv = contextTv;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.showIcon = showIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added to parent only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_dialog_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block early, with id still set to the view that failed,
    // and so skips the constructor.
    missingId: {
      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.show_icon;
      ImageView showIcon = ViewBindings.findChildViewById(rootView, id);
      if (showIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new CommonDialogNewLayoutBinding((ConstraintLayout) rootView, contextTv, dialogCancel,
          dialogConfirm, showIcon, title);
    }
    // Builds the message from the full resource name of the failing id; for example, an absent
    // show_icon gives a name ending in id/show_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
