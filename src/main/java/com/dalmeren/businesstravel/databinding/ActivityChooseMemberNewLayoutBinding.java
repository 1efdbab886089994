/*
 * Gives typed, final references to every view of the activity_choose_member_new_layout layout so
 * callers do not look up IDs themselves. Both inflate overloads end in bind, which finds each
 * required child by ID and passes the results to the private constructor. As a result, every field
 * of a returned instance is filled in. The included no-record layout is wrapped in its own nested
 * binding, not kept as a raw view. When an ID cannot be found, bind throws instead of returning a
 * partial binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityChooseMemberNewLayoutBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind. It is held as a RelativeLayout because bind
   * casts it to that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final RecyclerView allDepartmentAndPeopleRecyclerView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chooseNumTv;

  @NonNull
  public final TextView chooseTv;

  /**
   * This field holds a nested binding, not a view. The included view found under
   * common_no_record_layout is passed to that binding's bind as its root.
   */
  @NonNull
  public final CommonNoRecordLayoutBinding commonNoRecordLayout;

  @NonNull
  public final TextView companyPeopleTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView frequentTravellerRecyclerView;

  @NonNull
  public final TextView oftenMemberTv;

  @NonNull
  public final FlexboxLayout peopleLabelFlex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final RelativeLayout searchTvLayout;

  @NonNull
  public final ConstraintLayout selectPeopleNumber;

  @NonNull
  public final RecyclerView simplenessCompanyRecyclerView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView totalTv;

  /**
   * The lookup for view1 asks only for a plain View, so a caller that needs a more specific type
   * has to cast it.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so none
   * of the fields can end up null.
   */
  private ActivityChooseMemberNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMemberTv, @NonNull RecyclerView allDepartmentAndPeopleRecyclerView,
      @NonNull ImageView backIv, @NonNull TextView chooseNumTv, @NonNull TextView chooseTv,
      @NonNull CommonNoRecordLayoutBinding commonNoRecordLayout, @NonNull TextView companyPeopleTv,
      @NonNull TextView confirmTv, @NonNull RecyclerView frequentTravellerRecyclerView,
      @NonNull TextView oftenMemberTv, @NonNull FlexboxLayout peopleLabelFlex,
      @NonNull NestedScrollView scrollView, @NonNull TextView searchTv,
      @NonNull RelativeLayout searchTvLayout, @NonNull ConstraintLayout selectPeopleNumber,
      @NonNull RecyclerView simplenessCompanyRecyclerView, @NonNull StatusBarView statusBar,
      @NonNull ConstraintLayout titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView totalTv, @NonNull View view1) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.allDepartmentAndPeopleRecyclerView = allDepartmentAndPeopleRecyclerView;
    this.backIv = backIv;
    this.chooseNumTv = chooseNumTv;
    this.chooseTv = chooseTv;
    this.commonNoRecordLayout = commonNoRecordLayout;
    this.companyPeopleTv = companyPeopleTv;
    this.confirmTv = confirmTv;
    this.frequentTravellerRecyclerView = frequentTravellerRecyclerView;
    this.oftenMemberTv = oftenMemberTv;
    this.peopleLabelFlex = peopleLabelFlex;
    this.scrollView = scrollView;
    this.searchTv = searchTv;
    this.searchTvLayout = searchTvLayout;
    this.selectPeopleNumber = selectPeopleNumber;
    this.simplenessCompanyRecyclerView = simplenessCompanyRecyclerView;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.totalTv = totalTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMemberNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMemberNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while the explicit addView below does the attaching. Passing true for attachToParent
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_choose_member_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, bind runs after addView, so a missing-view failure is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMemberNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    // The lookups run in alphabetical order of the field names, and only the first missing ID in
    // that order gets reported. For example, if both back_iv and total_tv are absent, the message
    // names back_iv.
    missingId: {
      id = R.id.add_member_tv;
      // The generic result is assigned to the local variable's type, so a view with this ID but of
      // another class fails with a ClassCastException at this line, not with the missing-view
      // error.
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.all_department_and_people_recycler_view;
      RecyclerView allDepartmentAndPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allDepartmentAndPeopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.choose_num_tv;
      TextView chooseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumTv == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.common_no_record_layout;
      // This lookup uses a plain View because the result only serves as the root of the included
      // layout's own binding on the next line.
      View commonNoRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonNoRecordLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it already exists even if
      // a later ID turns out to be missing and the method throws.
      CommonNoRecordLayoutBinding binding_commonNoRecordLayout = CommonNoRecordLayoutBinding.bind(commonNoRecordLayout);

      id = R.id.company_people_tv;
      TextView companyPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyPeopleTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.frequent_traveller_recycler_view;
      RecyclerView frequentTravellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frequentTravellerRecyclerView == null) {
        break missingId;
      }

      id = R.id.often_member_tv;
      TextView oftenMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenMemberTv == null) {
        break missingId;
      }

      id = R.id.people_label_flex;
      FlexboxLayout peopleLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (peopleLabelFlex == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.search_tv_layout;
      RelativeLayout searchTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTvLayout == null) {
        break missingId;
      }

      id = R.id.select_people_number;
      ConstraintLayout selectPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleNumber == null) {
        break missingId;
      }

      id = R.id.simpleness_company_recyclerView;
      RecyclerView simplenessCompanyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simplenessCompanyRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type throws
      // a ClassCastException here, after all the lookups have passed.
      return new ActivityChooseMemberNewLayoutBinding((RelativeLayout) rootView, addMemberTv,
          allDepartmentAndPeopleRecyclerView, backIv, chooseNumTv, chooseTv, binding_commonNoRecordLayout,
          companyPeopleTv, confirmTv, frequentTravellerRecyclerView, oftenMemberTv, peopleLabelFlex,
          scrollView, searchTv, searchTvLayout, selectPeopleNumber, simplenessCompanyRecyclerView,
          statusBar, titleLayout, topLayout, totalTv, view1);
    }
    // At this point id still holds the ID that failed, because each step assigns it just before
    // its lookup. getResourceName turns it into package:type/entry text, for example ending in
    // id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
