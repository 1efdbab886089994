/*
 * Inflates or binds activity_new_main_layout and holds its ConstraintLayout root plus nine
 * required children: an app bar, five radio buttons, their radio group, a text view and a
 * ViewPager2. Both inflate overloads end in bind, which looks each child up by ID in a fixed order
 * and builds the binding only when all are found. The fields are final and set once in the
 * constructor, so a binding keeps pointing at the one hierarchy it was built from.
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

public final class ActivityNewMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout guideLayout;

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

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityNewMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout guideLayout, @NonNull RadioButton homeRb1, @NonNull RadioButton homeRb2,
      @NonNull RadioButton homeRb3, @NonNull RadioButton homeRb4, @NonNull RadioButton homeRb5,
      @NonNull RadioGroup homeRg, @NonNull TextView managementNum, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.homeRb1 = homeRb1;
    this.homeRb2 = homeRb2;
    this.homeRb3 = homeRb3;
    this.homeRb4 = homeRb4;
    this.homeRb5 = homeRb5;
    this.homeRg = homeRg;
    this.managementNum = managementNum;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching happens below only on request, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_new_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, reported if the view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, while a
    // full set of views returns from inside. Because id is set before each lookup, it names the
    // first absent view in this order: guide_layout, home_rb1 to home_rb5, home_rg,
    // management_num, view_page. For example, if only home_rb3 is absent, the block exits with id
    // equal to R.id.home_rb3 and the later views are never checked.
    missingId: {
      id = R.id.guide_layout;
      AppBarLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.home_rb1;
      RadioButton homeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb1 == null) {
        break missingId;
      }

      id = R.id.home_rb2;
      RadioButton homeRb2 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb2 == null) {
        break missingId;
      }

      id = R.id.home_rb3;
      RadioButton homeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb3 == null) {
        break missingId;
      }

      id = R.id.home_rb4;
      RadioButton homeRb4 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb4 == null) {
        break missingId;
      }

      id = R.id.home_rb5;
      RadioButton homeRb5 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb5 == null) {
        break missingId;
      }

      id = R.id.home_rg;
      RadioGroup homeRg = ViewBindings.findChildViewById(rootView, id);
      if (homeRg == null) {
        break missingId;
      }

      id = R.id.management_num;
      TextView managementNum = ViewBindings.findChildViewById(rootView, id);
      if (managementNum == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewMainLayoutBinding((ConstraintLayout) rootView, guideLayout, homeRb1,
          homeRb2, homeRb3, homeRb4, homeRb5, homeRg, managementNum, viewPage);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/home_rb3,
    // so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
