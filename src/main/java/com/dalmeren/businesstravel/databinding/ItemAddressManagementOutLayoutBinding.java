/*
 * Binds the item_address_management_out_layout root to its groupName and line TextViews and its
 * RecyclerView recycleView. inflate produces the tree and passes it to bind, which looks up the
 * three ids in order and either builds the binding or throws, naming the first id it could not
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemAddressManagementOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView line;

  /**
   * Typed as RecyclerView, so bind accepts only a view of that class, or a subclass, for
   * R.id.recycle_view.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ItemAddressManagementOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName, @NonNull TextView line, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.line = line;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagementOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagementOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; a true attachToParent with a null parent makes addView
    // below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_address_management_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagementOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order group_name, line, recycle_view, and the first one missing is the
    // one reported.
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // An id that resolves to a view of another class raises ClassCastException here rather than
      // taking the missing-id path.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups, so a wrong root type surfaces here as
      // ClassCastException.
      return new ItemAddressManagementOutLayoutBinding((ConstraintLayout) rootView, groupName, line,
          recycleView);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
