/*
 * Binds the activity_login_12306_layout resource to an object whose public final fields hold its
 * sixteen required views, including a DelEditText, a PasswordEditText and a RecyclerView. The
 * inflate overloads inflate that layout and pass the root to bind, and bind can also wrap an
 * existing root. bind finds each ID in turn, stops at the first missing one and throws with its
 * resource name, so any instance it returns is complete. getRoot hands back the bound root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.DelEditText;
import com.dalmeren.businesstravel.widget.PasswordEditText;

/**
 * One instance per inflated tree: its fields are final and are set only by the private
 * constructor.
 */
public final class ActivityLogin12306LayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout confirm12306;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView login12306;

  @NonNull
  public final DelEditText loginAccount;

  @NonNull
  public final TextView loginAgreement;

  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final ConstraintLayout loginListLayout;

  @NonNull
  public final PasswordEditText loginPassword;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView register;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after confirming every view exists; keep the argument order matched with
   * the call in bind, as many parameters share a type.
   */
  private ActivityLogin12306LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout confirm12306, @NonNull ImageView delete,
      @NonNull TextView haveAccount, @NonNull TextView login, @NonNull TextView login12306,
      @NonNull DelEditText loginAccount, @NonNull TextView loginAgreement,
      @NonNull TextView loginDesc, @NonNull ConstraintLayout loginListLayout,
      @NonNull PasswordEditText loginPassword, @NonNull RecyclerView recycleView,
      @NonNull TextView register, @NonNull StatusBarView statusBar, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.confirm12306 = confirm12306;
    this.delete = delete;
    this.haveAccount = haveAccount;
    this.login = login;
    this.login12306 = login12306;
    this.loginAccount = loginAccount;
    this.loginAgreement = loginAgreement;
    this.loginDesc = loginDesc;
    this.loginListLayout = loginListLayout;
    this.loginPassword = loginPassword;
    this.recycleView = recycleView;
    this.register = register;
    this.statusBar = statusBar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin12306LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller receives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin12306LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; the attach argument
    // stays false and adding to the parent is done below.
    View root = inflater.inflate(R.layout.activity_login_12306_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin12306LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of the block leaves the ID that was not found
    // for the message built after it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_12306;
      ConstraintLayout confirm12306 = ViewBindings.findChildViewById(rootView, id);
      if (confirm12306 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.have_account;
      TextView haveAccount = ViewBindings.findChildViewById(rootView, id);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_12306;
      TextView login12306 = ViewBindings.findChildViewById(rootView, id);
      if (login12306 == null) {
        break missingId;
      }

      id = R.id.login_account;
      // The variable's declared type fixes what the lookup returns; a child with this ID of
      // another class throws a ClassCastException instead of returning null.
      DelEditText loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      TextView loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_desc;
      TextView loginDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginDesc == null) {
        break missingId;
      }

      id = R.id.login_list_layout;
      ConstraintLayout loginListLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginListLayout == null) {
        break missingId;
      }

      id = R.id.login_password;
      PasswordEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The field register is looked up under R.id.register_.
      id = R.id.register_;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast fails with a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityLogin12306LayoutBinding((ConstraintLayout) rootView, back, confirm12306,
          delete, haveAccount, login, login12306, loginAccount, loginAgreement, loginDesc,
          loginListLayout, loginPassword, recycleView, register, statusBar, view1, view2);
    }
    // Example: if back and confirm_12306 are present but delete is absent, id holds R.id.delete
    // and the message ends with that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
