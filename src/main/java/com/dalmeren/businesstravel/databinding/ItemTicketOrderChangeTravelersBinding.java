/*
 * Gives typed access to the traveler item layout used in order changes: a FrameLayout root holding
 * a CheckBox, a LinearLayout group and five TextViews. Both inflate overloads pass the inflated
 * root to bind, which resolves all seven children by id in declaration order. The constructor runs
 * only after all seven are found; the first absent child stops the search and is reported by
 * resource name in a NullPointerException. Callers read or change the views through the public
 * final fields, and getRoot returns the view to place on screen or hand to a list row.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemTicketOrderChangeTravelersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox itemTicketOrderChangeCheckBox;

  @NonNull
  public final TextView itemTicketOrderChangeIndenty;

  @NonNull
  public final TextView itemTicketOrderChangePhone;

  @NonNull
  public final LinearLayout itemTicketOrderChangeTravelersMsg;

  @NonNull
  public final TextView tvCostcenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTicketnum;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a non-null
   * view from the same inflated tree.
   */
  private ItemTicketOrderChangeTravelersBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox itemTicketOrderChangeCheckBox,
      @NonNull TextView itemTicketOrderChangeIndenty,
      @NonNull TextView itemTicketOrderChangePhone,
      @NonNull LinearLayout itemTicketOrderChangeTravelersMsg,
      @NonNull TextView tvCostcenter, @NonNull TextView tvName, @NonNull TextView tvTicketnum) {
    this.rootView = rootView;
    this.itemTicketOrderChangeCheckBox = itemTicketOrderChangeCheckBox;
    this.itemTicketOrderChangeIndenty = itemTicketOrderChangeIndenty;
    this.itemTicketOrderChangePhone = itemTicketOrderChangePhone;
    this.itemTicketOrderChangeTravelersMsg = itemTicketOrderChangeTravelersMsg;
    this.tvCostcenter = tvCostcenter;
    this.tvName = tvName;
    this.tvTicketnum = tvTicketnum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketOrderChangeTravelersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketOrderChangeTravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while still returning the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_ticket_order_change_travelers, parent, false);
    // Attaching requires a non-null parent; with the single-argument inflate, parent is null and
    // attachToParent is false, so this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketOrderChangeTravelersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.item_ticket_order_change_checkBox;
      // findChildViewById is generic, so the result is cast to CheckBox on assignment; a view of
      // another class under this id throws ClassCastException rather than breaking out.
      CheckBox itemTicketOrderChangeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketOrderChangeCheckBox == null) {
        break missingId;
      }

      id = R.id.item_ticket_order_change_indenty;
      TextView itemTicketOrderChangeIndenty = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketOrderChangeIndenty == null) {
        break missingId;
      }

      id = R.id.item_ticket_order_change_phone;
      TextView itemTicketOrderChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketOrderChangePhone == null) {
        break missingId;
      }

      id = R.id.item_ticket_order_change_travelers_msg;
      // This lookup returns the LinearLayout group itself; its own children are not bound here.
      LinearLayout itemTicketOrderChangeTravelersMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketOrderChangeTravelersMsg == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv_costcenter;
      TextView tvCostcenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCostcenter == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv_ticketnum;
      TextView tvTicketnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketnum == null) {
        break missingId;
      }

      // Only reached after all seven checks pass; rootView must actually be a FrameLayout for this
      // cast to succeed.
      return new ItemTicketOrderChangeTravelersBinding((FrameLayout) rootView,
          itemTicketOrderChangeCheckBox, itemTicketOrderChangeIndenty, itemTicketOrderChangePhone,
          itemTicketOrderChangeTravelersMsg, tvCostcenter, tvName, tvTicketnum);
    }
    // For example, if tv_name were absent, id would hold that view's id and the message would end
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
