/*
 * Binds the switch_login_account_foot_layout resource, whose ConstraintLayout root holds one
 * required ConstraintLayout descendant with id login_account. Each inflate overload builds the
 * tree and passes its root to bind, which resolves that one view and throws NullPointerException
 * naming it when it is absent.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class SwitchLoginAccountFootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loginAccount;

  private SwitchLoginAccountFootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loginAccount) {
    this.rootView = rootView;
    this.loginAccount = loginAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchLoginAccountFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchLoginAccountFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attachment, when requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_login_account_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchLoginAccountFootLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // This search covers only the root's descendants, so login_account must belong to a child
      // view, not to the root itself.
      id = R.id.login_account;
      ConstraintLayout loginAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginAccount == null) {
        break missingId;
      }

      return new SwitchLoginAccountFootLayoutBinding((ConstraintLayout) rootView, loginAccount);
    }
    // With only one lookup, the id reported here is always login_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
