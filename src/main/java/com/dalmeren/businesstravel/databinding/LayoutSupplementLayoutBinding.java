/*
 * Binds the child views of a layout whose root is a ConstraintLayout to public final fields in one
 * pass. inflate creates the tree from layout_supplement_layout and delegates to bind. bind
 * resolves each ID in the order the fields are declared and stops at the first one that comes back
 * null, reporting it by resource name; otherwise it passes every view to the private constructor.
 * Callers therefore get either a fully populated binding or an exception, never a partial one.
 * supplementLayout and getRoot hold the same root object.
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

public final class LayoutSupplementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing it
   * shows or hides several siblings at once without touching each field.
   */
  @NonNull
  public final Group applyGroup;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same holds for
   * line19, line39 and view11 through view44.
   */
  @NonNull
  public final View applyLine;

  @NonNull
  public final TextView applyNo;

  /**
   * Fields ending in 1 map to IDs ending in an underscore. applyNo1 is R.id.apply_no_, and cost1,
   * passenger1, project1 and supplementType1 follow the same pattern. Renaming an ID in the layout
   * changes which field it feeds.
   */
  @NonNull
  public final TextView applyNo1;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView cost1;

  @NonNull
  public final TextView costDesc2;

  @NonNull
  public final TextView costType2;

  @NonNull
  public final View line19;

  @NonNull
  public final View line39;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final TextView passenger1;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView project1;

  @NonNull
  public final TextView reimbursementPerson2;

  @NonNull
  public final TextView reimbursementTxt2;

  /**
   * Same object as rootView. bind fills it from the root rather than by a lookup, so it needs no
   * null check.
   */
  @NonNull
  public final ConstraintLayout supplementLayout;

  @NonNull
  public final TextView supplementType;

  @NonNull
  public final TextView supplementType1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view22;

  @NonNull
  public final View view33;

  @NonNull
  public final View view44;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored as given with no
   * further checks. Several parameters share the TextView type, so swapping two in a call would
   * still compile but would bind the wrong views.
   */
  private LayoutSupplementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group applyGroup, @NonNull View applyLine, @NonNull TextView applyNo,
      @NonNull TextView applyNo1, @NonNull TextView cost, @NonNull TextView cost1,
      @NonNull TextView costDesc2, @NonNull TextView costType2, @NonNull View line19,
      @NonNull View line39, @NonNull TextView passenger, @NonNull TextView passenger1,
      @NonNull TextView project, @NonNull TextView project1, @NonNull TextView reimbursementPerson2,
      @NonNull TextView reimbursementTxt2, @NonNull ConstraintLayout supplementLayout,
      @NonNull TextView supplementType, @NonNull TextView supplementType1, @NonNull View view11,
      @NonNull View view22, @NonNull View view33, @NonNull View view44) {
    this.rootView = rootView;
    this.applyGroup = applyGroup;
    this.applyLine = applyLine;
    this.applyNo = applyNo;
    this.applyNo1 = applyNo1;
    this.cost = cost;
    this.cost1 = cost1;
    this.costDesc2 = costDesc2;
    this.costType2 = costType2;
    this.line19 = line19;
    this.line39 = line39;
    this.passenger = passenger;
    this.passenger1 = passenger1;
    this.project = project;
    this.project1 = project1;
    this.reimbursementPerson2 = reimbursementPerson2;
    this.reimbursementTxt2 = reimbursementTxt2;
    this.supplementLayout = supplementLayout;
    this.supplementType = supplementType;
    this.supplementType1 = supplementType1;
    this.view11 = view11;
    this.view22 = view22;
    this.view33 = view33;
    this.view44 = view44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. The inflater
    // never attaches the root itself, because addView below does that when asked.
    View root = inflater.inflate(R.layout.layout_supplement_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupplementLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in `id`.
    int id;
    missingId: {
      id = R.id.apply_group;
      Group applyGroup = ViewBindings.findChildViewById(rootView, id);
      if (applyGroup == null) {
        break missingId;
      }

      id = R.id.apply_line;
      View applyLine = ViewBindings.findChildViewById(rootView, id);
      if (applyLine == null) {
        break missingId;
      }

      id = R.id.apply_no;
      TextView applyNo = ViewBindings.findChildViewById(rootView, id);
      if (applyNo == null) {
        break missingId;
      }

      id = R.id.apply_no_;
      TextView applyNo1 = ViewBindings.findChildViewById(rootView, id);
      if (applyNo1 == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_;
      TextView cost1 = ViewBindings.findChildViewById(rootView, id);
      if (cost1 == null) {
        break missingId;
      }

      id = R.id.cost_desc2;
      TextView costDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (costDesc2 == null) {
        break missingId;
      }

      id = R.id.cost_type2;
      TextView costType2 = ViewBindings.findChildViewById(rootView, id);
      if (costType2 == null) {
        break missingId;
      }

      id = R.id.line19;
      View line19 = ViewBindings.findChildViewById(rootView, id);
      if (line19 == null) {
        break missingId;
      }

      id = R.id.line39;
      View line39 = ViewBindings.findChildViewById(rootView, id);
      if (line39 == null) {
        break missingId;
      }

      id = R.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, id);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.passenger_;
      TextView passenger1 = ViewBindings.findChildViewById(rootView, id);
      if (passenger1 == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_;
      TextView project1 = ViewBindings.findChildViewById(rootView, id);
      if (project1 == null) {
        break missingId;
      }

      id = R.id.reimbursement_person2;
      TextView reimbursementPerson2 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementPerson2 == null) {
        break missingId;
      }

      id = R.id.reimbursement_txt2;
      TextView reimbursementTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementTxt2 == null) {
        break missingId;
      }

      // No lookup and no break here, so id keeps R.id.reimbursement_txt2 until the next
      // assignment. If the root were not a ConstraintLayout, the failure would be a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout supplementLayout = (ConstraintLayout) rootView;

      id = R.id.supplement_type;
      TextView supplementType = ViewBindings.findChildViewById(rootView, id);
      if (supplementType == null) {
        break missingId;
      }

      id = R.id.supplement_type_;
      TextView supplementType1 = ViewBindings.findChildViewById(rootView, id);
      if (supplementType1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view44;
      View view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
        break missingId;
      }

      // rootView is cast again. It is the same object already stored in supplementLayout, so two
      // constructor arguments refer to one view.
      return new LayoutSupplementLayoutBinding((ConstraintLayout) rootView, applyGroup, applyLine,
          applyNo, applyNo1, cost, cost1, costDesc2, costType2, line19, line39, passenger,
          passenger1, project, project1, reimbursementPerson2, reimbursementTxt2, supplementLayout,
          supplementType, supplementType1, view11, view22, view33, view44);
    }
    // For example, if only view33 is absent, the twenty lookups before it succeed and id ends as
    // R.id.view33. getResourceName then yields a "<package>:id/view33" name, and the views found
    // so far are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Any later IDs such as view44 are never checked, so
    // fixing one missing view can reveal the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
