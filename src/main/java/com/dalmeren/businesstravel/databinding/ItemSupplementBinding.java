/*
 * Gives typed access to the eleven child views of the item_supplement layout, ten TextViews and
 * one plain View named line, under a ConstraintLayout root. inflate creates the layout detached,
 * adds it to parent when asked, and passes it to bind; bind can also be called on a view inflated
 * elsewhere. bind checks the ids one at a time, from amount through type, and stops at the first
 * one that is absent. A layout missing several ids therefore reports only the earliest of them.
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

public final class ItemSupplementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView expenseType;

  /**
   * Typed as View rather than TextView, so a view of any class under the line id satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView person;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances come only from bind, which passes every child non-null.
   */
  private ItemSupplementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView city, @NonNull TextView date, @NonNull TextView delete,
      @NonNull TextView edit, @NonNull TextView expenseType, @NonNull View line,
      @NonNull TextView no, @NonNull TextView person, @NonNull TextView status,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.city = city;
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.expenseType = expenseType;
    this.line = line;
    this.no = no;
    this.person = person;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root. With true the
    // inflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_supplement, parent, false);
    // attachToParent true needs a non-null parent, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step sets id first, so the failure branch reports amount when amount is absent, and
      // otherwise the id of whichever later lookup failed.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.expense_type;
      TextView expenseType = ViewBindings.findChildViewById(rootView, id);
      if (expenseType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // If every lookup up to line succeeds but no is absent, id holds R.id.no at the break and
      // the exception names the no view.
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSupplementBinding((ConstraintLayout) rootView, amount, city, date, delete,
          edit, expenseType, line, no, person, status, type);
    }
    // Resolved only on the failure path, the resource name makes the message readable instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
