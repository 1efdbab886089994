/*
 * Binds fragment_user_car_standard_layout to five typed children of a ConstraintLayout root: a
 * close_iv image view, an inner main_layout ConstraintLayout, a no_permission text view, a
 * no_set_layout LinearLayout and a recycler view. inflate builds the tree and passes the root to
 * bind. bind resolves every id in field order and returns an instance only when all five exist.
 * Otherwise it throws, naming the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentUserCarStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noPermission;

  @NonNull
  public final LinearLayout noSetLayout;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentUserCarStandardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView noPermission, @NonNull LinearLayout noSetLayout,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.mainLayout = mainLayout;
    this.noPermission = noPermission;
    this.noSetLayout = noSetLayout;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind while taking layout
    // params from the parent. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_user_car_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCarStandardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close_iv, main_layout, no_permission, no_set_layout, recycle_view.
    // If only no_set_layout is missing, the first three resolve and the error names no_set_layout.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_permission;
      TextView noPermission = ViewBindings.findChildViewById(rootView, id);
      if (noPermission == null) {
        break missingId;
      }

      id = R.id.no_set_layout;
      LinearLayout noSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSetLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The unchecked cast requires a ConstraintLayout at the top of the layout; any other root
      // type throws ClassCastException here.
      return new FragmentUserCarStandardLayoutBinding((ConstraintLayout) rootView, closeIv,
          mainLayout, noPermission, noSetLayout, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
