/*
 * Binds layout_flight_detail, a ConstraintLayout root with one required RecyclerView, flight_rv.
 * bind() also exposes the root itself as layoutFlightDetailLayout, so that field and getRoot()
 * return the same object.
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

public final class LayoutFlightDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Returned exactly as found; nothing in this binding sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final ConstraintLayout layoutFlightDetailLayout;

  private LayoutFlightDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flightRv, @NonNull ConstraintLayout layoutFlightDetailLayout) {
    this.rootView = rootView;
    this.flightRv = flightRv;
    this.layoutFlightDetailLayout = layoutFlightDetailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind()
    // expects; attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.layout_flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so it needs no missing-ID check; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutFlightDetailLayout = (ConstraintLayout) rootView;

      return new LayoutFlightDetailBinding((ConstraintLayout) rootView, flightRv,
          layoutFlightDetailLayout);
    }
    // Only flight_rv can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
