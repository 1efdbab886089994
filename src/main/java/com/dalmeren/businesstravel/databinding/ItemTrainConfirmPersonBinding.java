/*
 * Holds the views of one person row so callers can fill them without repeated lookups. Either
 * inflate method builds the row and passes its root to bind, and a caller that already has an
 * inflated root calls bind directly. bind finds all eight children by id or throws. The private
 * constructor then stores them in final fields that never change.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemTrainConfirmPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views show or hide together.
   */
  @NonNull
  public final Group adtGroup;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView childTv;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView depart;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final TextView phone;

  private ItemTrainConfirmPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group adtGroup, @NonNull TextView card, @NonNull TextView childTv,
      @NonNull TextView cost, @NonNull TextView depart, @NonNull TextView name,
      @NonNull TextView passengerType, @NonNull TextView phone) {
    this.rootView = rootView;
    this.adtGroup = adtGroup;
    this.card = card;
    this.childTv = childTv;
    this.cost = cost;
    this.depart = depart;
    this.name = name;
    this.passengerType = passengerType;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent applies the root's own layout attributes, and the root
   * is not attached.
   */
  @NonNull
  public static ItemTrainConfirmPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainConfirmPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.item_train_confirm_person, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainConfirmPersonBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // Ids are tried in the listed order, so if both card and phone are absent the message names
    // only card.
    missingId: {
      id = R.id.adt_group;
      Group adtGroup = ViewBindings.findChildViewById(rootView, id);
      if (adtGroup == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.child_tv;
      TextView childTv = ViewBindings.findChildViewById(rootView, id);
      if (childTv == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.depart;
      TextView depart = ViewBindings.findChildViewById(rootView, id);
      if (depart == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemTrainConfirmPersonBinding((ConstraintLayout) rootView, adtGroup, card,
          childTv, cost, depart, name, passengerType, phone);
    }
    // getResourceName returns the package:type/entry form, so a missing child_tv gives a message
    // ending in :id/child_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
