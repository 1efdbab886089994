/*
 * Wraps the layout_nation layout, whose root is a LinearLayout with no bound children. inflate()
 * builds the tree and passes it on, and bind() only checks and casts the root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class LayoutNationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNationBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, the only failure checked is a null root, and it is reported
    // with the parameter name rather than a resource name. The @NonNull annotation alone does not
    // stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutNationBinding((LinearLayout) rootView);
  }
}
