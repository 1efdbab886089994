/*
 * Holds direct references to the four required child views of a layout whose root is a
 * LinearLayout, so callers read fields instead of searching the view tree. Both inflate overloads
 * build the tree from layout_plane_double_header2 and hand its root to bind. bind looks up each
 * child by ID in the order the fields are declared, and it either builds the instance or throws,
 * naming the first ID it could not find. An instance never changes once built, and getRoot returns
 * the same root object that bind received.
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

public final class LayoutPlaneDoubleHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarHeaderIv2;

  @NonNull
  public final RelativeLayout calendarHeaderLayout2;

  @NonNull
  public final My2RecyclerView calendarHeaderRv2;

  @NonNull
  public final TextView returnDayHeaderTv;

  private LayoutPlaneDoubleHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarHeaderIv2, @NonNull RelativeLayout calendarHeaderLayout2,
      @NonNull My2RecyclerView calendarHeaderRv2, @NonNull TextView returnDayHeaderTv) {
    this.rootView = rootView;
    this.calendarHeaderIv2 = calendarHeaderIv2;
    this.calendarHeaderLayout2 = calendarHeaderLayout2;
    this.calendarHeaderRv2 = calendarHeaderRv2;
    this.returnDayHeaderTv = returnDayHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaneDoubleHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false still lets the inflater build layout params
    // from the parent. Attaching is then done by hand, so the value returned is the inflated root
    // and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_plane_double_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in `id`.
    int id;
    missingId: {
      id = R.id.calendar_header_iv2;
      ImageView calendarHeaderIv2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderIv2 == null) {
        break missingId;
      }

      id = R.id.calendar_header_layout2;
      RelativeLayout calendarHeaderLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLayout2 == null) {
        break missingId;
      }

      id = R.id.calendar_header_rv2;
      My2RecyclerView calendarHeaderRv2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderRv2 == null) {
        break missingId;
      }

      id = R.id.return_day_header_tv;
      TextView returnDayHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDayHeaderTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type raises
      // ClassCastException here, and only after all four lookups have succeeded.
      return new LayoutPlaneDoubleHeader2Binding((LinearLayout) rootView, calendarHeaderIv2,
          calendarHeaderLayout2, calendarHeaderRv2, returnDayHeaderTv);
    }
    // For example, if calendar_header_rv2 is absent, id still holds R.id.calendar_header_rv2, and
    // the message ends with "<package>:id/calendar_header_rv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
