/*
 * Holds typed references to the views of the home_on_business_no_examine_jurisdiction_layout
 * resource, so callers use fields instead of repeated id lookups. Both inflate methods build the
 * view tree and pass it to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one it cannot find; otherwise it hands every view to the
 * private constructor. The root ConstraintLayout is held twice: as the private rootView returned
 * by getRoot, and as the public showNoExamineLayout.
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

public final class HomeOnBusinessNoExamineJurisdictionLayoutBinding implements ViewBinding {
  /**
   * Same object as showNoExamineLayout; both come from the one root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noExamineMyApplyLayout;

  @NonNull
  public final TextView noExamineMyApplyNumber;

  @NonNull
  public final TextView noExamineMyApplyText;

  @NonNull
  public final ConstraintLayout noExamineTopLayout;

  @NonNull
  public final TextView noExamineTravelApply;

  @NonNull
  public final ConstraintLayout noExamineTravelApplyLayout;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View noExamineView2;

  @NonNull
  public final ConstraintLayout showNoExamineLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HomeOnBusinessNoExamineJurisdictionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noExamineMyApplyLayout, @NonNull TextView noExamineMyApplyNumber,
      @NonNull TextView noExamineMyApplyText, @NonNull ConstraintLayout noExamineTopLayout,
      @NonNull TextView noExamineTravelApply,
      @NonNull ConstraintLayout noExamineTravelApplyLayout, @NonNull View noExamineView2,
      @NonNull ConstraintLayout showNoExamineLayout) {
    this.rootView = rootView;
    this.noExamineMyApplyLayout = noExamineMyApplyLayout;
    this.noExamineMyApplyNumber = noExamineMyApplyNumber;
    this.noExamineMyApplyText = noExamineMyApplyText;
    this.noExamineTopLayout = noExamineTopLayout;
    this.noExamineTravelApply = noExamineTravelApply;
    this.noExamineTravelApplyLayout = noExamineTravelApplyLayout;
    this.noExamineView2 = noExamineView2;
    this.showNoExamineLayout = showNoExamineLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessNoExamineJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from the root's
    // layout_ attributes, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessNoExamineJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply LayoutParams while the add happens below,
    // so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.home_on_business_no_examine_jurisdiction_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessNoExamineJurisdictionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The seven child lookups run in field order, so when several ids are absent, only the
    // earliest one is reported.
    missingId: {
      id = R.id.no_examine_my_apply_layout;
      ConstraintLayout noExamineMyApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamineMyApplyLayout == null) {
        break missingId;
      }

      id = R.id.no_examine_my_apply_number;
      TextView noExamineMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (noExamineMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.no_examine_my_apply_text;
      TextView noExamineMyApplyText = ViewBindings.findChildViewById(rootView, id);
      if (noExamineMyApplyText == null) {
        break missingId;
      }

      id = R.id.no_examine_top_layout;
      ConstraintLayout noExamineTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamineTopLayout == null) {
        break missingId;
      }

      id = R.id.no_examine_travel_apply;
      TextView noExamineTravelApply = ViewBindings.findChildViewById(rootView, id);
      if (noExamineTravelApply == null) {
        break missingId;
      }

      id = R.id.no_examine_travel_apply_layout;
      ConstraintLayout noExamineTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamineTravelApplyLayout == null) {
        break missingId;
      }

      id = R.id.no_examine_view2;
      View noExamineView2 = ViewBindings.findChildViewById(rootView, id);
      if (noExamineView2 == null) {
        break missingId;
      }

      // The root doubles as this field; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout, even after every child lookup has passed.
      ConstraintLayout showNoExamineLayout = (ConstraintLayout) rootView;

      return new HomeOnBusinessNoExamineJurisdictionLayoutBinding((ConstraintLayout) rootView,
          noExamineMyApplyLayout, noExamineMyApplyNumber, noExamineMyApplyText, noExamineTopLayout,
          noExamineTravelApply, noExamineTravelApplyLayout, noExamineView2, showNoExamineLayout);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing no_examine_top_layout
    // yields a message ending in "id/no_examine_top_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
