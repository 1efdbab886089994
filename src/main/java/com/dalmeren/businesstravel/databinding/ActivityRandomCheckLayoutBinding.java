/*
 * Binds the views of the activity_random_check_layout layout, whose root must be a
 * ConstraintLayout, to final fields: an ImageView, an EditText, three TextViews, a StatusBarView
 * and two plain Views. Both inflate overloads go through bind. bind resolves the eight ids one
 * after another and builds the binding only when every one is found; otherwise it throws with the
 * name of the first missing id.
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

public final class ActivityRandomCheckLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirmCheck;

  @NonNull
  public final EditText phoneNumberCode;

  @NonNull
  public final TextView smsRule;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ActivityRandomCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView confirmCheck, @NonNull EditText phoneNumberCode,
      @NonNull TextView smsRule, @NonNull StatusBarView statusBar, @NonNull TextView title,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.back = back;
    this.confirmCheck = confirmCheck;
    this.phoneNumberCode = phoneNumberCode;
    this.smsRule = smsRule;
    this.statusBar = statusBar;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can supply LayoutParams. Attaching is done by hand
    // below so that root stays the inflated layout rather than the parent that attachToRoot true
    // would return.
    View root = inflater.inflate(R.layout.activity_random_check_layout, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomCheckLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: a break jumps straight to the error path after it, skipping the constructor.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_check;
      TextView confirmCheck = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheck == null) {
        break missingId;
      }

      id = R.id.phone_number_code;
      EditText phoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCode == null) {
        break missingId;
      }

      id = R.id.sms_rule;
      TextView smsRule = ViewBindings.findChildViewById(rootView, id);
      if (smsRule == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      // Looked up as a plain View, so any view class with this id passes the check.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // All eight views were found. The cast fails with ClassCastException if the layout's root is
      // another type.
      return new ActivityRandomCheckLayoutBinding((ConstraintLayout) rootView, back, confirmCheck,
          phoneNumberCode, smsRule, statusBar, title, v1, v2);
    }
    // id is the last lookup tried. For example, if phone_number_code is missing, lookups stop
    // there and sms_rule onward are never checked, so phone_number_code is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
