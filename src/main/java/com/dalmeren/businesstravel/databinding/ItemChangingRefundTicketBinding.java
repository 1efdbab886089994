/*
 * Inflates or wraps the item_changing_refund_ticket layout and exposes a RecyclerView, an image
 * view and two text views as typed fields. bind checks seg_recycler_view, select_image,
 * ticket_number and ticket_status in that order. It returns the binding only if all four exist and
 * otherwise throws with the first missing ID.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemChangingRefundTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound here, and this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView segRecyclerView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView ticketStatus;

  private ItemChangingRefundTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView segRecyclerView, @NonNull ImageView selectImage,
      @NonNull TextView ticketNumber, @NonNull TextView ticketStatus) {
    this.rootView = rootView;
    this.segRecyclerView = segRecyclerView;
    this.selectImage = selectImage;
    this.ticketNumber = ticketNumber;
    this.ticketStatus = ticketStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangingRefundTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangingRefundTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so a true attachToParent is handled by the
    // explicit addView, and the binding is created after the view joins the parent.
    View root = inflater.inflate(R.layout.item_changing_refund_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangingRefundTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is guarded immediately, so a later lookup never runs after an earlier one fails.
    // For example, a missing select_image leaves ticket_number and ticket_status unchecked.
    missingId: {
      id = R.id.seg_recycler_view;
      RecyclerView segRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (segRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_status;
      TextView ticketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatus == null) {
        break missingId;
      }

      return new ItemChangingRefundTicketBinding((LinearLayout) rootView, segRecyclerView,
          selectImage, ticketNumber, ticketStatus);
    }
    // This line runs only after a break, and id is always assigned by then because the block's
    // first statement sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
