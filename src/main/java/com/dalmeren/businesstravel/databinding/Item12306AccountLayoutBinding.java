/*
 * Wraps the item_12306_account_layout root and its three TextViews, account, delete and outLogin,
 * so callers reach them as fields. inflate builds the tree and passes it to bind, which finds each
 * id in turn and either returns a complete binding or throws, naming the first id it could not
 * find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class Item12306AccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView outLogin;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private Item12306AccountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull TextView delete, @NonNull TextView outLogin) {
    this.rootView = rootView;
    this.account = account;
    this.delete = delete;
    this.outLogin = outLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_12306_account_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item12306AccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order account, delete, out_login; the first missing id stops the search
    // and is the one reported.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.out_login;
      TextView outLogin = ViewBindings.findChildViewById(rootView, id);
      if (outLogin == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root holding all
      // three children fails at this line with ClassCastException.
      return new Item12306AccountLayoutBinding((ConstraintLayout) rootView, account, delete,
          outLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
