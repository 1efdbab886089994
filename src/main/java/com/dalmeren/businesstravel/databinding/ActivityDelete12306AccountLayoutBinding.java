/*
 * Binds a layout holding a list, several text actions, an image view and two constraint
 * containers. The inflate methods inflate the layout resource and delegate to bind, which looks up
 * nine required children by ID in a fixed sequence. If every lookup succeeds, bind passes the
 * views to the private constructor, which stores them in final fields. Otherwise it throws with
 * the resource name of the first ID it could not find. No nested bindings are used here; every
 * field is a direct view reference.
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

public final class ActivityDelete12306AccountLayoutBinding implements ViewBinding {
  /**
   * Root view, also the scope within which every child lookup in bind is performed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmDelete;

  @NonNull
  public final TextView deleteRule;

  /**
   * The list view referenced by the binding; the binding only holds the reference and does no
   * adapter setup.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  private ActivityDelete12306AccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancel,
      @NonNull TextView confirmDelete, @NonNull TextView deleteRule,
      @NonNull RecyclerView recycleView, @NonNull TextView refresh, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirmDelete = confirmDelete;
    this.deleteRule = deleteRule;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelete12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelete12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, when requested, is done only by the addView
    // call. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_delete_12306_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelete12306AccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID; a missing view breaks out to the error below.
    int id;
    missingId: {
      // First lookup; if back is absent, id is R.id.back and none of the later IDs are checked.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_delete;
      TextView confirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.delete_rule;
      TextView deleteRule = ViewBindings.findChildViewById(rootView, id);
      if (deleteRule == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only reachable after all nine lookups return non-null. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDelete12306AccountLayoutBinding((ConstraintLayout) rootView, back,
          bottomLayout, cancel, confirmDelete, deleteRule, recycleView, refresh, titleTv, topLayout);
    }
    // Runs only after a break out of missingId, when id still holds the ID of the view that was
    // not found. Example: if refresh is missing, id is R.id.refresh and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
