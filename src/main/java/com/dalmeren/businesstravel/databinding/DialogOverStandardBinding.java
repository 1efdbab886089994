/*
 * Binds dialog_over_standard, a RelativeLayout with a close image plus detail and title text
 * views, and exposes each as a final field. inflate builds the tree and optionally attaches it,
 * then bind looks up close, detail and title in that order. The first lookup that returns null
 * stops the sequence and leads to a NullPointerException naming that id, so a returned binding
 * holds all three views.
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

public final class DialogOverStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogOverStandardClose;

  @NonNull
  public final TextView dialogOverStandardDetail;

  @NonNull
  public final TextView dialogOverStandardTitle;

  private DialogOverStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogOverStandardClose, @NonNull TextView dialogOverStandardDetail,
      @NonNull TextView dialogOverStandardTitle) {
    this.rootView = rootView;
    this.dialogOverStandardClose = dialogOverStandardClose;
    this.dialogOverStandardDetail = dialogOverStandardDetail;
    this.dialogOverStandardTitle = dialogOverStandardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout parameters without adding the view; the
    // addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_over_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverStandardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Order decides the error: if close and title are both missing, the message names
      // dialog_over_standard_close.
      id = R.id.dialog_over_standard_close;
      ImageView dialogOverStandardClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOverStandardClose == null) {
        break missingId;
      }

      // Reached only after close was found; id moves on here so a failure reports the detail view.
      id = R.id.dialog_over_standard_detail;
      TextView dialogOverStandardDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialogOverStandardDetail == null) {
        break missingId;
      }

      id = R.id.dialog_over_standard_title;
      TextView dialogOverStandardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogOverStandardTitle == null) {
        break missingId;
      }

      // The three views are passed in close, detail, title order to match the constructor; the
      // cast needs a RelativeLayout root.
      return new DialogOverStandardBinding((RelativeLayout) rootView, dialogOverStandardClose,
          dialogOverStandardDetail, dialogOverStandardTitle);
    }
    // getResourceName turns the failed id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
