/*
 * Binds the views of the activity_flight_home layout, rooted at a ConstraintLayout, to public
 * typed fields, including a Banner from the com.youth.banner library and a ViewPager2. Both
 * inflate overloads inflate the layout and delegate to bind. bind resolves each child by id in
 * field order and throws a NullPointerException naming the first one missing. It constructs the
 * binding only when every lookup succeeds, so no field is null afterwards.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;
import com.youth.banner.Banner;

public final class ActivityFlightHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * bind casts the view under the banner id to this library class on assignment, so a different
   * view class there fails with ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView internationalIv;

  @NonNull
  public final RadioButton internationalRb;

  @NonNull
  public final ImageView nationalIv;

  @NonNull
  public final RadioButton nationalRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shape1;

  /**
   * bind casts the view under tab_layout to ConstraintLayout; it is a separate view from the root,
   * which has the same class.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called only from bind once all eleven children are non-null. The argument order there must
   * match this parameter list, and the two RadioButton and three ImageView parameters could be
   * swapped without a compile error.
   */
  private ActivityFlightHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull Banner banner, @NonNull ImageView internationalIv,
      @NonNull RadioButton internationalRb, @NonNull ImageView nationalIv,
      @NonNull RadioButton nationalRb, @NonNull RadioGroup radioGroup,
      @NonNull NestedScrollView scrollView, @NonNull View shape1,
      @NonNull ConstraintLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.internationalIv = internationalIv;
    this.internationalRb = internationalRb;
    this.nationalIv = nationalIv;
    this.nationalRb = nationalRb;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.shape1 = shape1;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag, so the layout root comes back and the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.international_iv;
      ImageView internationalIv = ViewBindings.findChildViewById(rootView, id);
      if (internationalIv == null) {
        break missingId;
      }

      id = R.id.international_rb;
      RadioButton internationalRb = ViewBindings.findChildViewById(rootView, id);
      if (internationalRb == null) {
        break missingId;
      }

      id = R.id.national_iv;
      ImageView nationalIv = ViewBindings.findChildViewById(rootView, id);
      if (nationalIv == null) {
        break missingId;
      }

      id = R.id.national_rb;
      RadioButton nationalRb = ViewBindings.findChildViewById(rootView, id);
      if (nationalRb == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_1;
      // Fetched as a plain View, so any view class under shape_1 satisfies this check.
      View shape1 = ViewBindings.findChildViewById(rootView, id);
      if (shape1 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; bind never checks the root's own class, so
      // another root class throws ClassCastException here.
      return new ActivityFlightHomeBinding((ConstraintLayout) rootView, backIv, banner,
          internationalIv, internationalRb, nationalIv, nationalRb, radioGroup, scrollView, shape1,
          tabLayout, viewpager);
    }
    // For example, if banner is absent, the break happens right after that lookup with id still
    // R.id.banner, and the message ends with banner's full resource name; later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
