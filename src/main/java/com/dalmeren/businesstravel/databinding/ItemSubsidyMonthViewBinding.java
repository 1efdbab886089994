/*
 * Wraps the item_subsidy_month_view layout, whose root is itself a SubsidyMonthView, so the
 * binding has no children to look up. Both inflate methods inflate the layout detached, optionally
 * add the root to parent, and hand it to bind, which only checks for null and casts.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.calendar.SubsidyMonthView;

public final class ItemSubsidyMonthViewBinding implements ViewBinding {
  @NonNull
  private final SubsidyMonthView rootView;

  @NonNull
  public final SubsidyMonthView itemMonthView;

  private ItemSubsidyMonthViewBinding(@NonNull SubsidyMonthView rootView,
      @NonNull SubsidyMonthView itemMonthView) {
    this.rootView = rootView;
    // itemMonthView and rootView are the same object, because the layout's only bound view is its
    // root.
    this.itemMonthView = itemMonthView;
  }

  @Override
  @NonNull
  public SubsidyMonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subsidy_month_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyMonthViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at run time; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view class.
    SubsidyMonthView itemMonthView = (SubsidyMonthView) rootView;

    return new ItemSubsidyMonthViewBinding((SubsidyMonthView) rootView, itemMonthView);
  }
}
