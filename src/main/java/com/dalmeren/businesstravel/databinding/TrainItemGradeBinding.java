package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding for the {@code train_item_grade.xml} layout.
 *
 * The binding exposes each layout element as a View reference. The name of
 * the reference is based on the id attribute in the XML as follows:
 *
 * - A ConstraintLayout is exposed as a {@link ConstraintLayout} with the
 *   name {@code rootView}.
 * - A View with ID {@code account_layout} is exposed as a
 *   {@link ConstraintLayout} with the name {@code accountLayout}.
 * - A View with ID {@code expand_tv} is exposed as a {@link TextView} with
 *   the name {@code expandTv}.
 * - A View with ID {@code grade_tv} is exposed as a {@link TextView} with
 *   the name {@code gradeTv}.
 * - A View with ID {@code line} is exposed as a {@link View} with the name
 *   {@code line}.
 * - A View with ID {@code our_brn} is exposed as a {@link TextView} with
 *   the name {@code ourBrn}.
 * - A View with ID {@code over_standard_tv} is exposed as a
 *   {@link TextView} with the name {@code overStandardTv}.
 * - A View with ID {@code rail_btn} is exposed as a {@link TextView} with
 *   the name {@code railBtn}.
 * - A View with ID {@code text} is exposed as a {@link TextView} with the
 *   name {@code text}.
 * - A View with ID {@code text1} is exposed as a {@link TextView} with the
 *   name {@code text1}.
 * - A View with ID {@code text2} is exposed as a {@link TextView} with the
 *   name {@code text2}.
 * - A View with ID {@code text3} is exposed as a {@link TextView} with the
 *   name {@code text3}.
 * - A View with ID {@code ticket_num_tv} is exposed as a {@link TextView}
 *   with the name {@code ticketNumTv}.
 * - A View with ID {@code ticket_price_tv} is exposed as a {@link TextView}
 *   with the name {@code ticketPriceTv}.
 */
public final class TrainItemGradeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * accountLayout is a nested ConstraintLayout found by id, a different view from rootView.
   */
  public final ConstraintLayout accountLayout;

  public final TextView expandTv;

  public final TextView gradeTv;

  /**
   * line is typed as plain View, so any view class at that id is accepted.
   */
  public final View line;

  public final TextView ourBrn;

  public final TextView overStandardTv;

  public final TextView railBtn;

  /**
   * text, text1, text2 and text3 are four separate ids, and each one is required.
   */
  public final TextView text;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView ticketNumTv;

  public final TextView ticketPriceTv;

  private TrainItemGradeBinding(ConstraintLayout rootView, ConstraintLayout accountLayout,
      TextView expandTv, TextView gradeTv, View line, TextView ourBrn, TextView overStandardTv,
      TextView railBtn, TextView text, TextView text1, TextView text2, TextView text3,
      TextView ticketNumTv, TextView ticketPriceTv) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.expandTv = expandTv;
    this.gradeTv = gradeTv;
    this.line = line;
    this.ourBrn = ourBrn;
    this.overStandardTv = overStandardTv;
    this.railBtn = railBtn;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.ticketNumTv = ticketNumTv;
    this.ticketPriceTv = ticketPriceTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TrainItemGradeBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped, so the caller sets layout
    // params when it adds the view.
    return inflate(inflater, null, false);
  }

  public static TrainItemGradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind needs. A given parent still
    // provides layout params, and the view is added below only on request.
    View root = inflater.inflate(R.layout.train_item_grade, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrainItemGradeBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters only for reporting: the first id in this sequence that cannot be found ends
      // the search, and later gaps stay unreported until that one is fixed.
      id = R.id.account_layout;
      // The generic lookup casts at this assignment, so a view of another class at account_layout
      // throws ClassCastException, not the message below.
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.our_brn;
      TextView ourBrn = ViewBindings.findChildViewById(rootView, id);
      if (ourBrn == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.rail_btn;
      TextView railBtn = ViewBindings.findChildViewById(rootView, id);
      if (railBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.ticket_num_tv;
      TextView ticketNumTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumTv == null) {
        break missingId;
      }

      id = R.id.ticket_price_tv;
      TextView ticketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      return new TrainItemGradeBinding((ConstraintLayout) rootView, accountLayout, expandTv,
          gradeTv, line, ourBrn, overStandardTv, railBtn, text, text1, text2, text3, ticketNumTv,
          ticketPriceTv);
    }
    // Reached only by break missingId, with id naming the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
