/*
 * Provides the two TextViews of the popup_pay_notice layout, confirmDeparture and continuePay,
 * with its ConstraintLayout root. inflate builds the layout and delegates to bind. bind finds each
 * TextView by id and throws, naming the absent id, rather than returning a binding with a missing
 * field.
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

public final class PopupPayNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmDeparture;

  @NonNull
  public final TextView continuePay;

  private PopupPayNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmDeparture, @NonNull TextView continuePay) {
    this.rootView = rootView;
    this.confirmDeparture = confirmDeparture;
    this.continuePay = continuePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent right after inflation and before bind
    // runs, so a later failure in bind leaves the view already attached.
    View root = inflater.inflate(R.layout.popup_pay_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayNoticeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. With confirm_departure present and continue_pay missing, the
    // break leaves id at R.id.continue_pay for the message.
    missingId: {
      id = R.id.confirm_departure;
      TextView confirmDeparture = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeparture == null) {
        break missingId;
      }

      id = R.id.continue_pay;
      TextView continuePay = ViewBindings.findChildViewById(rootView, id);
      if (continuePay == null) {
        break missingId;
      }

      return new PopupPayNoticeBinding((ConstraintLayout) rootView, confirmDeparture, continuePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
