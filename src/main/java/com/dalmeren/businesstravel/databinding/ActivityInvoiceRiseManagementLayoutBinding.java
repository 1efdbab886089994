/*
 * Gives typed, final references to the views of the activity_invoice_rise_management_layout
 * layout. Both inflate methods build the tree from that layout and pass its root to bind, and bind
 * also works on a tree built elsewhere. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, raising an error that names it. Otherwise it hands
 * every view, plus a nested binding for the included section, to the private constructor.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityInvoiceRiseManagementLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addInvoiceUse;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  /**
   * A binding object for an included layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final DefaultNoInvoiceManagementLayoutBinding defaultNoInvoiceManagement;

  @NonNull
  public final ConstraintLayout defaultNoInvoiceManagementLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final EditText searchTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so an instance exists only after bind has found every view; each argument lands in
   * the field of the same name.
   */
  private ActivityInvoiceRiseManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addInvoiceUse, @NonNull ImageView back, @NonNull TextView confirm,
      @NonNull DefaultNoInvoiceManagementLayoutBinding defaultNoInvoiceManagement,
      @NonNull ConstraintLayout defaultNoInvoiceManagementLayout,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout search, @NonNull EditText searchTv,
      @NonNull StatusBarView statusBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addInvoiceUse = addInvoiceUse;
    this.back = back;
    this.confirm = confirm;
    this.defaultNoInvoiceManagement = defaultNoInvoiceManagement;
    this.defaultNoInvoiceManagementLayout = defaultNoInvoiceManagementLayout;
    this.recycleView = recycleView;
    this.search = search;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRiseManagementLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRiseManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; a non-null parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_invoice_rise_management_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRiseManagementLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.add_invoice_use;
      // findChildViewById searches only beneath rootView and returns null when no descendant has
      // the id; a view with that id but another class fails the cast here instead.
      TextView addInvoiceUse = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceUse == null) {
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

      id = R.id.default_no_invoice_management;
      // Typed as plain View because it is handed straight to the nested binding's bind, before the
      // later ids are checked.
      View defaultNoInvoiceManagement = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoInvoiceManagement == null) {
        break missingId;
      }
      DefaultNoInvoiceManagementLayoutBinding binding_defaultNoInvoiceManagement = DefaultNoInvoiceManagementLayoutBinding.bind(defaultNoInvoiceManagement);

      id = R.id.default_no_invoice_management_layout;
      ConstraintLayout defaultNoInvoiceManagementLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoInvoiceManagementLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type fails this cast with a
      // ClassCastException.
      return new ActivityInvoiceRiseManagementLayoutBinding((ConstraintLayout) rootView,
          addInvoiceUse, back, confirm, binding_defaultNoInvoiceManagement,
          defaultNoInvoiceManagementLayout, recycleView, search, searchTv, statusBar, titleTv);
    }
    // Only the first absent view in lookup order is named: if back and confirm are both missing,
    // id still holds R.id.back, and getResourceName gives a string of the form package:id/back for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
