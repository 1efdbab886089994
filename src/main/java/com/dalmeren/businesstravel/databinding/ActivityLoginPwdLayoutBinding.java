/*
 * Holds typed references to the views of the activity_login_pwd_layout layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. Bind looks up 26 child views by id in a fixed order and throws on the first one
 * that is absent. Only when every lookup succeeds does it call the private constructor, which
 * stores all of them in final fields. getRoot then returns the root that bind received.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.VerificationSeekBar;

public final class ActivityLoginPwdLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, held as a ConstraintLayout because bind casts it to that
   * type; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor, and bind has already
   * rejected a null for every one of them, so a caller can use any field without a null check.
   */
  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ConstraintLayout accountLoginLayout;

  @NonNull
  public final ImageView agreementCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final Button loginText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final Button phoneCodeLogin;

  @NonNull
  public final TextView phoneCodeLoginText;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ConstraintLayout phoneLoginLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final VerificationSeekBar sbProgress;

  @NonNull
  public final TextView seekTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * Typed only as View, so a caller needs a cast before using any subclass method on it.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind. The parameter order must match the constructor
   * call at the end of bind, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private ActivityLoginPwdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountEt, @NonNull ConstraintLayout accountLoginLayout,
      @NonNull ImageView agreementCb, @NonNull TextView agreementTv, @NonNull ImageView back,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout codeLayout,
      @NonNull ImageView eye, @NonNull TextView forgetTv, @NonNull Button loginText,
      @NonNull ImageView logo, @NonNull ConstraintLayout passwordLayout,
      @NonNull Button phoneCodeLogin, @NonNull TextView phoneCodeLoginText,
      @NonNull EditText phoneEt, @NonNull ConstraintLayout phoneLoginLayout,
      @NonNull RelativeLayout progressLayout, @NonNull EditText pwdEt,
      @NonNull TextView registerTv, @NonNull VerificationSeekBar sbProgress,
      @NonNull TextView seekTv, @NonNull StatusBarView statusBar,
      @NonNull ConstraintLayout topLayout, @NonNull Button verifyBtn, @NonNull EditText verifyEt,
      @NonNull View view1) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.accountLoginLayout = accountLoginLayout;
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.codeLayout = codeLayout;
    this.eye = eye;
    this.forgetTv = forgetTv;
    this.loginText = loginText;
    this.logo = logo;
    this.passwordLayout = passwordLayout;
    this.phoneCodeLogin = phoneCodeLogin;
    this.phoneCodeLoginText = phoneCodeLoginText;
    this.phoneEt = phoneEt;
    this.phoneLoginLayout = phoneLoginLayout;
    this.progressLayout = progressLayout;
    this.pwdEt = pwdEt;
    this.registerTv = registerTv;
    this.sbProgress = sbProgress;
    this.seekTv = seekTv;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the one bind was given, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches separately below, so the inflater returns the inflated root
    // itself rather than the parent; the parent, when given, still supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.activity_login_pwd_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it;
    // the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and whose descendants carry every required
   * id, not only on one produced by inflate above.
   */
  @NonNull
  public static ActivityLoginPwdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order written, so when several views are absent only the earliest is
    // reported. For example, if pwd_et and verify_et are both absent, the first seventeen lookups
    // succeed, the pwd_et check breaks out, and verify_et is never searched.
    missingId: {
      id = R.id.account_et;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself; a root that is not a ViewGroup finds nothing, so this first check already
      // breaks out. A view with this id but of another class fails the implicit cast with a
      // ClassCastException instead of being treated as missing.
      EditText accountEt = ViewBindings.findChildViewById(rootView, id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.account_login_layout;
      ConstraintLayout accountLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginLayout == null) {
        break missingId;
      }

      id = R.id.agreement_cb;
      ImageView agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.code_layout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.forget_tv;
      TextView forgetTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.login_text;
      Button loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_layout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.phone_code_login;
      Button phoneCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeLogin == null) {
        break missingId;
      }

      id = R.id.phone_code_login_text;
      TextView phoneCodeLoginText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeLoginText == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_login_layout;
      ConstraintLayout phoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      VerificationSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.seek_tv;
      TextView seekTv = ViewBindings.findChildViewById(rootView, id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as plain View, so any view class carrying this id passes the type check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; that check
      // happens only after all 26 lookups have succeeded.
      return new ActivityLoginPwdLayoutBinding((ConstraintLayout) rootView, accountEt,
          accountLoginLayout, agreementCb, agreementTv, back, bottomLayout, codeLayout, eye,
          forgetTv, loginText, logo, passwordLayout, phoneCodeLogin, phoneCodeLoginText, phoneEt,
          phoneLoginLayout, progressLayout, pwdEt, registerTv, sbProgress, seekTv, statusBar,
          topLayout, verifyBtn, verifyEt, view1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in ":id/pwd_et", so the message names the id rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // callers are not made to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
