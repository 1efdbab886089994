/*
 * Binds common_load_finish_layout, whose whole layout is a single TextView, so the binding's only
 * field is that root and getRoot returns it as a TextView. Both inflate overloads end in bind,
 * which just null-checks and casts.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class CommonLoadFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CommonLoadFinishLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps its layout parameters; attaching happens only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.common_load_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadFinishLayoutBinding bind(@NonNull View rootView) {
    // No lookup follows, so this check is what turns a null root into a NullPointerException with
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so no id lookup is made; a root that is not a TextView
    // throws ClassCastException.
    return new CommonLoadFinishLayoutBinding((TextView) rootView);
  }
}
