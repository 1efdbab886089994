/*
 * Holds typed references to the views of the activity_reimbursement_person layout, so callers
 * reach them as fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds eight required child views by id and passes them, with the root, to the private
 * constructor. A finished binding therefore always has every field set, while a layout lacking any
 * of those ids makes bind throw instead of returning a partial object. getRoot hands back the same
 * root view that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityReimbursementPersonBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  /**
   * A ConstraintLayout Group: setting its visibility also applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View whiteView;

  /**
   * Private, so bind is the only caller; it runs only after all eight lookups succeeded, which is
   * what keeps each field non-null.
   */
  private ActivityReimbursementPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView confirm, @NonNull RecyclerView recycleView,
      @NonNull EditText searchEt, @NonNull Group searchGroup, @NonNull ImageView searchIcon,
      @NonNull TextView titleTv, @NonNull View whiteView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchGroup = searchGroup;
    this.searchIcon = searchIcon;
    this.titleTv = titleTv;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so bind
    // always receives the layout's own root rather than the parent; a non-null parent still lets
    // the inflater build layout params. With attachToParent true, parent must not be null or
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_reimbursement_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursementPersonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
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

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_group;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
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

      // Reached only when all lookups succeeded; if rootView is not a ConstraintLayout this cast
      // throws ClassCastException instead of the missing-view error.
      return new ActivityReimbursementPersonBinding((ConstraintLayout) rootView, backIv, confirm,
          recycleView, searchEt, searchGroup, searchIcon, titleTv, whiteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
