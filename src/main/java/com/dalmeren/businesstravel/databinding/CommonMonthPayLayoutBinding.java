/*
 * Wraps the views of R.layout.common_month_pay_layout in one object so screens can set the amount,
 * the company text and the button handlers through fields. The inflate overloads inflate the
 * layout and delegate to bind, and bind checks the six required children in the order close,
 * company, confirm_pay, main_layout_bottom, pay_amount, title. An instance exists only when all
 * six were found, so its fields never need null checks.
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

public final class CommonMonthPayLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout root of the inflated layout, handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView confirmPay;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after every view has been found, so each stored reference is non-null.
   */
  private CommonMonthPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView company, @NonNull TextView confirmPay,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView payAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.company = company;
    this.confirmPay = confirmPay;
    this.mainLayoutBottom = mainLayoutBottom;
    this.payAmount = payAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMonthPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMonthPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attachment happens below through addView,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.common_month_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMonthPayLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path can name the view that was not found.
    int id;
    // If close is found but company is not, the block is left at the company check and id equals
    // R.id.company.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      TextView confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new CommonMonthPayLayoutBinding((ConstraintLayout) rootView, close, company,
          confirmPay, mainLayoutBottom, payAmount, title);
    }
    // Reports the failure as a NullPointerException carrying the id's resource name, such as one
    // ending in id/pay_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
