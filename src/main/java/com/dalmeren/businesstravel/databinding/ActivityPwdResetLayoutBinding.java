/*
 * Gives typed access to the twelve child views of activity_pwd_reset_layout, which include
 * DelEditText, PasswordEditText, EditText, Button and VerificationSeekBar widgets. The flow
 * matches the other bindings: inflate creates the tree without attaching it, bind resolves every
 * ID in order and throws for the first one absent, and the private constructor stores the views.
 * Unlike the two other bindings, the root here is a LinearLayout, which both the rootView field
 * and getRoot reflect.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.DelEditText;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.PasswordEditText;
import com.dalmeren.businesstravel.widget.VerificationSeekBar;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views of
 * the single tree it was created from; another tree needs a new call to bind.
 */
public final class ActivityPwdResetLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; passing a root of another class
   * to bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final DelEditText phoneEt;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * pwdEt and rPwdEt share the PasswordEditText type, so the constructor call must keep their
   * order or each field would hold the other view.
   */
  @NonNull
  public final PasswordEditText pwdEt;

  @NonNull
  public final PasswordEditText rPwdEt;

  @NonNull
  public final Button reSet;

  @NonNull
  public final VerificationSeekBar sbProgress;

  @NonNull
  public final TextView seekTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final DelEditText userEt;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * Only stores references; bind has already rejected every null view before calling this.
   */
  private ActivityPwdResetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull DelEditText phoneEt,
      @NonNull RelativeLayout progressLayout, @NonNull PasswordEditText pwdEt,
      @NonNull PasswordEditText rPwdEt, @NonNull Button reSet,
      @NonNull VerificationSeekBar sbProgress, @NonNull TextView seekTv,
      @NonNull StatusBarView statusBar, @NonNull DelEditText userEt, @NonNull Button verifyBtn,
      @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.phoneEt = phoneEt;
    this.progressLayout = progressLayout;
    this.pwdEt = pwdEt;
    this.rPwdEt = rPwdEt;
    this.reSet = reSet;
    this.sbProgress = sbProgress;
    this.seekTv = seekTv;
    this.statusBar = statusBar;
    this.userEt = userEt;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done through addView instead, so parent contributes layout
    // parameters but must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pwd_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdResetLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Break target for all twelve checks. On a break, id holds the ID that failed, for example
    // R.id.pwd_et when the first three lookups succeed and the fourth returns null.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.phone_et;
      DelEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      PasswordEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.r_pwd_et;
      PasswordEditText rPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (rPwdEt == null) {
        break missingId;
      }

      // The resource ID itself is spelled reSet, so the local and the field keep that exact
      // spelling.
      id = R.id.reSet;
      Button reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      // VerificationSeekBar is a project widget. Because the lookup's generic return is unchecked,
      // a view of another class under sb_progress throws ClassCastException here instead of being
      // reported as missing.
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

      id = R.id.user_et;
      DelEditText userEt = ViewBindings.findChildViewById(rootView, id);
      if (userEt == null) {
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

      // The cast to LinearLayout means any other root class fails here with ClassCastException,
      // after all children were found.
      return new ActivityPwdResetLayoutBinding((LinearLayout) rootView, commonToolbar, phoneEt,
          progressLayout, pwdEt, rPwdEt, reSet, sbProgress, seekTv, statusBar, userEt, verifyBtn,
          verifyEt);
    }
    // The message carries the resolved resource name. An ID with no resource entry would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
