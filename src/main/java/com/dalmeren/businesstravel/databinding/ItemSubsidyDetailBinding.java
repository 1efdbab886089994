/*
 * Holds typed references to the five child views of the item_subsidy_detail layout, which sit
 * under a ConstraintLayout root. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order. It either builds the binding with all five children or throws, naming the first id
 * it could not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemSubsidyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView standard;

  private ItemSubsidyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull LinearLayout amountLayout, @NonNull View line, @NonNull TextView name,
      @NonNull TextView standard) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.line = line;
    this.name = name;
    this.standard = standard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach. With true the
    // inflater would return parent instead of the layout root, and bind would then search and cast
    // the wrong view. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_subsidy_detail, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the missing view.
      // For example, if amount and amount_layout are found but line is not, id ends as R.id.line.
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = ViewBindings.findChildViewById(rootView, id);
      if (standard == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast requires the layout root to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemSubsidyDetailBinding((ConstraintLayout) rootView, amount, amountLayout, line,
          name, standard);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // reads like Missing required view with ID: <package>:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
