/*
 * Gives typed access to the views of item_select_open_invoice_type_layout: a nested
 * ConstraintLayout, name and description text views, and a select image. The inflate overloads
 * produce the root and pass it to bind, which verifies every child before construction. All public
 * fields are therefore non-null and fixed for the binding's life.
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

public final class ItemSelectOpenInvoiceTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by id, separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView invoiceTypeDesc;

  @NonNull
  public final TextView invoiceTypeName;

  @NonNull
  public final ImageView select;

  private ItemSelectOpenInvoiceTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView invoiceTypeDesc,
      @NonNull TextView invoiceTypeName, @NonNull ImageView select) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.invoiceTypeDesc = invoiceTypeDesc;
    this.invoiceTypeName = invoiceTypeName;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOpenInvoiceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOpenInvoiceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_open_invoice_type_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOpenInvoiceTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The four lookups run in this order and stop at the first null, so when several ids are
      // absent only the earliest is reported, starting with context_layout.
      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.invoice_type_desc;
      TextView invoiceTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeDesc == null) {
        break missingId;
      }

      id = R.id.invoice_type_name;
      TextView invoiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeName == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new ItemSelectOpenInvoiceTypeLayoutBinding((ConstraintLayout) rootView, contextLayout,
          invoiceTypeDesc, invoiceTypeName, select);
    }
    // Converts the saved id into its resource entry name so the NullPointerException message
    // identifies the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
