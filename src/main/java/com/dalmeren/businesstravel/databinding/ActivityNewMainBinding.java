/*
 * Binds a ConstraintLayout-rooted main screen to typed fields: an app bar layout, a radio group
 * with five radio buttons, a count text and a ViewPager2. inflate builds the view tree and passes
 * its root to bind. bind looks up each child in a fixed order and throws a NullPointerException
 * naming the first one missing. The tabhost field is not looked up but is the root itself. So a
 * successful bind guarantees nine children found plus a root of the right type.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dalmeren.businesstravel.R;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout guideLayout;

  /**
   * The five radio buttons are looked up directly from the root, independently of homeRg. The
   * binding does not check that they actually sit inside that group.
   */
  @NonNull
  public final RadioButton homeRb1;

  @NonNull
  public final RadioButton homeRb2;

  @NonNull
  public final RadioButton homeRb3;

  @NonNull
  public final RadioButton homeRb4;

  @NonNull
  public final RadioButton homeRb5;

  @NonNull
  public final RadioGroup homeRg;

  @NonNull
  public final TextView managementNum;

  /**
   * The same object as rootView, because bind assigns it by casting the root instead of searching
   * by id.
   */
  @NonNull
  public final ConstraintLayout tabhost;

  /**
   * The pager found under view_page. Like every field, it is final and non-null once a binding
   * exists.
   */
  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private, so only bind constructs instances. The two ConstraintLayout parameters, rootView and
   * tabhost, receive the same object.
   */
  private ActivityNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout guideLayout, @NonNull RadioButton homeRb1,
      @NonNull RadioButton homeRb2, @NonNull RadioButton homeRb3, @NonNull RadioButton homeRb4,
      @NonNull RadioButton homeRb5, @NonNull RadioGroup homeRg,
      @NonNull TextView managementNum, @NonNull ConstraintLayout tabhost,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.homeRb1 = homeRb1;
    this.homeRb2 = homeRb2;
    this.homeRb3 = homeRb3;
    this.homeRb4 = homeRb4;
    this.homeRb5 = homeRb5;
    this.homeRg = homeRg;
    this.managementNum = managementNum;
    this.tabhost = tabhost;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root carries no parent-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens on the next lines, and only when
    // attachToParent is true, so a null parent with true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below that returns null leaves this block. Execution then skips the return and
    // reaches the exception code with id holding the failing view's id.
    missingId: {
      // The id is recorded before the lookup so the error message can name this view if it is
      // missing.
      id = com.changfunfly.businesstravel.R.id.guide_layout;
      AppBarLayout guideLayout = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.guide_layout);
      if (guideLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb1;
      RadioButton homeRb1 = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.home_rb1);
      if (homeRb1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb2;
      RadioButton homeRb2 = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.home_rb2);
      if (homeRb2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb3;
      RadioButton homeRb3 = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.home_rb3);
      if (homeRb3 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb4;
      RadioButton homeRb4 = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.home_rb4);
      if (homeRb4 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb5;
      RadioButton homeRb5 = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.home_rb5);
      if (homeRb5 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rg;
      RadioGroup homeRg = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.home_rg);
      if (homeRg == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.management_num;
      TextView managementNum = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.management_num);
      if (managementNum == null) {
        break missingId;
      }

      // No id is recorded for this cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the eight lookups above succeed. An earlier
      // missing view is reported first as NullPointerException.
      ConstraintLayout tabhost = (ConstraintLayout) rootView;

      id = com.changfunfly.businesstravel.R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.view_page);
      if (viewPage == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast into tabhost already
      // succeeded.
      return new ActivityNewMainBinding((ConstraintLayout) rootView, guideLayout, homeRb1, homeRb2,
          homeRb3, homeRb4, homeRb5, homeRg, managementNum, tabhost, viewPage);
    }
    // Example: if all views up to management_num are found but view_page is absent, id holds
    // view_page's id, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
