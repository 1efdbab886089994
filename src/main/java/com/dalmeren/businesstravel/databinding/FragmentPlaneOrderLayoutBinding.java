/*
 * Binds fragment_plane_order_layout, a ConstraintLayout root holding a text view, a RecyclerView,
 * an EditText and a SmartRefreshLayout from the scwang SmartRefreshLayout library. The inflate
 * methods create the tree and call bind, which resolves all four children by id. A missing child
 * makes bind throw a NullPointerException with its resource name, so a returned binding holds all
 * four views.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPlaneOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  /**
   * A SmartRefreshLayout view; the lookup returns null unless a view with this id exists under the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Private; bind creates each instance only after every lookup has succeeded.
   */
  private FragmentPlaneOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nullTv, @NonNull RecyclerView recycleView, @NonNull EditText searchEt,
      @NonNull SmartRefreshLayout smartrefreshlayout) {
    this.rootView = rootView;
    this.nullTv = nullTv;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaneOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaneOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout's ConstraintLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_plane_order_layout, parent, false);
    // A non-null parent is needed when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaneOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id on that view; with null_tv and recycle_view present
    // but search_et missing, id ends as R.id.search_et.
    missingId: {
      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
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

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentPlaneOrderLayoutBinding((ConstraintLayout) rootView, nullTv, recycleView,
          searchEt, smartrefreshlayout);
    }
    // getResourceName gives a readable name for the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
