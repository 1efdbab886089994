/*
 * Binds the seven child views of the activity_my_payee_list layout, under a ConstraintLayout root,
 * to public final fields. The inflate overloads produce the tree, and bind then looks up add,
 * back_iv, bottom_layout, confirm, recycle_view, refresh_layout and title_tv in that order. The
 * first missing ID ends the lookups and is reported by its resource name in a
 * NullPointerException, so any instance that exists holds all seven views.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPayeeListBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind fills it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView backIv;

  /**
   * Declared as a CardView, so the view under bottom_layout must be a CardView or a subclass of
   * it, or the assignment in bind fails.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A SmartRefreshLayout looked up like the other views; nothing here configures it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The arguments are stored as given. bind passes them in lookup order, which matches the
   * parameter order.
   */
  private ActivityMyPayeeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull ImageView backIv, @NonNull CardView bottomLayout, @NonNull TextView confirm,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.add = add;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, and false keeps the inflater from attaching
    // it. The manual addView below attaches it instead, so bind still gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_my_payee_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPayeeListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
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

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven lookups must succeed before this cast; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new ActivityMyPayeeListBinding((ConstraintLayout) rootView, add, backIv, bottomLayout,
          confirm, recycleView, refreshLayout, titleTv);
    }
    // Example: if bottom_layout is missing, add and back_iv were already found, id holds
    // R.id.bottom_layout, and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
