/*
 * Binds layout_expense_layout, a ConstraintLayout root with six required children. inflate()
 * builds the tree, bind() looks up the children in a fixed order and reuses the root itself as
 * expenseLayout, and the private constructor stores everything. Because expenseLayout and rootView
 * are the same object, the expenseLayout field and getRoot() return the same view.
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

public final class LayoutExpenseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costDesc;

  @NonNull
  public final TextView costType;

  /**
   * Same object as the root: bind() assigns it from rootView rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout expenseLayout;

  /**
   * line1 and line2 are plain Views, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView reimbursementPerson;

  @NonNull
  public final TextView reimbursementTxt;

  private LayoutExpenseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costDesc, @NonNull TextView costType,
      @NonNull ConstraintLayout expenseLayout, @NonNull View line1, @NonNull View line2,
      @NonNull TextView reimbursementPerson, @NonNull TextView reimbursementTxt) {
    this.rootView = rootView;
    this.costDesc = costDesc;
    this.costType = costType;
    this.expenseLayout = expenseLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.reimbursementPerson = reimbursementPerson;
    this.reimbursementTxt = reimbursementTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expense_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpenseLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order cost_desc, cost_type, line1, line2, reimbursement_person,
      // reimbursement_txt. For example, with line2 and reimbursement_txt both missing, the
      // exception names line2.
      id = R.id.cost_desc;
      TextView costDesc = ViewBindings.findChildViewById(rootView, id);
      if (costDesc == null) {
        break missingId;
      }

      id = R.id.cost_type;
      TextView costType = ViewBindings.findChildViewById(rootView, id);
      if (costType == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below rootView. This
      // step sets no id and has no null check, so it cannot produce the missing-view error. It
      // does throw ClassCastException here if the root is not a ConstraintLayout, before the line1
      // view is looked up.
      ConstraintLayout expenseLayout = (ConstraintLayout) rootView;

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.reimbursement_person;
      TextView reimbursementPerson = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementPerson == null) {
        break missingId;
      }

      id = R.id.reimbursement_txt;
      TextView reimbursementTxt = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTxt == null) {
        break missingId;
      }

      // rootView is cast again here; the earlier cast has already succeeded by this point, so this
      // one cannot fail.
      return new LayoutExpenseLayoutBinding((ConstraintLayout) rootView, costDesc, costType,
          expenseLayout, line1, line2, reimbursementPerson, reimbursementTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
