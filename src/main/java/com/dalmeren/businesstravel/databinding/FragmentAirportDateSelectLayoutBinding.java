/*
 * Binds fragment_airport_date_select_layout, which has a WheelView, close and confirm controls and
 * two text views, to typed fields. inflate creates the tree without attaching it, optionally adds
 * it to the parent, and passes it to bind. bind resolves all seven children in a fixed order and
 * throws on the first absent id. The root is held privately and returned by getRoot, while the
 * nested ConstraintLayouts bottomLayout and mainLayout are separate children found by id.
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
import com.jiangquan.pickerview.lib.WheelView;

public final class FragmentAirportDateSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView dateView;

  @NonNull
  public final TextView locationTime;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView time;

  private FragmentAirportDateSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull WheelView dateView, @NonNull TextView locationTime,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.confirm = confirm;
    this.dateView = dateView;
    this.locationTime = locationTime;
    this.mainLayout = mainLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportDateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportDateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the new root
    // instead of parent and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_airport_date_select_layout, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportDateSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing, which is why each result is tested
      // before the next id is assigned.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_view;
      WheelView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.location_time;
      TextView locationTime = ViewBindings.findChildViewById(rootView, id);
      if (locationTime == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the only remaining failure is the cast, if the
      // root is not a ConstraintLayout.
      return new FragmentAirportDateSelectLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          close, confirm, dateView, locationTime, mainLayout, time);
    }
    // The resource name gives the message a readable id in the form package:id/entry instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
