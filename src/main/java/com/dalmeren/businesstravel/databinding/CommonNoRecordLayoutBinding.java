/*
 * Binds R.layout.common_no_record_layout, whose ConstraintLayout root is itself exposed as
 * noRecordLayout and which holds one required TextView. inflate delegates to bind, which resolves
 * the root and the null_tv child or throws.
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

public final class CommonNoRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout noRecordLayout;

  @NonNull
  public final TextView nullTv;

  private CommonNoRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noRecordLayout, @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.noRecordLayout = noRecordLayout;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since the root is added to it here.
    View root = inflater.inflate(R.layout.common_no_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoRecordLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before the id check.
    ConstraintLayout noRecordLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as noRecordLayout.
      return new CommonNoRecordLayoutBinding((ConstraintLayout) rootView, noRecordLayout, nullTv);
    }
    // Reached only when null_tv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
