/*
 * Holds references to the five children of a passenger row: three text views, a selection image
 * and a plain view, under a ConstraintLayout root. Callers get a holder from inflate or bind.
 * inflate builds the view tree and hands its root to bind. bind looks up each child by id in a
 * fixed order and throws at the first one it cannot find, so a returned holder has every field
 * set.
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

public final class ItemUserCarSelectPassengerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costCenter;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View view1;

  private ItemUserCarSelectPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costCenter, @NonNull ImageView isSelect, @NonNull TextView name,
      @NonNull TextView phone, @NonNull View view1) {
    this.rootView = rootView;
    this.costCenter = costCenter;
    this.isSelect = isSelect;
    this.name = name;
    this.phone = phone;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so root here is always the
    // row itself. parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.item_user_car_select_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarSelectPassengerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The lookup order decides which id is reported when several are missing. If both is_select
    // and phone are absent, the break happens at is_select first, so only its name appears in the
    // message.
    missingId: {
      id = R.id.cost_center;
      TextView costCenter = ViewBindings.findChildViewById(rootView, id);
      if (costCenter == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Once this line is reached, all five lookups returned non-null, which is what lets the
      // constructor's parameters be marked NonNull.
      return new ItemUserCarSelectPassengerBinding((ConstraintLayout) rootView, costCenter, isSelect,
          name, phone, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
