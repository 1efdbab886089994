/*
 * Binds fragment_look_order_invoice_status_layout. Its root ConstraintLayout is exposed twice,
 * through getRoot and as mainLayout, alongside a RecyclerView, a title text and a view1 view.
 * inflate builds the layout and passes its root to bind. bind resolves the three children by id
 * and throws with the first missing id's resource name if any is absent.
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

public final class FragmentLookOrderInvoiceStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  private FragmentLookOrderInvoiceStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView titleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookOrderInvoiceStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookOrderInvoiceStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_look_order_invoice_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookOrderInvoiceStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // mainLayout is the root itself rather than a looked-up child, so mainLayout and getRoot
      // return the same object. This cast runs before any lookup, so a root of another type fails
      // with ClassCastException before any id is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      // view1 is held as a plain View, so the only requirement is that some view below the root
      // carries this id.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentLookOrderInvoiceStatusLayoutBinding((ConstraintLayout) rootView,
          mainLayout, recycleView, titleTv, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
