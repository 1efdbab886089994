/*
 * Binds the views of the activity_pwd_update layout to final fields: a toolbar, a status bar view,
 * three PasswordEditText fields, a go_reset text and an update button. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.PasswordEditText;

public final class ActivityPwdUpdateBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the inflated root to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView goReset;

  @NonNull
  public final PasswordEditText pwdNewEt;

  @NonNull
  public final PasswordEditText pwdNowEt;

  @NonNull
  public final PasswordEditText pwdReEt;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final Button update;

  private ActivityPwdUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull TextView goReset,
      @NonNull PasswordEditText pwdNewEt, @NonNull PasswordEditText pwdNowEt,
      @NonNull PasswordEditText pwdReEt, @NonNull StatusBarView statusBar, @NonNull Button update) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.goReset = goReset;
    this.pwdNewEt = pwdNewEt;
    this.pwdNowEt = pwdNowEt;
    this.pwdReEt = pwdReEt;
    this.statusBar = statusBar;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent while still returning the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_pwd_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break out of this block skips the constructor and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.go_reset;
      TextView goReset = ViewBindings.findChildViewById(rootView, id);
      if (goReset == null) {
        break missingId;
      }

      id = R.id.pwd_new_et;
      PasswordEditText pwdNewEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdNewEt == null) {
        break missingId;
      }

      id = R.id.pwd_now_et;
      PasswordEditText pwdNowEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdNowEt == null) {
        break missingId;
      }

      id = R.id.pwd_re_et;
      PasswordEditText pwdReEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdReEt == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityPwdUpdateBinding((LinearLayout) rootView, commonToolbar, goReset,
          pwdNewEt, pwdNowEt, pwdReEt, statusBar, update);
    }
    // If both go_reset and update are absent, go_reset is looked up first, so its resource name is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
