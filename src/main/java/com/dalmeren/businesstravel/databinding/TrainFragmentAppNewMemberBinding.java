/*
 * Binds the train_fragment_app_new_member layout, whose root is a RelativeLayout. It holds three
 * RecyclerViews, several text views, dividers, a search area and an included layout exposed as its
 * own CommonNoRecordLayoutBinding. The inflate overloads produce the tree and pass it to bind.
 * bind walks the children in field order and stops at the first missing id with a
 * NullPointerException. The included layout is found by id like the others and then wrapped by
 * CommonNoRecordLayoutBinding.bind before the remaining lookups continue. Callers therefore reach
 * the included views through commonNoRecordLayout rather than through fields of this class.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view binding class for the layout file R.layout.train_fragment_app_new_member.
 */
public final class TrainFragmentAppNewMemberBinding implements ViewBinding {
  /**
   * RelativeLayout here, so getRoot returns that type; code expecting a ConstraintLayout root, as
   * in the sibling bindings, does not apply.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final RecyclerView allDepartmentAndPeopleRecyclerView;

  /**
   * A nested binding for the included layout, not a raw view; its own fields give access to the
   * included children.
   */
  @NonNull
  public final CommonNoRecordLayoutBinding commonNoRecordLayout;

  @NonNull
  public final TextView companyPeopleTv;

  @NonNull
  public final RecyclerView frequentTravellerRecyclerView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView oftenMemberTv;

  @NonNull
  public final TextView searchTv;

  /**
   * The container around searchTv, itself found by its own id search_tv_layout.
   */
  @NonNull
  public final RelativeLayout searchTvLayout;

  @NonNull
  public final RecyclerView simplenessCompanyRecyclerView;

  /**
   * A ConstraintLayout child found by id; the root is not a ConstraintLayout in this layout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Typed as plain View and found by the id view1.
   */
  @NonNull
  public final View view1;

  private TrainFragmentAppNewMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMemberTv,
      @NonNull RecyclerView allDepartmentAndPeopleRecyclerView,
      @NonNull CommonNoRecordLayoutBinding commonNoRecordLayout,
      @NonNull TextView companyPeopleTv, @NonNull RecyclerView frequentTravellerRecyclerView,
      @NonNull View line, @NonNull TextView oftenMemberTv, @NonNull TextView searchTv,
      @NonNull RelativeLayout searchTvLayout, @NonNull RecyclerView simplenessCompanyRecyclerView,
      @NonNull ConstraintLayout topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.allDepartmentAndPeopleRecyclerView = allDepartmentAndPeopleRecyclerView;
    this.commonNoRecordLayout = commonNoRecordLayout;
    this.companyPeopleTv = companyPeopleTv;
    this.frequentTravellerRecyclerView = frequentTravellerRecyclerView;
    this.line = line;
    this.oftenMemberTv = oftenMemberTv;
    this.searchTv = searchTv;
    this.searchTvLayout = searchTvLayout;
    this.simplenessCompanyRecyclerView = simplenessCompanyRecyclerView;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentAppNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentAppNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method controls attaching; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.train_fragment_app_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentAppNewMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed in field order; a break leaves id at the failed view, and later lookups and
    // the nested bind do not run.
    missingId: {
      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.all_department_and_people_recycler_view;
      RecyclerView allDepartmentAndPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allDepartmentAndPeopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_no_record_layout;
      // Read as a plain View because the included layout's root type is decided by that layout;
      // only its presence is checked here.
      View commonNoRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonNoRecordLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside CommonNoRecordLayoutBinding.bind
      // surfaces before company_people_tv is searched.
      CommonNoRecordLayoutBinding binding_commonNoRecordLayout = CommonNoRecordLayoutBinding.bind(commonNoRecordLayout);

      id = R.id.company_people_tv;
      TextView companyPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyPeopleTv == null) {
        break missingId;
      }

      id = R.id.frequent_traveller_recycler_view;
      RecyclerView frequentTravellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frequentTravellerRecyclerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.often_member_tv;
      TextView oftenMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenMemberTv == null) {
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

      // The id resource uses mixed case, simpleness_company_recyclerView, and must match the
      // layout exactly for this lookup to succeed.
      id = R.id.simpleness_company_recyclerView;
      RecyclerView simplenessCompanyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simplenessCompanyRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout; a root of another class throws ClassCastException here
      // despite every child being present.
      return new TrainFragmentAppNewMemberBinding((RelativeLayout) rootView, addMemberTv,
          allDepartmentAndPeopleRecyclerView, binding_commonNoRecordLayout, companyPeopleTv,
          frequentTravellerRecyclerView, line, oftenMemberTv, searchTv, searchTvLayout,
          simplenessCompanyRecyclerView, topLayout, view1);
    }
    // The resource name is taken from the id of the failed lookup, e.g. the view1 entry if that
    // was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
