/*
 * Binds the item_order_detail_ticket_layout layout, whose ConstraintLayout root is also exposed as
 * rlFather. The root holds a LinearLayout topLayout, an ImageView imgSelect, a plain View
 * viewBottom and eleven TextViews. The inflate overloads build the tree and pass it to bind, which
 * resolves fourteen children by id, takes rlFather straight from the root, and only then calls the
 * private constructor. The holder stores sixteen references: rootView, rlFather as the same
 * object, and the fourteen children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemOrderDetailTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childExplain;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView passengerType;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout rlFather;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvBodycard;

  @NonNull
  public final TextView tvCostcenter;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketnum;

  /**
   * Kept as a plain View; only its presence is checked, so any view type carrying view_bottom
   * satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Called only from bind after each lookup succeeded; the long run of same-typed TextView
   * parameters must stay in the order bind passes them, since a swap would still compile.
   */
  private ItemOrderDetailTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childExplain, @NonNull TextView departTv, @NonNull ImageView imgSelect,
      @NonNull TextView passengerType, @NonNull ConstraintLayout rlFather,
      @NonNull LinearLayout topLayout, @NonNull TextView tvBodycard, @NonNull TextView tvCostcenter,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTicketnum,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.childExplain = childExplain;
    this.departTv = departTv;
    this.imgSelect = imgSelect;
    this.passengerType = passengerType;
    this.rlFather = rlFather;
    this.topLayout = topLayout;
    this.tvBodycard = tvBodycard;
    this.tvCostcenter = tvCostcenter;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTicketnum = tvTicketnum;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and without container layout params.
   */
  @NonNull
  public static ItemOrderDetailTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView below when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_detail_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailTicketLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.child_explain;
      TextView childExplain = ViewBindings.findChildViewById(rootView, id);
      if (childExplain == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      // rlFather is the root itself, which the child lookups would not return because they search
      // below the root. The cast sits mid-sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException before top_layout is looked up, rather than
      // NullPointerException.
      ConstraintLayout rlFather = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_bodycard;
      TextView tvBodycard = ViewBindings.findChildViewById(rootView, id);
      if (tvBodycard == null) {
        break missingId;
      }

      id = R.id.tv_costcenter;
      TextView tvCostcenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCostcenter == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticketnum;
      TextView tvTicketnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketnum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object as rlFather.
      return new ItemOrderDetailTicketLayoutBinding((ConstraintLayout) rootView, childExplain,
          departTv, imgSelect, passengerType, rlFather, topLayout, tvBodycard, tvCostcenter,
          tvLook, tvName, tvPhone, tvPrice, tvStatus, tvTicketnum, viewBottom);
    }
    // Example: if view_bottom alone is missing, all thirteen earlier lookups succeed, id is left
    // at R.id.view_bottom and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
