/*
 * Gives typed access to the four child views of the item_examine_member layout, which has a
 * RelativeLayout root. inflate creates the tree and passes it to bind; bind can also wrap a view
 * that already exists. bind returns the binding only when all four ids resolve, and otherwise
 * throws an exception naming the first one missing.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemExamineMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView removeIv;

  /**
   * bind is the only caller, and every argument it passes has already been null-checked.
   */
  private ItemExamineMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView costCenterTv,
      @NonNull TextView departmentTv, @NonNull TextView nameTv, @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.costCenterTv = costCenterTv;
    this.departmentTv = departmentTv;
    this.nameTv = nameTv;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params; the inflater itself never attaches, and
   * addView below does that only when it is asked to.
   */
  @NonNull
  public static ItemExamineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_member, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order cost_center_tv, department_tv, name_tv, remove_iv; for example, with
    // name_tv absent, id stays at R.id.name_tv when the break leaves this block.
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemExamineMemberBinding((RelativeLayout) rootView, costCenterTv, departmentTv,
          nameTv, removeIv);
    }
    // The thrown message names the first id that failed to resolve, in its readable resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
