/*
 * Gives typed access to the four required children of the login_acitvity_verify_phone layout: one
 * ImageView, two TextViews and an EditText. Both inflate overloads create the tree and pass it to
 * bind. bind looks up each child by id and only builds the binding when all four are present;
 * otherwise it throws, naming the first missing id.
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

public final class LoginAcitvityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText verify;

  private LoginAcitvityVerifyPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView confirm, @NonNull TextView phone,
      @NonNull EditText verify) {
    this.rootView = rootView;
    this.back = back;
    this.confirm = confirm;
    this.phone = phone;
    this.verify = verify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginAcitvityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginAcitvityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root, not the parent. Attaching is done by
    // the addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_acitvity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginAcitvityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view: if back is found
    // but confirm is not, the message carries the confirm id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.verify;
      EditText verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast of the root to
      // ConstraintLayout comes last.
      return new LoginAcitvityVerifyPhoneBinding((ConstraintLayout) rootView, back, confirm, phone,
          verify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
