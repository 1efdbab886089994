/*
 * Makes the five TextViews of the popup_plane_stop layout available as typed fields next to its
 * ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind looks up
 * cityTv, durationTv, endTv, startTv and titleTv by id in that order and throws for the first one
 * missing, so a returned binding always has every field set.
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

public final class PopupPlaneStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private PopupPlaneStopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView durationTv, @NonNull TextView endTv, @NonNull TextView startTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.durationTv = durationTv;
    this.endTv = endTv;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaneStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaneStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_plane_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaneStopBinding bind(@NonNull View rootView) {
    int id;
    // When city_tv and duration_tv are found but end_tv is not, the break leaves id at
    // R.id.end_tv, and the lookups for start_tv and title_tv are never made.
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopupPlaneStopBinding((ConstraintLayout) rootView, cityTv, durationTv, endTv,
          startTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the id's resource name appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
