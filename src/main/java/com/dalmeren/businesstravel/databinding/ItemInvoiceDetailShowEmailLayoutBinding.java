/*
 * Wraps the views of item_invoice_detail_show_email_layout in one object with a field per required
 * view. inflate creates the tree and passes the root to bind, which checks mail_et, name and view1
 * in that order and throws naming the first one absent. The root itself is used for both rootView
 * and mainLayout, so those two fields are the same object.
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

public final class ItemInvoiceDetailShowEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mailEt;

  /**
   * Same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View view1;

  private ItemInvoiceDetailShowEmailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mailEt, @NonNull ConstraintLayout mainLayout, @NonNull TextView name,
      @NonNull View view1) {
    this.rootView = rootView;
    this.mailEt = mailEt;
    this.mainLayout = mainLayout;
    this.name = name;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailShowEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailShowEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout
    // params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_invoice_detail_show_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailShowEmailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup exits the block with id still holding that lookup's id, which
    // the message after the block reports.
    missingId: {
      id = R.id.mail_et;
      TextView mailEt = ViewBindings.findChildViewById(rootView, id);
      if (mailEt == null) {
        break missingId;
      }

      // No search is made for mainLayout: the root is taken as-is, so id still holds R.id.mail_et.
      // A root that is not a ConstraintLayout throws ClassCastException here, before name and
      // view1 are checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemInvoiceDetailShowEmailLayoutBinding((ConstraintLayout) rootView, mailEt,
          mainLayout, name, view1);
    }
    // If only view1 is absent, id equals R.id.view1 and the message ends with id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
