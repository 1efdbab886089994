/*
 * Inflates the fragment_airport_layout resource and keeps typed references to its root
 * ConstraintLayout, four TextViews and four plain Views. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and throws NullPointerException at the first one
 * absent, so a returned instance has every field set. getRoot hands back the layout root for the
 * caller to display.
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

public final class FragmentAirportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectAirport;

  @NonNull
  public final TextView selectDestination;

  @NonNull
  public final TextView selectTerminal;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private FragmentAirportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectAirport, @NonNull TextView selectDestination,
      @NonNull TextView selectTerminal, @NonNull TextView selectTime, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.selectAirport = selectAirport;
    this.selectDestination = selectDestination;
    this.selectTerminal = selectTerminal;
    this.selectTime = selectTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied to the inflated
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of the layout root that bind needs; parent still supplies layout params, and
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_airport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error path below with id still holding the view not found;
    // when all eight are found, the block returns and never reaches it.
    missingId: {
      id = R.id.select_airport;
      TextView selectAirport = ViewBindings.findChildViewById(rootView, id);
      if (selectAirport == null) {
        break missingId;
      }

      id = R.id.select_destination;
      TextView selectDestination = ViewBindings.findChildViewById(rootView, id);
      if (selectDestination == null) {
        break missingId;
      }

      id = R.id.select_terminal;
      TextView selectTerminal = ViewBindings.findChildViewById(rootView, id);
      if (selectTerminal == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so pass
      // only a view inflated from this layout.
      return new FragmentAirportLayoutBinding((ConstraintLayout) rootView, selectAirport,
          selectDestination, selectTerminal, selectTime, view1, view2, view3, view4);
    }
    // getResourceName yields the package:id/name form; for example, if select_terminal is absent,
    // the first two lookups pass and the message ends in id/select_terminal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
