/*
 * Binds the item_relevance_layout layout: a ConstraintLayout root with six TextViews, an ImageView
 * named select and a plain View. inflate inflates the layout against an optional parent and passes
 * the root to bind. bind looks up the eight children in field order and stops at the first id that
 * finds nothing. The private constructor builds the binding only when all eight exist; otherwise
 * the missing id's resource name is thrown in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemRelevanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final TextView businessTrip;

  @NonNull
  public final TextView evectionCity;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView reimbursement;

  /**
   * If the view under this id is not an ImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView status;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has returned
   * non-null.
   */
  private ItemRelevanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyNumber, @NonNull TextView businessTrip, @NonNull TextView evectionCity,
      @NonNull TextView people, @NonNull TextView reimbursement, @NonNull ImageView select,
      @NonNull TextView status, @NonNull View view1) {
    this.rootView = rootView;
    this.applyNumber = applyNumber;
    this.businessTrip = businessTrip;
    this.evectionCity = evectionCity;
    this.people = people;
    this.reimbursement = reimbursement;
    this.select = select;
    this.status = status;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams; attaching is left to the next lines, so the returned
    // view stays the inflated root.
    View root = inflater.inflate(R.layout.item_relevance_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevanceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = com.changfunfly.businesstravel.R.id.apply_number;
      TextView applyNumber = ViewBindings.findChildViewById(rootView, id);
      if (applyNumber == null) {
        break missingId;
      }

      id = R.id.business_trip;
      TextView businessTrip = ViewBindings.findChildViewById(rootView, id);
      if (businessTrip == null) {
        break missingId;
      }

      id = R.id.evection_city;
      TextView evectionCity = ViewBindings.findChildViewById(rootView, id);
      if (evectionCity == null) {
        break missingId;
      }

      // Example: if people is missing, applyNumber, businessTrip and evectionCity are found first,
      // the fourth lookup breaks out, and reimbursement, select, status and view_1 are never
      // searched.
      id = com.changfunfly.businesstravel.R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.reimbursement;
      TextView reimbursement = ViewBindings.findChildViewById(rootView, id);
      if (reimbursement == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all eight lookups pass; a root of another type
      // throws ClassCastException here.
      return new ItemRelevanceLayoutBinding((ConstraintLayout) rootView, applyNumber, businessTrip,
          evectionCity, people, reimbursement, select, status, view1);
    }
    // getResourceName turns the int id into a readable name, so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
