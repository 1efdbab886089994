/*
 * Binds the child views of fragment_look_invoice_layout to final, non-null fields: a close image,
 * several texts, a RecyclerView, two ConstraintLayouts and two plain views. inflate creates the
 * view tree and hands the root to bind. bind resolves eleven ids in a fixed order and either
 * builds the binding or throws with the resource name of the first id it could not find. getRoot
 * then returns the root ConstraintLayout for the caller to display.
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

/**
 * Can only be created through bind, so the non-null guarantee on every field rests on bind's
 * checks.
 */
public final class FragmentLookInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView invoiceDown;

  @NonNull
  public final TextView invoiceDownText;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final TextView lookPreview;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The call at the end of bind passes the arguments in the same order as these parameters. Many
   * of them are TextViews, so reordering either side without the other would compile and mix up
   * the fields.
   */
  private FragmentLookInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView invoiceDown, @NonNull TextView invoiceDownText,
      @NonNull TextView invoiceText, @NonNull TextView lookPreview,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull RecyclerView recycleView, @NonNull TextView title, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.close = close;
    this.invoiceDown = invoiceDown;
    this.invoiceDownText = invoiceDownText;
    this.invoiceText = invoiceText;
    this.lookPreview = lookPreview;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.recycleView = recycleView;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attachment. The inflated root therefore carries no
    // layout params from its XML until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater create matching layout
    // params. The root is then added by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_look_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookInvoiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Each step overwrites id before looking it up. If close is found but invoice_down is
      // missing, id equals R.id.invoice_down at the break, and the error names it.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.invoice_down;
      TextView invoiceDown = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDown == null) {
        break missingId;
      }

      id = R.id.invoice_down_text;
      TextView invoiceDownText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDownText == null) {
        break missingId;
      }

      id = R.id.invoice_text;
      TextView invoiceText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceText == null) {
        break missingId;
      }

      id = R.id.look_preview;
      TextView lookPreview = ViewBindings.findChildViewById(rootView, id);
      if (lookPreview == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // These two lookups use the ids view_1 and view_2, and the results are stored in the fields
      // view1 and view2. Both are typed as View, so any view type with those ids passes.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only after all eleven views are found. The cast requires the root passed to bind to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentLookInvoiceLayoutBinding((ConstraintLayout) rootView, close, invoiceDown,
          invoiceDownText, invoiceText, lookPreview, mainLayout, mainLayoutBottom, recycleView,
          title, view1, view2);
    }
    // Reached only via break, so the message names the first missing id in lookup order rather
    // than listing every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
