/*
 * Wraps one inflated item_reimbursement layout, whose root must be a ConstraintLayout, and hands
 * out typed references to its eleven required child views. Both inflate overloads end in bind,
 * which looks up every child once and passes them all to the private constructor, so a binding
 * that is returned never holds a missing view. Callers then read the public final fields and
 * getRoot; nothing is looked up again later, so the references stay tied to this one view tree.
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

public final class ItemReimbursementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView edit;

  /**
   * line is the only child typed as plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView way;

  /**
   * Private, so bind is the only way to build an instance, and it passes in only views already
   * checked for null.
   */
  private ItemReimbursementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView delete, @NonNull TextView department, @NonNull TextView edit,
      @NonNull View line, @NonNull TextView no, @NonNull TextView progress,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView type,
      @NonNull TextView way) {
    this.rootView = rootView;
    this.amount = amount;
    this.delete = delete;
    this.department = department;
    this.edit = edit;
    this.line = line;
    this.no = no;
    this.progress = progress;
    this.status = status;
    this.time = time;
    this.type = type;
    this.way = way;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes are not applied; use the three-argument form with a parent when
    // they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the addView below does the attaching; if attachToParent is true, parent must
    // not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimbursementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.amount;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view with
      // this id of another type throws ClassCastException instead of breaking out of the block.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = ViewBindings.findChildViewById(rootView, id);
      if (way == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after every child was found.
      return new ItemReimbursementBinding((ConstraintLayout) rootView, amount, delete, department,
          edit, line, no, progress, status, time, type, way);
    }
    // Reached only through a break, so id still holds the id of the first child not found; for
    // R.id.amount the name comes back in the form package:id/amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
