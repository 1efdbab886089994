/*
 * Holds the four child views of the item_examine_person layout, whose root is a LinearLayout. Both
 * inflate methods route the inflated root through bind. bind checks the ids in a fixed order and
 * either returns a binding with all fields set or throws an exception naming the first id it could
 * not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemExaminePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it supplies views
   * already checked for null.
   */
  private ItemExaminePersonBinding(@NonNull LinearLayout rootView, @NonNull TextView costCenterTv,
      @NonNull TextView departmentTv, @NonNull View line, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.costCenterTv = costCenterTv;
    this.departmentTv = departmentTv;
    this.line = line;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExaminePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater is always told not to attach, the attachToParent flag alone decides
   * whether addView runs, and parent must then be non-null.
   */
  @NonNull
  public static ItemExaminePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which is the view bind expects; true would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_examine_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so after a break it holds the missing one; if cost_center_tv
    // and department_tv resolve but line does not, the exception names R.id.line.
    missingId: {
      id = R.id.cost_center_tv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here; a root of another type would fail the cast even if
      // all four ids were found.
      return new ItemExaminePersonBinding((LinearLayout) rootView, costCenterTv, departmentTv, line,
          nameTv);
    }
    // Only the first missing id is reported, because the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
