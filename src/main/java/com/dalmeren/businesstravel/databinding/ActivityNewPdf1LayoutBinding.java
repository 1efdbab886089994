/*
 * Inflates or binds activity_new_pdf_1_layout and keeps its ConstraintLayout root with three
 * required children: a MyToolBar, a RecyclerView and a StatusBarView. Both inflate overloads
 * funnel into bind, which checks the children one at a time and constructs the binding only when
 * all three exist.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityNewPdf1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final StatusBarView statusBar;

  private ActivityNewPdf1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull RecyclerView pdfRecyclerView,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.pdfRecyclerView = pdfRecyclerView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPdf1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPdf1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the parent only supplies layout params;
    // attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_new_pdf_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPdf1LayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, reported if the view is missing.
    int id;
    // Lookups run toolbar, recycler view, status bar. A miss breaks out with id still holding that
    // view's ID, so only the first absent one is reported. For example, a layout lacking both the
    // toolbar and the status bar reports common_toolbar.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.pdfRecyclerView;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new ActivityNewPdf1LayoutBinding((ConstraintLayout) rootView, commonToolbar,
          pdfRecyclerView, statusBar);
    }
    // The failure is raised as a NullPointerException whose message carries the resource name, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
