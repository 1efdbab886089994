/*
 * Binds the calendar item layout for the train list, a RelativeLayout with a day text, a week text
 * and a plain selected-state view. Both inflate overloads end in bind, which looks up the three
 * ids in order and builds the binding only when all are present. Otherwise it throws naming the
 * first absent id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemCalendarTrainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayTv;

  /**
   * Held as plain View, so any widget class under selected_view passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView weekTv;

  private ItemCalendarTrainListBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayTv,
      @NonNull View selectedView, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.selectedView = selectedView;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for LayoutParams; attaching is left to the next step so the inflated
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_calendar_train_list, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTrainListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block; id then names the view that was
    // not found.
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.selected_view;
      View selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached once day_tv, selected_view and week_tv all resolved; the cast requires the root to
      // be a RelativeLayout.
      return new ItemCalendarTrainListBinding((RelativeLayout) rootView, dayTv, selectedView,
          weekTv);
    }
    // For example, if day_tv resolves but selected_view does not, id still equals
    // R.id.selected_view and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
