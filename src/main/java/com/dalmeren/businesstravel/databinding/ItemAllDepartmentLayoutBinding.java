/*
 * Binds the views of the all-department item layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind, which looks up each required child by ID and
 * only then builds the instance. getRoot later returns that same root, and callers read the public
 * fields instead of searching the view tree again.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemAllDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyDepartmentName;

  @NonNull
  public final LinearLayout companyDepartmentNameLayout;

  @NonNull
  public final ImageView rightArr;

  @NonNull
  public final ImageView src;

  /**
   * Private, so bind is the only way to build an instance, and every field it receives has already
   * been checked as non-null.
   */
  private ItemAllDepartmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyDepartmentName,
      @NonNull LinearLayout companyDepartmentNameLayout, @NonNull ImageView rightArr,
      @NonNull ImageView src) {
    this.rootView = rootView;
    this.companyDepartmentName = companyDepartmentName;
    this.companyDepartmentNameLayout = companyDepartmentNameLayout;
    this.rightArr = rightArr;
    this.src = src;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterward lets parent supply layout params while attaching
    // stays under attachToParent's control; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllDepartmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, and id holds the one being checked. If
      // company_department_name is found but right_arr is absent, the exception names right_arr
      // and src is never looked up.
      id = R.id.company_department_name;
      TextView companyDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (companyDepartmentName == null) {
        break missingId;
      }

      id = R.id.company_department_name_layout;
      LinearLayout companyDepartmentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyDepartmentNameLayout == null) {
        break missingId;
      }

      id = R.id.right_arr;
      ImageView rightArr = ViewBindings.findChildViewById(rootView, id);
      if (rightArr == null) {
        break missingId;
      }

      id = R.id.src;
      ImageView src = ViewBindings.findChildViewById(rootView, id);
      if (src == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemAllDepartmentLayoutBinding((ConstraintLayout) rootView, companyDepartmentName,
          companyDepartmentNameLayout, rightArr, src);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
