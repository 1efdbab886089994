/*
 * Holds direct references to the views of the cancel-reason item layout so callers can reach them
 * without repeated lookups. Both inflate paths build
 * R.layout.item_international_hotel_select_cancel_reason_layout and hand its root to bind. bind
 * resolves reason_text, select_reason and view1, and only then calls the private constructor. A
 * binding therefore exists only when all three children were found and the root is a
 * ConstraintLayout.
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

public final class ItemInternationalHotelSelectCancelReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final ImageView selectReason;

  @NonNull
  public final View view1;

  private ItemInternationalHotelSelectCancelReasonLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView reasonText,
      @NonNull ImageView selectReason, @NonNull View view1) {
    this.rootView = rootView;
    this.reasonText = reasonText;
    this.selectReason = selectReason;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelSelectCancelReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelSelectCancelReasonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachToRoot stays false.
    // Attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_international_hotel_select_cancel_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelSelectCancelReasonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.select_reason;
      ImageView selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemInternationalHotelSelectCancelReasonLayoutBinding((ConstraintLayout) rootView,
          reasonText, selectReason, view1);
    }
    // id still holds the last ID tried, so the message names the first missing child. For example,
    // if reason_text was found but select_reason was not, the message ends in id/select_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
