/*
 * Gives typed, non-null references to the three TextViews of the item_integral_mall_layout
 * resource, with IDs date_time, integral_title and number, under a ConstraintLayout root.
 * Inflation and binding are split: inflate produces the view tree and optionally attaches it, then
 * hands the root to bind, which resolves the children and builds the instance. A layout missing
 * any of the three IDs makes bind throw instead of returning a partial binding.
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

public final class ItemIntegralMallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final TextView number;

  /**
   * Reachable only from bind, so the fields are never null and never reassigned.
   */
  private ItemIntegralMallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTime, @NonNull TextView integralTitle, @NonNull TextView number) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.integralTitle = integralTitle;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, shapes the root's layout parameters even though the third argument
    // keeps it detached; addView below then attaches it once.
    View root = inflater.inflate(R.layout.item_integral_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralMallLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.integral_title;
      TextView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ItemIntegralMallLayoutBinding((ConstraintLayout) rootView, dateTime, integralTitle,
          number);
    }
    // getResourceName turns the failed integer ID into its full resource name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
