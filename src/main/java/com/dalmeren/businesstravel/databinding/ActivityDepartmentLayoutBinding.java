/*
 * Binds a layout with a toolbar, a search text field, two separate lists and a status bar view.
 * Callers get a binding either from inflate, which inflates the layout resource and then binds it,
 * or from bind on an existing view. bind checks the five required IDs in a fixed order and fails
 * fast on the first one missing. The resulting object holds final, non-null references and returns
 * the ConstraintLayout root from getRoot.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityDepartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  /**
   * A second list, distinct from recycleView only by its ID; both are required for binding to
   * succeed.
   */
  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final StatusBarView statusBar;

  private ActivityDepartmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull RecyclerView recycleView,
      @NonNull EditText searchEt, @NonNull RecyclerView searchRecycleView,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchRecycleView = searchRecycleView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached; the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that the parent contributes layout parameters only. The
    // conditional addView below performs any attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast of rootView requires a ConstraintLayout root and throws ClassCastException
      // otherwise.
      return new ActivityDepartmentLayoutBinding((ConstraintLayout) rootView, commonToolbar,
          recycleView, searchEt, searchRecycleView, statusBar);
    }
    // Reached only on a break; the numeric ID becomes its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
