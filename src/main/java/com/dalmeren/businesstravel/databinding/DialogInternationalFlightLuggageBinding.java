/*
 * Provides typed, non-null references to the fifteen required child views of the
 * dialog_international_flight_luggage layout, whose root is a ConstraintLayout. The inflate
 * overloads build the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that carries that id's
 * resource name; otherwise it passes all of them to the private constructor. Fields are final and
 * set once, and getRoot returns the same root that bind was given.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

public final class DialogInternationalFlightLuggageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeAfter;

  @NonNull
  public final TextView changeAmount;

  @NonNull
  public final TextView changeBefore;

  @NonNull
  public final TextView changeRefund;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endorsementConditions;

  /**
   * A ConstraintLayout child with id layout, distinct from rootView; it shares the root's type but
   * is found among the root's descendants by lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Declared as RecyclerView, so a RecyclerView or any subclass with id luggage_rv satisfies
   * bind's lookup.
   */
  @NonNull
  public final RecyclerView luggageRv;

  @NonNull
  public final TextView refundAfter;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundBefore;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A Material Components TabLayout; the view with id tab_layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  private DialogInternationalFlightLuggageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeAfter, @NonNull TextView changeAmount,
      @NonNull TextView changeBefore, @NonNull TextView changeRefund, @NonNull TextView city,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView endorsementConditions,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView luggageRv,
      @NonNull TextView refundAfter, @NonNull TextView refundAmount,
      @NonNull TextView refundBefore, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.changeAfter = changeAfter;
    this.changeAmount = changeAmount;
    this.changeBefore = changeBefore;
    this.changeRefund = changeRefund;
    this.city = city;
    this.close = close;
    this.desc = desc;
    this.endorsementConditions = endorsementConditions;
    this.layout = layout;
    this.luggageRv = luggageRv;
    this.refundAfter = refundAfter;
    this.refundAmount = refundAmount;
    this.refundBefore = refundBefore;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternationalFlightLuggageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternationalFlightLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false so the returned view is the layout root rather
    // than parent. The optional addView then attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_international_flight_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternationalFlightLuggageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, so with both city and desc absent the message names city, and
      // the views after it are never searched.
      id = R.id.change_after;
      TextView changeAfter = ViewBindings.findChildViewById(rootView, id);
      if (changeAfter == null) {
        break missingId;
      }

      id = R.id.change_amount;
      TextView changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
        break missingId;
      }

      id = R.id.change_before;
      TextView changeBefore = ViewBindings.findChildViewById(rootView, id);
      if (changeBefore == null) {
        break missingId;
      }

      id = R.id.change_refund;
      TextView changeRefund = ViewBindings.findChildViewById(rootView, id);
      if (changeRefund == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.endorsement_conditions;
      TextView endorsementConditions = ViewBindings.findChildViewById(rootView, id);
      if (endorsementConditions == null) {
        break missingId;
      }

      id = R.id.layout;
      // findChildViewById infers its return type from this variable, so a view with this id of
      // another class throws ClassCastException here rather than returning null.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.luggage_rv;
      RecyclerView luggageRv = ViewBindings.findChildViewById(rootView, id);
      if (luggageRv == null) {
        break missingId;
      }

      id = R.id.refund_after;
      TextView refundAfter = ViewBindings.findChildViewById(rootView, id);
      if (refundAfter == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_before;
      TextView refundBefore = ViewBindings.findChildViewById(rootView, id);
      if (refundBefore == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, which is why every field can be marked
      // non-null.
      return new DialogInternationalFlightLuggageBinding((ConstraintLayout) rootView, changeAfter,
          changeAmount, changeBefore, changeRefund, city, close, desc, endorsementConditions,
          layout, luggageRv, refundAfter, refundAmount, refundBefore, scrollView, tabLayout);
    }
    // id still holds the failed lookup, for example the scroll_view id when only that view is
    // missing, and getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
