/*
 * Binds a layout with a RelativeLayout root to twelve typed fields, two of them custom widget
 * types from the app's widget package. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind can also be called on a root the caller inflated elsewhere. bind
 * fetches the children one by one, recording each id first, so the first missing view is named in
 * a NullPointerException. The layout field is never looked up: it is the root view itself.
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
import com.dalmeren.businesstravel.widget.DelEditText;
import com.dalmeren.businesstravel.widget.VerificationSeekBar;

public final class ActivityLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView forgetTv;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final DelEditText phoneEt;

  @NonNull
  public final TextView pwdTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final VerificationSeekBar sbProgress;

  @NonNull
  public final TextView seekTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * Private, so only bind reaches it. bind has already null-checked each looked-up view and cast
   * the root, so no field can hold null.
   */
  private ActivityLoginVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btn, @NonNull TextView forgetTv,
      @NonNull RelativeLayout layout, @NonNull DelEditText phoneEt, @NonNull TextView pwdTv,
      @NonNull TextView registerTv, @NonNull VerificationSeekBar sbProgress,
      @NonNull TextView seekTv, @NonNull TextView text, @NonNull Button verifyBtn,
      @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.forgetTv = forgetTv;
    this.layout = layout;
    this.phoneEt = phoneEt;
    this.pwdTv = pwdTv;
    this.registerTv = registerTv;
    this.sbProgress = sbProgress;
    this.seekTv = seekTv;
    this.text = text;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The caller gets a detached root, for example to pass to an
    // activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, when given, only shapes the root's layout
    // parameters, and addView below does the attaching on request.
    View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this labeled block. Control then skips the return
    // and reaches the exception code, with id still holding the failed view's id.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.forget_tv;
      TextView forgetTv = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.forget_tv);
      if (forgetTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so no id is recorded for it. If the root is not a
      // RelativeLayout, ClassCastException is thrown here only after the first three lookups
      // succeed. If one of those three is missing, NullPointerException is thrown first.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = com.changfunfly.businesstravel.R.id.phone_et;
      DelEditText phoneEt = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.pwd_tv;
      TextView pwdTv = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.pwd_tv);
      if (pwdTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.register_tv);
      if (registerTv == null) {
        break missingId;
      }

      // The slider is one of the custom widget types. The lookup assigns the found view to the
      // declared type, so a view with this id of another class fails with ClassCastException
      // rather than being reported as missing.
      id = com.changfunfly.businesstravel.R.id.sb_progress;
      VerificationSeekBar sbProgress = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.sb_progress);
      if (sbProgress == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.seek_tv;
      TextView seekTv = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.seek_tv);
      if (seekTv == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, androidx.media.R.id.text);
      if (text == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.verify_btn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.verify_btn);
      if (verifyBtn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.verify_et);
      if (verifyEt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layout, so both fields point to the
      // same RelativeLayout.
      return new ActivityLoginVerifyBinding((RelativeLayout) rootView, bottomLayout, btn, forgetTv,
          layout, phoneEt, pwdTv, registerTv, sbProgress, seekTv, text, verifyBtn, verifyEt);
    }
    // Example: if every view up to sb_progress is found but seek_tv is absent, id still holds
    // seek_tv's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
