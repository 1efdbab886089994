/*
 * Binds the three TextViews of the item_ticket_change_travelers layout under a LinearLayout root.
 * Callers either go through inflate, which inflates detached, attaches on request and calls bind,
 * or call bind directly on an inflated view. bind looks up ticket_change_money,
 * ticket_change_train_msg and ticket_change_username in that order, and throws naming the first
 * one it cannot find.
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

public final class ItemTicketChangeTravelersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ticketChangeMoney;

  @NonNull
  public final TextView ticketChangeTrainMsg;

  @NonNull
  public final TextView ticketChangeUsername;

  private ItemTicketChangeTravelersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ticketChangeMoney, @NonNull TextView ticketChangeTrainMsg,
      @NonNull TextView ticketChangeUsername) {
    this.rootView = rootView;
    this.ticketChangeMoney = ticketChangeMoney;
    this.ticketChangeTrainMsg = ticketChangeTrainMsg;
    this.ticketChangeUsername = ticketChangeUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketChangeTravelersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketChangeTravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the layout root for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_ticket_change_travelers, parent, false);
    // parent must be non-null here, or attaching fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketChangeTravelersBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id tracks the lookup in progress. If ticket_change_money and ticket_change_train_msg
      // resolve but ticket_change_username does not, the exception names ticket_change_username.
      id = R.id.ticket_change_money;
      TextView ticketChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeMoney == null) {
        break missingId;
      }

      id = R.id.ticket_change_train_msg;
      TextView ticketChangeTrainMsg = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeTrainMsg == null) {
        break missingId;
      }

      id = R.id.ticket_change_username;
      TextView ticketChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeUsername == null) {
        break missingId;
      }

      return new ItemTicketChangeTravelersBinding((LinearLayout) rootView, ticketChangeMoney,
          ticketChangeTrainMsg, ticketChangeUsername);
    }
    // Resolved only on the failure path, after one of the three breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
