/*
 * Inflates the fragment_new_home resource and binds ten children of its root ConstraintLayout: two
 * TextViews, four RadioButtons, a RadioGroup, an ImageView, a nested ConstraintLayout and a
 * ViewPager2. The inflate overloads funnel into bind, which finds each child by id in a fixed
 * order and throws naming the first one missing, so every field of a returned instance is set.
 * Callers wire up the fields afterwards and show the view returned by getRoot.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final RadioButton homeRb1;

  @NonNull
  public final RadioButton homeRb2;

  @NonNull
  public final RadioButton homeRb3;

  @NonNull
  public final RadioButton homeRb4;

  @NonNull
  public final RadioGroup homeRg;

  @NonNull
  public final ImageView messageIv;

  /**
   * A second ConstraintLayout below the root, found by id like any other child and separate from
   * rootView, which is passed in rather than looked up.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * AndroidX ViewPager2; bind only finds it, and no adapter is set here.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyNameTv, @NonNull RadioButton homeRb1, @NonNull RadioButton homeRb2,
      @NonNull RadioButton homeRb3, @NonNull RadioButton homeRb4, @NonNull RadioGroup homeRg,
      @NonNull ImageView messageIv, @NonNull ConstraintLayout tabLayout,
      @NonNull TextView userNameTv, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.homeRb1 = homeRb1;
    this.homeRb2 = homeRb2;
    this.homeRb3 = homeRb3;
    this.homeRb4 = homeRb4;
    this.homeRg = homeRg;
    this.messageIv = messageIv;
    this.tabLayout = tabLayout;
    this.userNameTv = userNameTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it, so the layout root is returned; adding happens only on request.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The labelled block gives one shared exit: every null check breaks here, and only the final
    // return leaves with a binding, so lookups after a failure are skipped.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb1;
      RadioButton homeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb2;
      RadioButton homeRb2 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb3;
      RadioButton homeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb3 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rb4;
      RadioButton homeRb4 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb4 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.home_rg;
      // Looked up independently of the four buttons; bind does not check that they sit inside this
      // group.
      RadioGroup homeRg = ViewBindings.findChildViewById(rootView, id);
      if (homeRg == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, after all ten lookups
      // have already succeeded.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, companyNameTv, homeRb1,
          homeRb2, homeRb3, homeRb4, homeRg, messageIv, tabLayout, userNameTv, viewpager);
    }
    // If, say, home_rg is absent, the five lookups before it pass and the message carries that
    // id's full package:id/home_rg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
