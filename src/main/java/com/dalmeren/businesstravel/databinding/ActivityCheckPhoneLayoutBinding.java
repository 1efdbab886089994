/*
 * Wraps the activity_check_phone_layout view tree in an object that keeps a typed reference to
 * each of its sixteen id-bearing child views, so callers use fields instead of looking views up by
 * id. Both inflate overloads build the tree from the layout resource and pass its root to bind.
 * bind resolves every child id in a fixed order, then either returns a fully populated instance or
 * throws with the first id it could not find. Each field is set once, from the same root, and
 * never changes.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityCheckPhoneLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the incoming root to ConstraintLayout, so a
   * layout with another top-level type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeDesc;

  @NonNull
  public final TextView completeRegister;

  @NonNull
  public final TextView inputCode;

  @NonNull
  public final TextView one;

  /**
   * The only editable widget held here; the other fields are TextViews, an ImageView, a
   * StatusBarView and plain Views.
   */
  @NonNull
  public final EditText phoneNumberCode;

  @NonNull
  public final TextView sendSms;

  @NonNull
  public final TextView sendSmsNumber;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView two;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private ActivityCheckPhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView codeDesc, @NonNull TextView completeRegister, @NonNull TextView inputCode,
      @NonNull TextView one, @NonNull EditText phoneNumberCode, @NonNull TextView sendSms,
      @NonNull TextView sendSmsNumber, @NonNull TextView sms, @NonNull TextView smsText,
      @NonNull StatusBarView statusBar, @NonNull TextView title, @NonNull TextView two, @NonNull View v1,
      @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.back = back;
    this.codeDesc = codeDesc;
    this.completeRegister = completeRegister;
    this.inputCode = inputCode;
    this.one = one;
    this.phoneNumberCode = phoneNumberCode;
    this.sendSms = sendSms;
    this.sendSmsNumber = sendSmsNumber;
    this.sms = sms;
    this.smsText = smsText;
    this.statusBar = statusBar;
    this.title = title;
    this.two = two;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so attaching it to a window or parent brings every
    // referenced child along.
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, which fits a caller that
    // installs the root itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root view rather than
    // the parent; the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_check_phone_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even when the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view in 'id'.
    int id;
    // Lookups run in this fixed order, so when several views are missing, the one reported is the
    // first in this sequence.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is then cast to the local's declared type.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_desc;
      TextView codeDesc = ViewBindings.findChildViewById(rootView, id);
      if (codeDesc == null) {
        break missingId;
      }

      id = R.id.complete_register;
      TextView completeRegister = ViewBindings.findChildViewById(rootView, id);
      if (completeRegister == null) {
        break missingId;
      }

      id = R.id.input_code;
      TextView inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.phone_number_code;
      EditText phoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCode == null) {
        break missingId;
      }

      id = R.id.send_sms;
      TextView sendSms = ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      id = R.id.send_sms_number;
      TextView sendSmsNumber = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsNumber == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.sms_text;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The assignment casts to StatusBarView, so a view with this id but a different class throws
      // a ClassCastException rather than the missing-view exception.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActivityCheckPhoneLayoutBinding((ConstraintLayout) rootView, back, codeDesc,
          completeRegister, inputCode, one, phoneNumberCode, sendSms, sendSmsNumber, sms, smsText,
          statusBar, title, two, v1, v2, v3);
    }
    // getResourceName turns the numeric id into its full name; if code_desc were missing, the
    // message would read "Missing required view with ID:
    // com.dalmeren.businesstravel:id/code_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
