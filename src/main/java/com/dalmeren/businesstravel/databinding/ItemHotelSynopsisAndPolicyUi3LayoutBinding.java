/*
 * Binds the item_hotel_synopsis_and_policy_ui_3_layout layout, a ConstraintLayout root holding a
 * policy block of four required children, among them a RecyclerView. inflate yields the root view
 * and passes it to bind. bind looks up each child and builds the instance only when all four
 * exist, so the public fields are never null.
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

public final class ItemHotelSynopsisAndPolicyUi3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout policyLayout;

  /**
   * Exposed without an adapter or layout manager; the caller must set both before items appear.
   */
  @NonNull
  public final RecyclerView policyRecyclerView;

  @NonNull
  public final TextView policyText;

  /**
   * A plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view4;

  private ItemHotelSynopsisAndPolicyUi3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout policyLayout, @NonNull RecyclerView policyRecyclerView,
      @NonNull TextView policyText, @NonNull View view4) {
    this.rootView = rootView;
    this.policyLayout = policyLayout;
    this.policyRecyclerView = policyRecyclerView;
    this.policyText = policyText;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi3LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root rather than the parent; attaching is
    // done next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_synopsis_and_policy_ui_3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi3LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the failed lookup, e.g. policy_text when the layout and list exist but
    // the text is absent, and jumps to the throw.
    missingId: {
      id = R.id.policy_layout;
      ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.policy_recycler_view;
      RecyclerView policyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (policyRecyclerView == null) {
        break missingId;
      }

      id = R.id.policy_text;
      TextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHotelSynopsisAndPolicyUi3LayoutBinding((ConstraintLayout) rootView,
          policyLayout, policyRecyclerView, policyText, view4);
    }
    // Reached only after a break, with id set by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
