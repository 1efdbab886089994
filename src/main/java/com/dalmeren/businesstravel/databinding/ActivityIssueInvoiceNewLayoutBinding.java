/*
 * Wraps the activity_issue_invoice_new_layout resource in an object whose final fields point at
 * its required views, among them a TabLayout, a ViewPager2, a constraint Group and a
 * StatusBarView. Both inflate overloads inflate the layout and pass its root to bind, which
 * callers may also call directly on an existing root. bind resolves twenty-one IDs one after
 * another and builds the object only when all of them are present. Otherwise it throws, naming the
 * first ID it could not find. After construction nothing changes, and getRoot always returns the
 * view that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Holds only references into one inflated tree; a binding made for one root never reflects views
 * from another inflation.
 */
public final class ActivityIssueInvoiceNewLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyNumber;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TabLayout commonOrderListTablayout;

  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView numberTxt;

  @NonNull
  public final TextView openInvoiceRecord;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView selectAllImg;

  /**
   * A constraint Group is itself a View, so it is found by ID like the other children.
   */
  @NonNull
  public final Group selectGroup;

  @NonNull
  public final ConstraintLayout selectTimeLayout;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Reachable only from bind, which guarantees every argument is non-null; the positional order
   * here and at the call site in bind must stay in step, since many arguments share the TextView
   * type.
   */
  private ActivityIssueInvoiceNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyNumber, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView centerText,
      @NonNull TabLayout commonOrderListTablayout,
      @NonNull ViewPager2 commonOrderListViewpager, @NonNull TextView endDate,
      @NonNull TextView next, @NonNull TextView numberTxt, @NonNull TextView openInvoiceRecord,
      @NonNull TextView orderDate, @NonNull TextView selectAll, @NonNull ImageView selectAllImg,
      @NonNull Group selectGroup, @NonNull ConstraintLayout selectTimeLayout,
      @NonNull TextView startDate, @NonNull StatusBarView statusBar, @NonNull TextView titleTv,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.applyNumber = applyNumber;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.centerText = centerText;
    this.commonOrderListTablayout = commonOrderListTablayout;
    this.commonOrderListViewpager = commonOrderListViewpager;
    this.endDate = endDate;
    this.next = next;
    this.numberTxt = numberTxt;
    this.openInvoiceRecord = openInvoiceRecord;
    this.orderDate = orderDate;
    this.selectAll = selectAll;
    this.selectAllImg = selectAllImg;
    this.selectGroup = selectGroup;
    this.selectTimeLayout = selectTimeLayout;
    this.startDate = startDate;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueInvoiceNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned without container layout
    // params and without being added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInvoiceNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate: the parent only supplies layout params, and
    // adding to it is left to the explicit branch below.
    View root = inflater.inflate(R.layout.activity_issue_invoice_new_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // Attaching happens before binding, so a failed lookup in bind throws after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInvoiceNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id just before its lookup, so leaving the block early keeps the ID of
    // the view that was not found for the error message after it.
    missingId: {
      id = R.id.apply_number;
      TextView applyNumber = ViewBindings.findChildViewById(rootView, id);
      if (applyNumber == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.common_order_list_tablayout;
      // The variable's type fixes the type the lookup returns; a child with this ID that is not a
      // TabLayout throws a ClassCastException rather than reaching the null check.
      TabLayout commonOrderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListTablayout == null) {
        break missingId;
      }

      id = R.id.common_order_list_viewpager;
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.open_invoice_record;
      TextView openInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (openInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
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

      id = R.id.select_time_layout;
      ConstraintLayout selectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The field view1 is looked up under R.id.view_1, as view2 and view3 are under R.id.view_2
      // and R.id.view_3.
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

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Runs only when all twenty-one views were found; the cast throws a ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new ActivityIssueInvoiceNewLayoutBinding((ConstraintLayout) rootView, applyNumber,
          backIv, bottomLayout, centerText, commonOrderListTablayout, commonOrderListViewpager,
          endDate, next, numberTxt, openInvoiceRecord, orderDate, selectAll, selectAllImg,
          selectGroup, selectTimeLayout, startDate, statusBar, titleTv, view1, view2, view3);
    }
    // Example: a layout that has apply_number but no back_iv exits at the second check with id
    // equal to R.id.back_iv, so the exception names that entry in its full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
