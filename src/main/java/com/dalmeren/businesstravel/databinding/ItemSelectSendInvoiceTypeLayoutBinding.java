/*
 * Binds the item_select_send_invoice_type_layout layout, whose ConstraintLayout root holds one
 * TextView. inflate creates the root, and bind looks up the text view by id. bind returns a
 * binding only if the view is present; otherwise it throws with the missing id's name.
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

public final class ItemSelectSendInvoiceTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameType;

  private ItemSelectSendInvoiceTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameType) {
    this.rootView = rootView;
    this.nameType = nameType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received, the one to add to a container.
    return rootView;
  }

  @NonNull
  public static ItemSelectSendInvoiceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSendInvoiceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root, which bind casts and
    // wraps; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_select_send_invoice_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSendInvoiceTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.name_type;
      TextView nameType = ViewBindings.findChildViewById(rootView, id);
      if (nameType == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so bind fails with ClassCastException on a view
      // from another layout.
      return new ItemSelectSendInvoiceTypeLayoutBinding((ConstraintLayout) rootView, nameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
