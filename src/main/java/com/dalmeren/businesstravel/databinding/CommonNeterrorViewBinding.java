/*
 * Binds common_neterror_view as a RelativeLayout root without capturing any child views. inflate
 * creates the tree, optionally adds it to the parent, and hands it to bind, which null-checks and
 * casts the root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class CommonNeterrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonNeterrorViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNeterrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNeterrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.common_neterror_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNeterrorViewBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences the root, so this check is what turns a null root into a
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RelativeLayout throws ClassCastException.
    return new CommonNeterrorViewBinding((RelativeLayout) rootView);
  }
}
