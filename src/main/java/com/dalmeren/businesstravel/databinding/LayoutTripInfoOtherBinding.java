/*
 * Binds the smallest trip-info layout, whose root is a ConstraintLayout with two required
 * children. The inflate overloads inflate the layout, optionally add it to a parent, and call
 * bind. bind checks date_other and then date_other_text, and reports the first missing one through
 * a NullPointerException.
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

public final class LayoutTripInfoOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first view bind checks, so if it is missing, the error names date_other even when
   * date_other_text is missing too.
   */
  @NonNull
  public final TextView dateOther;

  @NonNull
  public final TextView dateOtherText;

  /**
   * The root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout otherTrip;

  private LayoutTripInfoOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateOther, @NonNull TextView dateOtherText,
      @NonNull ConstraintLayout otherTrip) {
    this.rootView = rootView;
    this.dateOther = dateOther;
    this.dateOtherText = dateOtherText;
    this.otherTrip = otherTrip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripInfoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_trip_info_other, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripInfoOtherBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.date_other;
      TextView dateOther = ViewBindings.findChildViewById(rootView, id);
      if (dateOther == null) {
        break missingId;
      }

      id = R.id.date_other_text;
      TextView dateOtherText = ViewBindings.findChildViewById(rootView, id);
      if (dateOtherText == null) {
        break missingId;
      }

      // The root is not looked up by id. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout otherTrip = (ConstraintLayout) rootView;

      return new LayoutTripInfoOtherBinding((ConstraintLayout) rootView, dateOther, dateOtherText,
          otherTrip);
    }
    // Reached only through a break, with id holding the missing view's id, which is rendered as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
