/*
 * Exposes the views of the activity_issue_apply_invoice_new_layout layout as typed, final fields,
 * including a TabLayout, a ViewPager2 and an EditText. inflate builds the tree and calls bind,
 * which looks up twenty-nine required children in alphabetical order of id and throws on the first
 * one absent. When all are present, bind passes them positionally to the private constructor, so
 * the object is either complete or not made at all.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityIssueApplyInvoiceNewLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; all twenty-nine other views are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyInvoiceRecord;

  @NonNull
  public final TextView applyNumber;

  /**
   * Bound from R.id.back_iv, so a layout that uses the id back for this view instead would fail
   * bind.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView centerText;

  /**
   * Found independently of commonOrderListViewpager; nothing here links tabs to pages, so that
   * pairing must be done after bind.
   */
  @NonNull
  public final TabLayout commonOrderListTablayout;

  /**
   * The binding sets no adapter on it, and a ViewPager2 without an adapter shows no pages.
   */
  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView filtrate;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView numberTxt;

  @NonNull
  public final TextView openMoney;

  @NonNull
  public final TextView openMoneySingleText;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ConstraintLayout orderDateLayout;

  @NonNull
  public final RelativeLayout search;

  /**
   * The only field typed EditText, so its input can be read without a cast.
   */
  @NonNull
  public final EditText searchTv;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final ImageView selectAllImg;

  /**
   * selectLayout, selectTimeLayout and selectTimeTopLayout are three distinct ConstraintLayouts,
   * each required under its own id.
   */
  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView selectOrderText;

  @NonNull
  public final ConstraintLayout selectTimeLayout;

  @NonNull
  public final ConstraintLayout selectTimeTopLayout;

  @NonNull
  public final TextView startDate;

  /**
   * A project view type; the binding only requires that a view of this class carry
   * R.id.status_bar.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  /**
   * view2 through view4 are typed only as View, so any widget with these ids satisfies bind.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so only bind creates instances; with fourteen TextView parameters of similar names,
   * two swapped arguments would still compile, so their order must track the field list.
   */
  private ActivityIssueApplyInvoiceNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyInvoiceRecord, @NonNull TextView applyNumber, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView centerText,
      @NonNull TabLayout commonOrderListTablayout, @NonNull ViewPager2 commonOrderListViewpager,
      @NonNull TextView endDate, @NonNull TextView filtrate, @NonNull TextView next,
      @NonNull TextView numberTxt, @NonNull TextView openMoney,
      @NonNull TextView openMoneySingleText, @NonNull TextView orderDate,
      @NonNull ConstraintLayout orderDateLayout, @NonNull RelativeLayout search,
      @NonNull EditText searchTv, @NonNull TextView selectAll, @NonNull ImageView selectAllImg,
      @NonNull ConstraintLayout selectLayout, @NonNull TextView selectOrderText,
      @NonNull ConstraintLayout selectTimeLayout, @NonNull ConstraintLayout selectTimeTopLayout,
      @NonNull TextView startDate, @NonNull StatusBarView statusBar, @NonNull TextView titleTv,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    // Each field is assigned once here and never changes, so a binding always refers to the same
    // view objects.
    this.rootView = rootView;
    this.applyInvoiceRecord = applyInvoiceRecord;
    this.applyNumber = applyNumber;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.centerText = centerText;
    this.commonOrderListTablayout = commonOrderListTablayout;
    this.commonOrderListViewpager = commonOrderListViewpager;
    this.endDate = endDate;
    this.filtrate = filtrate;
    this.next = next;
    this.numberTxt = numberTxt;
    this.openMoney = openMoney;
    this.openMoneySingleText = openMoneySingleText;
    this.orderDate = orderDate;
    this.orderDateLayout = orderDateLayout;
    this.search = search;
    this.searchTv = searchTv;
    this.selectAll = selectAll;
    this.selectAllImg = selectAllImg;
    this.selectLayout = selectLayout;
    this.selectOrderText = selectOrderText;
    this.selectTimeLayout = selectTimeLayout;
    this.selectTimeTopLayout = selectTimeTopLayout;
    this.startDate = startDate;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueApplyInvoiceNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueApplyInvoiceNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_issue_apply_invoice_new_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueApplyInvoiceNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.apply_invoice_record;
      // findChildViewById searches beneath rootView and yields null for an absent id, which ends
      // the block with id already set to the id being sought.
      TextView applyInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceRecord == null) {
        break missingId;
      }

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
      // The result is cast to TabLayout on assignment, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-view path.
      TabLayout commonOrderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListTablayout == null) {
        break missingId;
      }

      id = R.id.common_order_list_viewpager;
      // Checked after the tab strip, so if both are absent the error names
      // common_order_list_tablayout.
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      // end_date is checked before start_date because the lookups follow alphabetical id order.
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.filtrate;
      TextView filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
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

      id = R.id.open_money;
      TextView openMoney = ViewBindings.findChildViewById(rootView, id);
      if (openMoney == null) {
        break missingId;
      }

      id = R.id.open_money_single_text;
      TextView openMoneySingleText = ViewBindings.findChildViewById(rootView, id);
      if (openMoneySingleText == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_date_layout;
      ConstraintLayout orderDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLayout == null) {
        break missingId;
      }

      id = R.id.search;
      // search is held as a RelativeLayout separately from searchTv; both must be present for bind
      // to succeed.
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // Declared as EditText, so a plain TextView under search_tv would fail the cast here.
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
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

      id = R.id.select_layout;
      ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.select_order_text;
      TextView selectOrderText = ViewBindings.findChildViewById(rootView, id);
      if (selectOrderText == null) {
        break missingId;
      }

      id = R.id.select_time_layout;
      ConstraintLayout selectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeLayout == null) {
        break missingId;
      }

      id = R.id.select_time_top_layout;
      ConstraintLayout selectTimeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTopLayout == null) {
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

      id = R.id.view_2;
      // A View-typed lookup: whatever class carries view_2 passes, so only a missing id can fail
      // it.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityIssueApplyInvoiceNewLayoutBinding((ConstraintLayout) rootView,
          applyInvoiceRecord, applyNumber, backIv, bottomLayout, centerText, commonOrderListTablayout,
          commonOrderListViewpager, endDate, filtrate, next, numberTxt, openMoney,
          openMoneySingleText, orderDate, orderDateLayout, search, searchTv, selectAll, selectAllImg,
          selectLayout, selectOrderText, selectTimeLayout, selectTimeTopLayout, startDate, statusBar,
          titleTv, view2, view3, view4);
    }
    // Only the first gap in lookup order is reported. With end_date and title_tv both missing, id
    // is R.id.end_date, and getResourceName yields a name of the form package:id/end_date for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
