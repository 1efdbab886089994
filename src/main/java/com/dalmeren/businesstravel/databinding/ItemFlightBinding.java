/*
 * Binds the item_flight layout into a holder of eleven child views under a LinearLayout root:
 * seven TextViews, three ImageViews and one plain View, crr_tv. inflate creates the tree and
 * passes its root to bind, which resolves the ids in a fixed order, a_airport_tv first and
 * state_tv last, with a null check after each lookup. The first absent id ends the search and is
 * reported in the exception, so a holder exists only when all eleven children are present.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView airlineNameTv;

  @NonNull
  public final TextView crrNameTv;

  /**
   * Typed as View despite the Tv suffix, so TextView methods need a cast; bind assigns whatever
   * view carries crr_tv.
   */
  @NonNull
  public final View crrTv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView stateTv;

  /**
   * Parameters follow the same order in which bind looks up the views; adding a view means
   * changing this list, the fields and the call in bind together.
   */
  private ItemFlightBinding(@NonNull LinearLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull TextView airlineNameTv, @NonNull TextView crrNameTv,
      @NonNull View crrTv, @NonNull TextView dAirportTv, @NonNull TextView dTimeTv,
      @NonNull ImageView leftIv, @NonNull ImageView logoIv, @NonNull ImageView rightIv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.airlineNameTv = airlineNameTv;
    this.crrNameTv = crrNameTv;
    this.crrTv = crrTv;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.leftIv = leftIv;
    this.logoIv = logoIv;
    this.rightIv = rightIv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, inflate itself never attaches the root; only the addView below
    // does.
    View root = inflater.inflate(R.layout.item_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightBinding bind(@NonNull View rootView) {
    int id;
    // Eleven guarded lookups follow; each sets id first, so a break leaves id pointing at the one
    // that failed.
    missingId: {
      id = R.id.a_airport_tv;
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.airline_name_tv;
      TextView airlineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineNameTv == null) {
        break missingId;
      }

      id = R.id.crr_name_tv;
      TextView crrNameTv = ViewBindings.findChildViewById(rootView, id);
      if (crrNameTv == null) {
        break missingId;
      }

      // crr_tv is looked up as a plain View, so a view of any type under that id passes.
      id = R.id.crr_tv;
      View crrTv = ViewBindings.findChildViewById(rootView, id);
      if (crrTv == null) {
        break missingId;
      }

      id = R.id.d_airport_tv;
      TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      // The three ImageViews are resolved from here; a non-ImageView under these ids would throw
      // ClassCastException instead of the missing-view error.
      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // All eleven references are non-null here; the root cast requires a LinearLayout top
      // element.
      return new ItemFlightBinding((LinearLayout) rootView, aAirportTv, aTimeTv, airlineNameTv,
          crrNameTv, crrTv, dAirportTv, dTimeTv, leftIv, logoIv, rightIv, stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
