/*
 * Binds fragment_flight_notices, a ConstraintLayout root whose one required child is a ViewPager2.
 * Inflation and binding run in sequence, and bind throws a NullPointerException naming
 * view_pager_flight if it is absent.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;

public final class FragmentFlightNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerFlight;

  /**
   * Private; only bind creates instances, after the pager has been found.
   */
  private FragmentFlightNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerFlight) {
    this.rootView = rootView;
    this.viewPagerFlight = viewPagerFlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attachToRoot is false; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_flight_notices, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightNoticesBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean view_pager_flight is missing, and id still holds
    // its id.
    missingId: {
      id = R.id.view_pager_flight;
      ViewPager2 viewPagerFlight = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFlight == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new FragmentFlightNoticesBinding((ConstraintLayout) rootView, viewPagerFlight);
    }
    // getResourceName supplies the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
