/*
 * Gives typed, non-null references to the eight child views of the
 * item_internation_changing_refund_passenger resource under a ConstraintLayout root. These are
 * five TextViews, a nested ConstraintLayout with ID expand_layout, a RecyclerView with ID
 * seg_recyclerView and a plain View with ID view1. inflate builds the tree and passes its root to
 * bind, which looks up the children one by one and constructs the instance only if none is
 * missing. Each reference is final, so it points at the same view for the binding's whole life.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInternationChangingRefundPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView departTv;

  /**
   * Typed as ConstraintLayout, so the lookup in bind throws ClassCastException at the assignment
   * if the view with ID expand_layout has another type.
   */
  @NonNull
  public final ConstraintLayout expandLayout;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RecyclerView segRecyclerView;

  /**
   * Held only as View, so any view type carrying ID view1 passes bind's null check, and callers
   * need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View view1;

  /**
   * Several parameters share the TextView type, so the positional call in bind must match this
   * order exactly; a swap would compile and bind the wrong views.
   */
  private ItemInternationChangingRefundPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costTv, @NonNull TextView departTv,
      @NonNull ConstraintLayout expandLayout, @NonNull TextView idTv, @NonNull TextView nameTv,
      @NonNull TextView phoneTv, @NonNull RecyclerView segRecyclerView, @NonNull View view1) {
    this.rootView = rootView;
    this.costTv = costTv;
    this.departTv = departTv;
    this.expandLayout = expandLayout;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.segRecyclerView = segRecyclerView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationChangingRefundPassengerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationChangingRefundPassengerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only on request; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_internation_changing_refund_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationChangingRefundPassengerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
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

      // The ID is used exactly as written, seg_recyclerView, so the layout must declare that same
      // spelling.
      id = R.id.seg_recyclerView;
      RecyclerView segRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (segRecyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemInternationChangingRefundPassengerBinding((ConstraintLayout) rootView, costTv,
          departTv, expandLayout, idTv, nameTv, phoneTv, segRecyclerView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
