/*
 * Binds the activity_search_member layout, whose root is a LinearLayout, to 19 required child
 * views including several ConstraintLayout and LinearLayout containers, a NestedScrollView, a
 * FlexboxLayout, two RecyclerViews and an EditText. The one-argument inflate delegates to the
 * three-argument one, which inflates the tree and calls bind; bind can also be called directly on
 * an already inflated root. bind finds each id below the root, and only when all 19 are present
 * does it call the private constructor, so every field of a returned binding is non-null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivitySearchMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final ConstraintLayout addBtnLayout;

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chooseNumTv;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRv;

  /**
   * FlexboxLayout from the Google flexbox library; the binding stores the reference only and adds
   * no children.
   */
  @NonNull
  public final FlexboxLayout peopleLabelFlex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final ConstraintLayout searchRvLayout;

  /**
   * Held as a RelativeLayout, the class the layout must use for the search_tv id.
   */
  @NonNull
  public final RelativeLayout searchTv;

  @NonNull
  public final ConstraintLayout selectPeopleNumber;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final View view2;

  /**
   * Private; instances come only from bind, once every lookup has succeeded.
   */
  private ActivitySearchMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull ConstraintLayout addBtnLayout, @NonNull ConstraintLayout addLayout,
      @NonNull ImageView backIv, @NonNull TextView chooseNumTv, @NonNull TextView chooseTv,
      @NonNull TextView confirmTv, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView historyRv, @NonNull FlexboxLayout peopleLabelFlex,
      @NonNull NestedScrollView scrollView, @NonNull EditText searchEt,
      @NonNull RecyclerView searchRv, @NonNull ConstraintLayout searchRvLayout,
      @NonNull RelativeLayout searchTv, @NonNull ConstraintLayout selectPeopleNumber,
      @NonNull StatusBarView statusBar, @NonNull TextView totalTv, @NonNull View view2) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addBtnLayout = addBtnLayout;
    this.addLayout = addLayout;
    this.backIv = backIv;
    this.chooseNumTv = chooseNumTv;
    this.chooseTv = chooseTv;
    this.confirmTv = confirmTv;
    this.historyLayout = historyLayout;
    this.historyRv = historyRv;
    this.peopleLabelFlex = peopleLabelFlex;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.searchRvLayout = searchRvLayout;
    this.searchTv = searchTv;
    this.selectPeopleNumber = selectPeopleNumber;
    this.statusBar = statusBar;
    this.totalTv = totalTv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, making the inflater return the layout root that
    // bind needs; a non-null parent still provides layout params. Attaching is then done by hand,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are tried alphabetically by name, from add_btn to view2, and the first missing one
      // stops the search, so an error for add_btn can hide further missing ids later in the list.
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_btn_layout;
      ConstraintLayout addBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBtnLayout == null) {
        break missingId;
      }

      id = R.id.add_layout;
      ConstraintLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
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

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.people_label_flex;
      FlexboxLayout peopleLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (peopleLabelFlex == null) {
        break missingId;
      }

      // The NestedScrollView is found like the rest; whether other bound views sit inside it does
      // not matter, since each lookup searches the whole tree below the root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.search_rv_layout;
      ConstraintLayout searchRvLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRvLayout == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // Each typed local is assigned through the generic lookup, so a view of the wrong class
      // under this id throws ClassCastException here rather than producing the missing-view error.
      RelativeLayout searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.select_people_number;
      ConstraintLayout selectPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleNumber == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point; a root of another class throws
      // ClassCastException after all lookups have passed.
      return new ActivitySearchMemberBinding((LinearLayout) rootView, addBtn, addBtnLayout,
          addLayout, backIv, chooseNumTv, chooseTv, confirmTv, historyLayout, historyRv,
          peopleLabelFlex, scrollView, searchEt, searchRv, searchRvLayout, searchTv,
          selectPeopleNumber, statusBar, totalTv, view2);
    }
    // Maps the failed id to its resource name, e.g. one ending in id/search_rv_layout, so the
    // NullPointerException message names the view rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
