/*
 * Wraps the item_month_view layout, whose root is itself a MonthView. bind does no child lookups.
 * Both getRoot and the itemMonthView field return that same inflated object, whether the binding
 * came from inflate or from a direct bind call.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.calendar.MonthView;

public final class ItemMonthViewBinding implements ViewBinding {
  @NonNull
  private final MonthView rootView;

  @NonNull
  public final MonthView itemMonthView;

  private ItemMonthViewBinding(@NonNull MonthView rootView, @NonNull MonthView itemMonthView) {
    this.rootView = rootView;
    this.itemMonthView = itemMonthView;
  }

  @Override
  @NonNull
  public MonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The branch below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only null guard, and it gives the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference as the root; the cast throws ClassCastException if the view passed in is
    // not a MonthView.
    MonthView itemMonthView = (MonthView) rootView;
    return new ItemMonthViewBinding((MonthView) rootView, itemMonthView);
  }
}
