/*
 * Binds the activity_supplement_list layout, a ConstraintLayout root with seven bound children.
 * They are the add and title texts, a back image, a RecyclerView, a SmartRefreshLayout, a search
 * EditText and a plain View. inflate builds the tree and defers to bind, which resolves all seven
 * ids in declaration order. bind creates the binding only if every lookup succeeds and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySupplementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite the short name; the field name mirrors the id add exactly.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Bound as a plain View, so the layout may use any View subclass for white_view, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View whiteView;

  /**
   * Parameter order matches field declaration order, and bind passes its locals in that order;
   * adding a view means updating the fields, this signature and the call in bind together.
   */
  private ActivitySupplementListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull ImageView backIv, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEt,
      @NonNull TextView titleTv, @NonNull View whiteView) {
    this.rootView = rootView;
    this.add = add;
    this.backIv = backIv;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.titleTv = titleTv;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_supplement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A missing search_et is reported only if add, back_iv, recycle_view and refresh_layout were
      // all found, because each earlier failure breaks out first.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      return new ActivitySupplementListBinding((ConstraintLayout) rootView, add, backIv,
          recycleView, refreshLayout, searchEt, titleTv, whiteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
