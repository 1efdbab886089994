/*
 * Wraps item_supplement_month_view, a layout whose root is a SupplementMonthView and which has no
 * bound children. inflate builds the root detached, attaches it to parent on request, and then
 * bind null-checks and casts it; the binding's root and its only field point to the same view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.calendar.SupplementMonthView;

public final class ItemSupplementMonthViewBinding implements ViewBinding {
  @NonNull
  private final SupplementMonthView rootView;

  @NonNull
  public final SupplementMonthView itemMonthView;

  private ItemSupplementMonthViewBinding(@NonNull SupplementMonthView rootView,
      @NonNull SupplementMonthView itemMonthView) {
    this.rootView = rootView;
    // Same object as rootView.
    this.itemMonthView = itemMonthView;
  }

  @Override
  @NonNull
  public SupplementMonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplement_month_view, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementMonthViewBinding bind(@NonNull View rootView) {
    // A run-time null check, because @NonNull alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a SupplementMonthView.
    SupplementMonthView itemMonthView = (SupplementMonthView) rootView;

    return new ItemSupplementMonthViewBinding((SupplementMonthView) rootView, itemMonthView);
  }
}
