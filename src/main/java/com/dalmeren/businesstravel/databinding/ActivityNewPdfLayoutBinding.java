/*
 * Inflates or binds activity_new_pdf_layout, holding its ConstraintLayout root and three required
 * views: a MyToolBar, a PDFView from the barteksc PDF viewer library and a StatusBarView. inflate
 * creates the hierarchy and hands it to bind, while bind alone suits a hierarchy that already
 * exists; either way the result exposes the views as public final fields.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityNewPdfLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final StatusBarView statusBar;

  private ActivityNewPdfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull PDFView pdfView,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.pdfView = pdfView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_pdf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPdfLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, reported if the view is missing.
    int id;
    // Each failed lookup exits the block early; id was assigned just before, so it identifies the
    // missing view. If pdfView alone is absent, the toolbar check passes, the block exits at
    // pdfView, and the status bar is never searched.
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the @NonNull constructor
      // arguments is null; the root cast throws if the layout root is not a ConstraintLayout.
      return new ActivityNewPdfLayoutBinding((ConstraintLayout) rootView, commonToolbar, pdfView,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
