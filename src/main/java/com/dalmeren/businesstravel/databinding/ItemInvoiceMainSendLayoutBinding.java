/*
 * Gives direct access to the views of item_invoice_main_send_layout, whose shape matches the main
 * new layout: a child container itemLayout, a MailBoxAssociateView mailEt, a name text view and
 * the root reused as mainLayout. inflate builds the tree and calls bind, which checks the children
 * in a fixed order. bind either throws naming the first absent id or constructs the binding.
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
import com.dalmeren.businesstravel.widget.MailBoxAssociateView;

public final class ItemInvoiceMainSendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MailBoxAssociateView mailEt;

  /**
   * Refers to the root itself, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  private ItemInvoiceMainSendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull MailBoxAssociateView mailEt,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.mailEt = mailEt;
    this.mainLayout = mainLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceMainSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceMainSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; addView below does the attaching and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_main_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceMainSendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is itemLayout, mail_et, then name; a failed lookup breaks out with id set to
    // the id just tried.
    missingId: {
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mail_et;
      MailBoxAssociateView mailEt = ViewBindings.findChildViewById(rootView, id);
      if (mailEt == null) {
        break missingId;
      }

      // The root is used directly as mainLayout; this cast throws ClassCastException for a root of
      // another type, and id is left at R.id.mail_et.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemInvoiceMainSendLayoutBinding((ConstraintLayout) rootView, itemLayout, mailEt,
          mainLayout, name);
    }
    // With mail_et absent, for example, the message ends with id/mail_et, and name is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
