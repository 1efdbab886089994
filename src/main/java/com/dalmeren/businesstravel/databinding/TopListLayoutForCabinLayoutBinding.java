/*
 * Holds typed references into the top_list_layout_for_cabin_layout layout so callers can reach its
 * views without repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind, which finds the one required child by id and wraps it with the root in a new instance.
 * Callers can also hand bind a root that was inflated elsewhere. Instances keep no other state.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class TopListLayoutForCabinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView flightRv;

  /**
   * This is the same object as the root view, because bind takes it from the cast root rather than
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private TopListLayoutForCabinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flightRv, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.flightRv = flightRv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopListLayoutForCabinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopListLayoutForCabinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // Attaching happens on the next line, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.top_list_layout_for_cabin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopListLayoutForCabinLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If flight_rv is missing, id still holds its value, so the exception below names that
    // resource. A root that is not a ConstraintLayout fails the cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new TopListLayoutForCabinLayoutBinding((ConstraintLayout) rootView, flightRv,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
