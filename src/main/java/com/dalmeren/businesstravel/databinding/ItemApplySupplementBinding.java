/*
 * Binds the city, no and person text views of the supplement-application item to fields. inflate
 * inflates the layout and passes its root to bind, which finds all three by ID before building the
 * instance, and getRoot returns that root.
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

public final class ItemApplySupplementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView person;

  /**
   * All three parameters are TextView, so only the call in bind keeps them in order; swapping two
   * would still compile.
   */
  private ItemApplySupplementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city,
      @NonNull TextView no, @NonNull TextView person) {
    this.rootView = rootView;
    this.city = city;
    this.no = no;
    this.person = person;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the call returns the item root itself. A true attachToParent adds
    // it afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplySupplementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // With city present but no missing, id holds R.id.no at the break, so the exception reports
      // that name and person is never looked up.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      return new ItemApplySupplementBinding((ConstraintLayout) rootView, city, no, person);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
