/*
 * Holds typed references to the children of the activity_login_pwd layout, built through inflate
 * or bind. bind looks up eleven children in order and takes the layout field directly from the
 * root. It returns a complete binding or throws a NullPointerException naming the first missing
 * id. inflate always calls bind on the new tree, so a layout lacking any of these views fails at
 * inflation time.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DelEditText;
import com.dalmeren.businesstravel.widget.PasswordEditText;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DelEditText accountEt;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final PasswordEditText pwdEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView text;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivityLoginPwdBinding(@NonNull RelativeLayout rootView, @NonNull DelEditText accountEt,
      @NonNull CheckBox agreementCb, @NonNull TextView agreementTv,
      @NonNull LinearLayout bottomLayout, @NonNull Button btn, @NonNull ImageView cancelButton,
      @NonNull CheckBox cb, @NonNull TextView forgetTv, @NonNull RelativeLayout layout,
      @NonNull PasswordEditText pwdEt, @NonNull TextView registerTv, @NonNull TextView text) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.cancelButton = cancelButton;
    this.cb = cb;
    this.forgetTv = forgetTv;
    this.layout = layout;
    this.pwdEt = pwdEt;
    this.registerTv = registerTv;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation; when attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that lookup's id.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.account_et;
      // The assignment to DelEditText checks the found view's class; a view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      DelEditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.agreement_cb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // This id is read from another library's R class; only its integer value reaches the lookup,
      // so it must equal the id that this layout gives the view.
      id = com.jiangquan.pickerview.R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.forget_tv;
      TextView forgetTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetTv == null) {
        break missingId;
      }

      // The layout field is the root itself and needs no lookup, so it can never trigger the
      // missing-id path.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = com.changfunfly.businesstravel.R.id.pwd_et;
      PasswordEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      // Also drawn from another library's R class; if its value differs from the id in this
      // layout, the lookup returns null and control goes to the throw below.
      id = butterknife.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityLoginPwdBinding((RelativeLayout) rootView, accountEt, agreementCb,
          agreementTv, bottomLayout, btn, cancelButton, cb, forgetTv, layout, pwdEt, registerTv,
          text);
    }
    // getResourceName turns the int back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
