/*
 * Holds typed references to the children of the fragment_select_invoice_object_layout tree so
 * callers need not look them up by id again. Both inflate overloads build the tree from the layout
 * resource and pass it to bind. bind checks each required child in turn and builds the binding
 * only when all of them are present. Otherwise it throws a NullPointerException that names the
 * first id it could not find. The root ConstraintLayout is also exposed as mainLayout.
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

public final class FragmentSelectInvoiceObjectLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * Same object as rootView, because bind casts the root here instead of searching for a
   * main_layout child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view1;

  private FragmentSelectInvoiceObjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSelect, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recycleView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.close = close;
    this.confirm = confirm;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInvoiceObjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout parameters without adding the
   * view, which is then added only on request; attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentSelectInvoiceObjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_invoice_object_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectInvoiceObjectLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before every lookup, so a break leaves it holding exactly the id that was
      // not found.
      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast only after the three lookups above pass, so a root that is not a
      // ConstraintLayout then fails with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentSelectInvoiceObjectLayoutBinding((ConstraintLayout) rootView, allSelect,
          close, confirm, mainLayout, recycleView, view1);
    }
    // Example: if all_select is found but close is not, id holds R.id.close and the message ends
    // with a name of the form package:id/close; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
