/*
 * Inflates or wraps the item_changing_refund_passenger layout and exposes seven required children:
 * an image view cb, a constraint layout expandLayout and five text views. inflate builds the tree
 * and calls bind, which checks each ID in the alphabetical order of the IDs. The first absent ID
 * aborts the whole binding with an exception naming it, and the private constructor stores the
 * views only when all seven are found.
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

/**
 * Holds only view references and no other state, and each instance is tied to one inflated tree.
 */
public final class ItemChangingRefundPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView departTv;

  /**
   * Typed ConstraintLayout, so the view under expand_layout must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  private ItemChangingRefundPassengerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb,
      @NonNull TextView costTv, @NonNull TextView departTv, @NonNull ConstraintLayout expandLayout,
      @NonNull TextView idTv, @NonNull TextView nameTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.costTv = costTv;
    this.departTv = departTv;
    this.expandLayout = expandLayout;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangingRefundPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangingRefundPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here, and attachment happens
    // on the next lines.
    View root = inflater.inflate(R.layout.item_changing_refund_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangingRefundPassengerBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup overwrites id, the message reflects the failing step. If cb, cost_tv and
    // depart_tv are found but expand_layout is not, the exception names expand_layout and the
    // remaining three IDs are never checked.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ConstraintLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      // All seven locals are non-null at this point, matching the @NonNull fields.
      return new ItemChangingRefundPassengerBinding((LinearLayout) rootView, cb, costTv, departTv,
          expandLayout, idTv, nameTv, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
