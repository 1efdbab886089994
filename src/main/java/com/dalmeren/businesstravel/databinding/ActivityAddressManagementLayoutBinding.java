/*
 * Binds the address management layout: inflate builds the tree from
 * R.layout.activity_address_management_layout and passes its root to bind, which resolves eight
 * ids and stores them in final fields. For one of those ids the found view is not stored directly
 * but handed to DefaultNoAddressManagementLayoutBinding.bind, and the nested binding is kept
 * instead. Any missing id makes bind throw a NullPointerException naming the first absent id in
 * lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityAddressManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressUse;

  @NonNull
  public final ConstraintLayout addAddressUseLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout defaultNoAddressManagement;

  /**
   * Built from the view found under default_no_address_management_layout; unlike the other fields
   * this is a binding object, not a View.
   */
  @NonNull
  public final DefaultNoAddressManagementLayoutBinding defaultNoAddressManagementLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  private ActivityAddressManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressUse, @NonNull ConstraintLayout addAddressUseLayout,
      @NonNull ImageView back, @NonNull TextView confirm,
      @NonNull ConstraintLayout defaultNoAddressManagement,
      @NonNull DefaultNoAddressManagementLayoutBinding defaultNoAddressManagementLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addAddressUse = addAddressUse;
    this.addAddressUseLayout = addAddressUseLayout;
    this.back = back;
    this.confirm = confirm;
    this.defaultNoAddressManagement = defaultNoAddressManagement;
    this.defaultNoAddressManagementLayout = defaultNoAddressManagementLayout;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks to the throw below, and only a run that finds every
    // view reaches the return inside.
    missingId: {
      id = R.id.add_address_use;
      TextView addAddressUse = ViewBindings.findChildViewById(rootView, id);
      if (addAddressUse == null) {
        break missingId;
      }

      id = R.id.add_address_use_layout;
      ConstraintLayout addAddressUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressUseLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.default_no_address_management;
      ConstraintLayout defaultNoAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoAddressManagement == null) {
        break missingId;
      }

      id = R.id.default_no_address_management_layout;
      // Typed as plain View because it is only handed to the nested bind below.
      View defaultNoAddressManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoAddressManagementLayout == null) {
        break missingId;
      }
      // The nested bind runs before recycle_view and title_tv are checked, so any exception it
      // throws comes out first even if those views are also missing. id is not changed for this
      // call.
      DefaultNoAddressManagementLayoutBinding binding_defaultNoAddressManagementLayout = DefaultNoAddressManagementLayoutBinding.bind(defaultNoAddressManagementLayout);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException
      // here. The nested binding, not the raw view, fills the defaultNoAddressManagementLayout
      // parameter.
      return new ActivityAddressManagementLayoutBinding((ConstraintLayout) rootView, addAddressUse,
          addAddressUseLayout, back, confirm, defaultNoAddressManagement,
          binding_defaultNoAddressManagementLayout, recycleView, titleTv);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
