/*
 * Holds the inflated layout's root and five required views, one of them an EditText. The views are
 * resolved once by bind and kept in final fields. inflate creates the root and passes it to bind,
 * which throws at the first view it cannot find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityPayCheckLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and cast to ConstraintLayout when bind creates the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as EditText, so the view under code_number must be an EditText or a subclass.
   */
  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final TextView confirmPay;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView sendPhoneMessage;

  private ActivityPayCheckLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull EditText codeNumber, @NonNull TextView confirmPay, @NonNull TextView sendCode,
      @NonNull TextView sendPhoneMessage) {
    this.rootView = rootView;
    this.back = back;
    this.codeNumber = codeNumber;
    this.confirmPay = confirmPay;
    this.sendCode = sendCode;
    this.sendPhoneMessage = sendPhoneMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_check_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCheckLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null. With confirm_pay missing, back and
    // code_number are found, and send_code and send_phone_message are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_number;
      // findChildViewById casts its result to EditText, so a TextView under this ID throws a
      // ClassCastException rather than a missing-view error.
      EditText codeNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      TextView confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.send_phone_message;
      TextView sendPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoneMessage == null) {
        break missingId;
      }

      // Reached only with all five views present; the root must also be a ConstraintLayout.
      return new ActivityPayCheckLayoutBinding((ConstraintLayout) rootView, back, codeNumber,
          confirmPay, sendCode, sendPhoneMessage);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
