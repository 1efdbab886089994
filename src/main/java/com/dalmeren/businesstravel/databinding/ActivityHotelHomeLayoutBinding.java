/*
 * Binds the hotel home screen layout to typed, non-null view fields so callers can reach each
 * child view without doing their own lookups. Either inflate overload reads the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order, then either builds
 * the binding from all of them or throws a NullPointerException that names the first missing id.
 * Every field is final and is set once in the private constructor, so bind is the only way to get
 * an instance and a binding never changes after it is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.youth.banner.Banner;

public final class ActivityHotelHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, which
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final RadioGroup homeRg;

  @NonNull
  public final TextView hotelBookType;

  @NonNull
  public final RadioButton hotelHomeCollect;

  @NonNull
  public final RadioButton hotelHomeHome;

  @NonNull
  public final RadioButton hotelHomeOrder;

  @NonNull
  public final RadioButton hotelHomeShopping;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView showStandard;

  /**
   * show_standard and show_standard_1 are separate ids, so showStandard and showStandard1 are
   * bound to two distinct image views.
   */
  @NonNull
  public final ImageView showStandard1;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * statusBar1 comes from status_bar_1 and is a separate view from statusBar, which comes from
   * status_bar.
   */
  @NonNull
  public final StatusBarView statusBar1;

  @NonNull
  public final ConstraintLayout topLayoutForHotelHome;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor repeats no checks.
   */
  private ActivityHotelHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back1, @NonNull ImageView backIv, @NonNull Banner banner,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout contextLayout,
      @NonNull RadioGroup homeRg, @NonNull TextView hotelBookType,
      @NonNull RadioButton hotelHomeCollect, @NonNull RadioButton hotelHomeHome,
      @NonNull RadioButton hotelHomeOrder, @NonNull RadioButton hotelHomeShopping,
      @NonNull NestedScrollView scrollView, @NonNull ImageView showStandard,
      @NonNull ImageView showStandard1, @NonNull StatusBarView statusBar,
      @NonNull StatusBarView statusBar1, @NonNull ConstraintLayout topLayoutForHotelHome) {
    this.rootView = rootView;
    this.back1 = back1;
    this.backIv = backIv;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.contextLayout = contextLayout;
    this.homeRg = homeRg;
    this.hotelBookType = hotelBookType;
    this.hotelHomeCollect = hotelHomeCollect;
    this.hotelHomeHome = hotelHomeHome;
    this.hotelHomeOrder = hotelHomeOrder;
    this.hotelHomeShopping = hotelHomeShopping;
    this.scrollView = scrollView;
    this.showStandard = showStandard;
    this.showStandard1 = showStandard1;
    this.statusBar = statusBar;
    this.statusBar1 = statusBar1;
    this.topLayoutForHotelHome = topLayoutForHotelHome;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast once, so nothing is looked up again
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root; this
   * overload delegates with null and false.
   */
  @NonNull
  public static ActivityHotelHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // rather than parent; parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_hotel_home_layout, parent, false);
    // Attaching by hand gives the same returned root whichever way the flag is set. A true flag
    // needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before it searches, so when a lookup returns null the break leaves id
   * holding exactly that view's id. Lookups run in the order the fields are declared, so when
   * several views are missing only the first in that order is reported. rootView must be a
   * ConstraintLayout, or the cast in the final step throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static ActivityHotelHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back_1;
      // findChildViewById is generic, so the declared variable type decides the cast; a view of
      // another class under this id fails here with ClassCastException.
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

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

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.home_rg;
      RadioGroup homeRg = ViewBindings.findChildViewById(rootView, id);
      if (homeRg == null) {
        break missingId;
      }

      id = R.id.hotel_book_type;
      TextView hotelBookType = ViewBindings.findChildViewById(rootView, id);
      if (hotelBookType == null) {
        break missingId;
      }

      id = R.id.hotel_home_collect;
      RadioButton hotelHomeCollect = ViewBindings.findChildViewById(rootView, id);
      if (hotelHomeCollect == null) {
        break missingId;
      }

      id = R.id.hotel_home_home;
      RadioButton hotelHomeHome = ViewBindings.findChildViewById(rootView, id);
      if (hotelHomeHome == null) {
        break missingId;
      }

      id = R.id.hotel_home_order;
      RadioButton hotelHomeOrder = ViewBindings.findChildViewById(rootView, id);
      if (hotelHomeOrder == null) {
        break missingId;
      }

      id = R.id.hotel_home_shopping;
      RadioButton hotelHomeShopping = ViewBindings.findChildViewById(rootView, id);
      if (hotelHomeShopping == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_standard;
      ImageView showStandard = ViewBindings.findChildViewById(rootView, id);
      if (showStandard == null) {
        break missingId;
      }

      id = R.id.show_standard_1;
      ImageView showStandard1 = ViewBindings.findChildViewById(rootView, id);
      if (showStandard1 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar_1;
      StatusBarView statusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar1 == null) {
        break missingId;
      }

      id = R.id.top_layout_for_hotel_home;
      ConstraintLayout topLayoutForHotelHome = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutForHotelHome == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The arguments are positional, so swapping
      // two of the same type, such as back1 and backIv, would still compile but bind the wrong
      // views.
      return new ActivityHotelHomeLayoutBinding((ConstraintLayout) rootView, back1, backIv, banner,
          bottomLayout, contextLayout, homeRg, hotelBookType, hotelHomeCollect, hotelHomeHome,
          hotelHomeOrder, hotelHomeShopping, scrollView, showStandard, showStandard1, statusBar,
          statusBar1, topLayoutForHotelHome);
    }
    // Turns the numeric id of the first missing view into its resource name, such as
    // com.dalmeren.businesstravel:id/back_iv, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
