/*
 * Binds the fragment_user_car_open_invoice_layout resource by holding only its root
 * ConstraintLayout. With no child fields, bind does no id lookups and cannot fail on a missing
 * view. The inflate overloads delegate to bind.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalmeren.businesstravel.R;

public final class FragmentUserCarOpenInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentUserCarOpenInvoiceLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCarOpenInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCarOpenInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the layout root is returned; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_car_open_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCarOpenInvoiceLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast, since casting null succeeds in Java, and
    // would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a ConstraintLayout.
    return new FragmentUserCarOpenInvoiceLayoutBinding((ConstraintLayout) rootView);
  }
}
