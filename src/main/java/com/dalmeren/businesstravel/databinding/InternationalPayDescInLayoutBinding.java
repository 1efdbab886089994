/*
 * Binds a small layout that holds one TextView, flightInfo, under a ConstraintLayout root; inflate
 * builds the view tree, and bind fetches that child or throws a NullPointerException that names
 * its id.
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

public final class InternationalPayDescInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightInfo;

  /**
   * Reached only from bind, after flightInfo has been found non-null.
   */
  private InternationalPayDescInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightInfo) {
    this.rootView = rootView;
    this.flightInfo = flightInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalPayDescInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; it is
   * passed to the inflater regardless, so LayoutParams come from it.
   */
  @NonNull
  public static InternationalPayDescInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_pay_desc_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout, so a root of another type fails with ClassCastException
   * after the flight_info check passes.
   */
  @NonNull
  public static InternationalPayDescInLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.flight_info;
      TextView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      return new InternationalPayDescInLayoutBinding((ConstraintLayout) rootView, flightInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
