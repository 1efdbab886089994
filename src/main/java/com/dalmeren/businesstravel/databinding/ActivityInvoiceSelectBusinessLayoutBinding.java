/*
 * Binds the activity_invoice_select_business_layout layout to a set of typed, final view
 * references. inflate creates the tree from that layout and defers to bind. bind checks thirteen
 * required children by id in a fixed order, then either throws on the first one absent or builds
 * the object through the private constructor. bind can also wrap a tree inflated elsewhere, as
 * long as it carries every id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceSelectBusinessLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field holds a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView numberTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView selectAllImg;

  /**
   * Group is a ConstraintLayout helper that is itself a View, so it is found by id like the
   * others.
   */
  @NonNull
  public final Group selectGroup;

  /**
   * Refresh container from the SmartRefreshLayout library; the binding only holds it and sets up
   * no listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * view1 and view2 are typed only as View, so any widget carrying these ids satisfies bind, and
   * callers must cast for anything more specific.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reached only from bind, after all thirteen lookups succeed; arguments map positionally to the
   * fields, so order matters for same-typed views.
   */
  private ActivityInvoiceSelectBusinessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyNumber, @NonNull ImageView back, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView next, @NonNull TextView numberTxt, @NonNull RecyclerView recycleView,
      @NonNull TextView selectAll, @NonNull ImageView selectAllImg, @NonNull Group selectGroup,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleTv,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.applyNumber = applyNumber;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.next = next;
    this.numberTxt = numberTxt;
    this.recycleView = recycleView;
    this.selectAll = selectAll;
    this.selectAllImg = selectAllImg;
    this.selectGroup = selectGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSelectBusinessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSelectBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns this layout's root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_invoice_select_business_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSelectBusinessLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.apply_number;
      // Each lookup returns null when no view beneath rootView has the id, which ends the block; a
      // match of the wrong class throws a ClassCastException instead.
      TextView applyNumber = ViewBindings.findChildViewById(rootView, id);
      if (applyNumber == null) {
        break missingId;
      }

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

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.number_txt;
      TextView numberTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberTxt == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_img;
      ImageView selectAllImg = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.select_group;
      Group selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; rootView must be a ConstraintLayout for
      // this cast to pass.
      return new ActivityInvoiceSelectBusinessLayoutBinding((ConstraintLayout) rootView,
          applyNumber, back, bottomLayout, next, numberTxt, recycleView, selectAll, selectAllImg,
          selectGroup, smartRefreshLayout, titleTv, view1, view2);
    }
    // The message names just the first gap in lookup order. For example, with next and title_tv
    // both missing, id is R.id.next and the text ends in a name of the form package:id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
