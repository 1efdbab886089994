/*
 * Binds fragment_invoice_order_layout: a close icon, a RecyclerView and a plain View, with the
 * root itself serving as mainLayout. inflate creates the view tree and delegates to bind. bind
 * looks up the three children in order and either returns a binding holding them or throws a
 * NullPointerException naming the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentInvoiceOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view1;

  private FragmentInvoiceOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull View view1) {
    this.rootView = rootView;
    this.close = close;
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
  public static FragmentInvoiceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added to it
    // afterwards, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invoice_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // mainLayout is the root cast, not a lookup, so it never triggers the error path; id still
      // holds R.id.close at this point.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view1;
      // Looked up as a plain View, so any view type under this id is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentInvoiceOrderLayoutBinding((ConstraintLayout) rootView, close, mainLayout,
          recycleView, view1);
    }
    // For example, if recycle_view is missing, close was found, id was set to R.id.recycle_view
    // before the null check, and that is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
