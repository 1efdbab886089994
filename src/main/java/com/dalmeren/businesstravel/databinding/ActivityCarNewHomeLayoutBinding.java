/*
 * Builds a typed holder for the views of the activity_car_new_home_layout resource: the inflate
 * methods inflate that layout and pass its root to bind, which looks up every required child by id
 * and hands them to the private constructor. Callers read the widgets through the public final
 * fields and get the top-level ConstraintLayout from getRoot. bind is the only path that builds an
 * instance, and it either finds every view or throws, so a returned binding never holds a null
 * field. The only state is the set of view references, fixed at construction.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ibooker.ztextviewlib.MarqueeTextView;

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each instance is tied
 * to one inflated view tree and holds direct references into it.
 */
public final class ActivityCarNewHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor; bind constructs only after
   * all lookups succeed, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomBottomLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RadioButton businessRb;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMember;

  @NonNull
  public final Group examineGroup;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView joinGiveText;

  @NonNull
  public final View line7;

  @NonNull
  public final ImageView locationText;

  @NonNull
  public final TextView look;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * Holds the com.amap.api.maps MapView found under the root; the binding only stores it and does
   * nothing else with it.
   */
  @NonNull
  public final MapView mapShow;

  @NonNull
  public final MarqueeTextView marqueeTextView;

  @NonNull
  public final TextView myEndDestination;

  @NonNull
  public final TextView myStartAddress;

  @NonNull
  public final TextView orderUserCar;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final TextView replaceOtherOrderUserCar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectUserCarType;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final TextView unFinishTv;

  @NonNull
  public final ConstraintLayout unfinishedOrderLayout;

  @NonNull
  public final TextView userCar;

  @NonNull
  public final TextView userCarOrderText;

  @NonNull
  public final ImageView userCarPin;

  @NonNull
  public final TextView userCarStandard;

  /**
   * view1 is bound to R.id.view1, while view11 below is bound to the separate id R.id.view_1; the
   * two fields refer to different views.
   */
  @NonNull
  public final View view1;

  /**
   * Bound to R.id.view_1, not R.id.view1; the extra digit keeps this field name distinct from
   * view1.
   */
  @NonNull
  public final View view11;

  /**
   * view2 is bound to R.id.view2, whereas view21 below holds the view with id R.id.view_2.
   */
  @NonNull
  public final View view2;

  /**
   * Bound to R.id.view_2; bind looks this id up just before R.id.view2, although the constructor
   * takes view2 first.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private so that instances come only from bind; arguments are positional, so the call in bind
   * must list the views in exactly this order or fields of the same type would be silently
   * swapped.
   */
  private ActivityCarNewHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomBottomLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull RadioButton businessRb, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView chooseExamineTv, @NonNull TextView chooseMember,
      @NonNull Group examineGroup, @NonNull TextView examineNumTv, @NonNull Guideline guideLine,
      @NonNull ImageView image1, @NonNull TextView joinGiveText, @NonNull View line7,
      @NonNull ImageView locationText, @NonNull TextView look,
      @NonNull ConstraintLayout mapLayout, @NonNull MapView mapShow,
      @NonNull MarqueeTextView marqueeTextView, @NonNull TextView myEndDestination,
      @NonNull TextView myStartAddress, @NonNull TextView orderUserCar,
      @NonNull RadioButton personalRb, @NonNull TextView replaceOtherOrderUserCar,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectUserCarType,
      @NonNull Space space, @NonNull StatusBarView statusBar, @NonNull RadioGroup typeRg,
      @NonNull TextView unFinishTv, @NonNull ConstraintLayout unfinishedOrderLayout,
      @NonNull TextView userCar, @NonNull TextView userCarOrderText, @NonNull ImageView userCarPin,
      @NonNull TextView userCarStandard, @NonNull View view1, @NonNull View view11,
      @NonNull View view2, @NonNull View view21, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.address = address;
    this.backIv = backIv;
    this.bottomBottomLayout = bottomBottomLayout;
    this.bottomLayout = bottomLayout;
    this.businessRb = businessRb;
    this.centerLayout = centerLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMember = chooseMember;
    this.examineGroup = examineGroup;
    this.examineNumTv = examineNumTv;
    this.guideLine = guideLine;
    this.image1 = image1;
    this.joinGiveText = joinGiveText;
    this.line7 = line7;
    this.locationText = locationText;
    this.look = look;
    this.mapLayout = mapLayout;
    this.mapShow = mapShow;
    this.marqueeTextView = marqueeTextView;
    this.myEndDestination = myEndDestination;
    this.myStartAddress = myStartAddress;
    this.orderUserCar = orderUserCar;
    this.personalRb = personalRb;
    this.replaceOtherOrderUserCar = replaceOtherOrderUserCar;
    this.scrollView = scrollView;
    this.selectUserCarType = selectUserCarType;
    this.space = space;
    this.statusBar = statusBar;
    this.typeRg = typeRg;
    this.unFinishTv = unFinishTv;
    this.unfinishedOrderLayout = unfinishedOrderLayout;
    this.userCar = userCar;
    this.userCarOrderText = userCarOrderText;
    this.userCarPin = userCarPin;
    this.userCarStandard = userCarStandard;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, with the covariant return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent; it is
   * typically passed to setContentView.
   */
  @NonNull
  public static ActivityCarNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called directly
   * on it.
   */
  @NonNull
  public static ActivityCarNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root here is the inflated layout root itself
    // rather than the parent; attaching is done separately below so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_car_new_home_layout, parent, false);
    // When attaching, the view is added after inflation; because the inflater was given the
    // parent, the root still gets layout params generated for that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one missing; when several are
   * missing, only the first in this order is reported, for example a tree lacking both R.id.look
   * and R.id.view5 fails naming look.
   */
  @NonNull
  public static ActivityCarNewHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out with id still set to the
    // id being searched, and falling through to the end means success.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.address;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id; the generic return type is inferred from the local variable, so a view of another
      // class under this id would fail with a ClassCastException here instead of a null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_bottom_layout;
      ConstraintLayout bottomBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.business_rb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.choose_member;
      TextView chooseMember = ViewBindings.findChildViewById(rootView, id);
      if (chooseMember == null) {
        break missingId;
      }

      id = R.id.examine_group;
      Group examineGroup = ViewBindings.findChildViewById(rootView, id);
      if (examineGroup == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.join_give_text;
      TextView joinGiveText = ViewBindings.findChildViewById(rootView, id);
      if (joinGiveText == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.location_text;
      ImageView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_show;
      MapView mapShow = ViewBindings.findChildViewById(rootView, id);
      if (mapShow == null) {
        break missingId;
      }

      id = R.id.marquee_text_view;
      MarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.my_end_destination;
      TextView myEndDestination = ViewBindings.findChildViewById(rootView, id);
      if (myEndDestination == null) {
        break missingId;
      }

      id = R.id.my_start_address;
      TextView myStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (myStartAddress == null) {
        break missingId;
      }

      id = R.id.order_user_car;
      TextView orderUserCar = ViewBindings.findChildViewById(rootView, id);
      if (orderUserCar == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.replace_other_order_user_car;
      TextView replaceOtherOrderUserCar = ViewBindings.findChildViewById(rootView, id);
      if (replaceOtherOrderUserCar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_user_car_type;
      TextView selectUserCarType = ViewBindings.findChildViewById(rootView, id);
      if (selectUserCarType == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.type_rg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.un_finish_tv;
      TextView unFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (unFinishTv == null) {
        break missingId;
      }

      id = R.id.unfinished_order_layout;
      ConstraintLayout unfinishedOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (unfinishedOrderLayout == null) {
        break missingId;
      }

      id = R.id.user_car;
      TextView userCar = ViewBindings.findChildViewById(rootView, id);
      if (userCar == null) {
        break missingId;
      }

      id = R.id.user_car_order_text;
      TextView userCarOrderText = ViewBindings.findChildViewById(rootView, id);
      if (userCarOrderText == null) {
        break missingId;
      }

      id = R.id.user_car_pin;
      ImageView userCarPin = ViewBindings.findChildViewById(rootView, id);
      if (userCarPin == null) {
        break missingId;
      }

      id = R.id.user_car_standard;
      TextView userCarStandard = ViewBindings.findChildViewById(rootView, id);
      if (userCarStandard == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // R.id.view_1 is looked up here and stored in the local view11.
      id = R.id.view_1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // R.id.view_2 is searched before R.id.view2, so if both are absent the error names view_2.
      id = R.id.view_2;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Looked up after view_2, but passed to the constructor before view21; positions in the call
      // below, not lookup order, decide the fields.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found.
      return new ActivityCarNewHomeLayoutBinding((ConstraintLayout) rootView, address, backIv,
          bottomBottomLayout, bottomLayout, businessRb, centerLayout, chooseExamineTv, chooseMember,
          examineGroup, examineNumTv, guideLine, image1, joinGiveText, line7, locationText, look,
          mapLayout, mapShow, marqueeTextView, myEndDestination, myStartAddress, orderUserCar,
          personalRb, replaceOtherOrderUserCar, scrollView, selectUserCarType, space, statusBar,
          typeRg, unFinishTv, unfinishedOrderLayout, userCar, userCarOrderText, userCarPin,
          userCarStandard, view1, view11, view2, view21, view3, view4, view5);
    }
    // Reached only through a break; turns the int id of the missing view into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, so a layout
    // lacking a required id fails at bind time rather than at later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
