/*
 * Binds layout_plane_double_header1, a LinearLayout root with four required children: an
 * ImageView, a RelativeLayout, a My2RecyclerView and a TextView. inflate() builds the tree, bind()
 * resolves the children by ID in a fixed order, and the private constructor stores them in public
 * final fields. getRoot() returns the LinearLayout itself.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.My2RecyclerView;

public final class LayoutPlaneDoubleHeader1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarHeaderIv1;

  @NonNull
  public final RelativeLayout calendarHeaderLayout1;

  /**
   * Typed as My2RecyclerView, so the view under calendar_header_rv1 must be assignable to that
   * class.
   */
  @NonNull
  public final My2RecyclerView calendarHeaderRv1;

  @NonNull
  public final TextView startDayHeaderTv;

  private LayoutPlaneDoubleHeader1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarHeaderIv1, @NonNull RelativeLayout calendarHeaderLayout1,
      @NonNull My2RecyclerView calendarHeaderRv1, @NonNull TextView startDayHeaderTv) {
    this.rootView = rootView;
    this.calendarHeaderIv1 = calendarHeaderIv1;
    this.calendarHeaderLayout1 = calendarHeaderLayout1;
    this.calendarHeaderRv1 = calendarHeaderRv1;
    this.startDayHeaderTv = startDayHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaneDoubleHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plane_double_header1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order calendar_header_iv1, calendar_header_layout1,
      // calendar_header_rv1, start_day_header_tv, and the first absent one is the ID reported.
      id = R.id.calendar_header_iv1;
      ImageView calendarHeaderIv1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderIv1 == null) {
        break missingId;
      }

      id = R.id.calendar_header_layout1;
      // findChildViewById searches each child's whole subtree, so these views may be nested deeper
      // than the root's direct children.
      RelativeLayout calendarHeaderLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLayout1 == null) {
        break missingId;
      }

      id = R.id.calendar_header_rv1;
      // If a view with this ID exists but is not a My2RecyclerView, the assignment throws
      // ClassCastException instead of breaking to the missing-ID path.
      My2RecyclerView calendarHeaderRv1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderRv1 == null) {
        break missingId;
      }

      id = R.id.start_day_header_tv;
      TextView startDayHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (startDayHeaderTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups have succeeded.
      return new LayoutPlaneDoubleHeader1Binding((LinearLayout) rootView, calendarHeaderIv1,
          calendarHeaderLayout1, calendarHeaderRv1, startDayHeaderTv);
    }
    // The message uses the resource name, for example package:id/start_day_header_tv when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
