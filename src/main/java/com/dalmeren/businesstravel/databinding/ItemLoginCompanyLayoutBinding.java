/*
 * Binds the views of the item_login_company_layout resource: two text views, a nested
 * ConstraintLayout and an image view under a ConstraintLayout root. The inflate overloads produce
 * the tree and pass it to bind. bind looks up all four children by id and passes them to the
 * private constructor. If a child is absent, bind throws an exception naming the first missing id
 * instead of returning an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemLoginCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  /**
   * Found by id as a descendant, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView select;

  private ItemLoginCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyName, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView department, @NonNull ImageView select) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contextLayout = contextLayout;
    this.department = department;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run companyName, context_layout, department, select. If the first two are found but
    // department is not, id is R.id.department when the block is left, and select is never
    // searched.
    missingId: {
      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a wrong root type shows up
      // here as ClassCastException.
      return new ItemLoginCompanyLayoutBinding((ConstraintLayout) rootView, companyName,
          contextLayout, department, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from returning a binding with a null field, which would break the
    // @NonNull promise on each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
