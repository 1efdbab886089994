/*
 * Inflates or wraps the item_calendar_plane_list layout and hands back its day and week text
 * views, a nested linear layout and a plain view as typed fields. The inflate overloads build the
 * view tree and pass its root to bind. bind checks four IDs in a fixed order and either constructs
 * the binding or raises an exception naming the first absent one.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemCalendarPlaneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView weekTv;

  private ItemCalendarPlaneListBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull LinearLayout layout, @NonNull View line, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.layout = layout;
    this.line = line;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarPlaneListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarPlaneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_plane_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarPlaneListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order day_tv, layout, line, week_tv, and only the first missing ID is
    // reported, even if later ones are also absent.
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, and a root of
      // another type fails here with a ClassCastException.
      return new ItemCalendarPlaneListBinding((LinearLayout) rootView, dayTv, layout, line, weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
