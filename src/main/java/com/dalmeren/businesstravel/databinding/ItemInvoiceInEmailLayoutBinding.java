/*
 * Binds the item_invoice_in_email_layout views, including the custom MailBoxAssociateView emailEt,
 * into one object. inflate builds the tree and passes its root to bind, which finds email_et,
 * in_email_text, remove_iv and view in that order. bind throws naming the first absent id, and
 * otherwise builds the binding around the root cast to ConstraintLayout.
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
import com.dalmeren.businesstravel.widget.MailBoxAssociateView;

public final class ItemInvoiceInEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's MailBoxAssociateView widget; bind assigns the looked-up view to this type,
   * so a plain view under email_et would raise ClassCastException there.
   */
  @NonNull
  public final MailBoxAssociateView emailEt;

  @NonNull
  public final TextView inEmailText;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final View view;

  private ItemInvoiceInEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MailBoxAssociateView emailEt, @NonNull TextView inEmailText,
      @NonNull ImageView removeIv, @NonNull View view) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.inEmailText = inEmailText;
    this.removeIv = removeIv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_in_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInEmailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that view's id. A missing remove_iv, for
    // example, leaves id equal to R.id.remove_iv, and the message ends with id/remove_iv.
    missingId: {
      id = R.id.email_et;
      MailBoxAssociateView emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.in_email_text;
      TextView inEmailText = ViewBindings.findChildViewById(rootView, id);
      if (inEmailText == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemInvoiceInEmailLayoutBinding((ConstraintLayout) rootView, emailEt, inEmailText,
          removeIv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
