/*
 * Binds the item_order_detail_member layout: a LinearLayout root with twelve TextViews and two
 * nested LinearLayouts, layout1 and layout2. Both inflate overloads end in bind, which looks up
 * all fourteen children by id in alphabetical order of their ids. It either returns a holder with
 * every reference set or throws on the first one that is absent. Callers reach the views only
 * through the public final fields, several of which come in pairs with suffixes 1 and 2.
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

public final class ItemOrderDetailMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final TextView departTv;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout; the generic
   * lookup result is narrowed at assignment in bind, and any other view type fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView paperTv;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv1;

  @NonNull
  public final TextView statusTv2;

  @NonNull
  public final TextView ticketNoTv1;

  @NonNull
  public final TextView ticketNoTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this, so every argument has already been checked non-null; since many
   * parameters share the TextView type, the order here must match the call in bind, because a swap
   * would still compile.
   */
  private ItemOrderDetailMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costCenterTv, @NonNull TextView departTv, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView nameTv, @NonNull TextView paperTv,
      @NonNull TextView passengerType, @NonNull TextView phoneTv, @NonNull TextView statusTv1,
      @NonNull TextView statusTv2, @NonNull TextView ticketNoTv1, @NonNull TextView ticketNoTv2,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.costCenterTv = costCenterTv;
    this.departTv = departTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.nameTv = nameTv;
    this.paperTv = paperTv;
    this.passengerType = passengerType;
    this.phoneTv = phoneTv;
    this.statusTv1 = statusTv1;
    this.statusTv2 = statusTv2;
    this.ticketNoTv1 = ticketNoTv1;
    this.ticketNoTv2 = ticketNoTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps only default layout params until some container
   * adds it.
   */
  @NonNull
  public static ItemOrderDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params; addView attaches
    // only on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_order_detail_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cost_center_tv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      // The nested layouts are looked up like any other child; findChildViewById searches below
      // the root, so they may sit at any depth.
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paper_tv;
      TextView paperTv = ViewBindings.findChildViewById(rootView, id);
      if (paperTv == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_tv1;
      TextView statusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv2;
      TextView statusTv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv2 == null) {
        break missingId;
      }

      id = R.id.ticket_no_tv1;
      TextView ticketNoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTv1 == null) {
        break missingId;
      }

      id = R.id.ticket_no_tv2;
      TextView ticketNoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after all fourteen lookups succeeded.
      return new ItemOrderDetailMemberBinding((LinearLayout) rootView, costCenterTv, departTv,
          layout1, layout2, nameTv, paperTv, passengerType, phoneTv, statusTv1, statusTv2,
          ticketNoTv1, ticketNoTv2, tv1, tv2);
    }
    // Example: if every view through phone_tv exists but status_tv1 does not, id still holds
    // R.id.status_tv1 and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
