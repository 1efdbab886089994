/*
 * Binds the item_dialog_advance_filtering layout: a LinearLayout root holding one required
 * TextView. With a single child to check, bind tests it directly instead of using a labelled
 * block. It either returns a fully populated binding or throws a NullPointerException carrying
 * that child's resource name.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemDialogAdvanceFilteringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDialogTicketListAdvanceFilteringSeatType;

  private ItemDialogAdvanceFilteringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDialogTicketListAdvanceFilteringSeatType) {
    this.rootView = rootView;
    this.itemDialogTicketListAdvanceFilteringSeatType = itemDialogTicketListAdvanceFilteringSeatType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAdvanceFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAdvanceFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent, if given, only shapes its layout params.
    // addView attaches it when asked, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_dialog_advance_filtering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAdvanceFilteringBinding bind(@NonNull View rootView) {
    TextView itemDialogTicketListAdvanceFilteringSeatType = ViewBindings.findChildViewById(rootView, R.id.item_dialog_ticket_list_advance_filtering_seat_type);
    if (itemDialogTicketListAdvanceFilteringSeatType == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.item_dialog_ticket_list_advance_filtering_seat_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast holds only when the layout's root element is a LinearLayout.
    return new ItemDialogAdvanceFilteringBinding((LinearLayout) rootView,
        itemDialogTicketListAdvanceFilteringSeatType);
  }
}
