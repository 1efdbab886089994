/*
 * Gives typed, non-null access to the views of the fragment_home_train resource, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout detached, attaches it by hand when
 * asked and passes the root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up each child by id in alphabetical order and stops at the first absent one, throwing
 * with that id's resource name, so a binding either holds every view or is never created. No
 * public field aliases the root: each one comes from a child lookup.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * The private constructor only stores its arguments and adds no checks; all null checking happens
 * in bind before it runs.
 */
public final class FragmentHomeTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveCityTv;

  @NonNull
  public final RadioButton businessRb;

  /**
   * A ConstraintLayout Group holds no children of its own. It applies properties such as
   * visibility to the views it references, so hiding it hides those views together; standardLayout
   * is the same kind of helper.
   */
  @NonNull
  public final Group chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final ImageView exchangeIv;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  /**
   * firstBlankView and line1 through line5 are typed only as View, so any widget class under those
   * ids satisfies the lookup and only absence fails it.
   */
  @NonNull
  public final View firstBlankView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final TextView member12306Tv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final ImageView rightArr;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Group standardLayout;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView startWeekTv;

  @NonNull
  public final TextView switchTv;

  /**
   * Typed as the platform android.widget.Switch, so a switch class under switch_v that does not
   * extend it fails the cast in bind.
   */
  @NonNull
  public final Switch switchV;

  @NonNull
  public final ConstraintLayout trainLayout;

  @NonNull
  public final RadioGroup tripTypeRg;

  private FragmentHomeTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveCityTv, @NonNull RadioButton businessRb,
      @NonNull Group chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull TextView chooseMemberTv, @NonNull TextView desc, @NonNull TextView descText,
      @NonNull TextView examineNumTv, @NonNull ImageView exchangeIv,
      @NonNull ConstraintLayout exchangeLayout, @NonNull View firstBlankView,
      @NonNull ConstraintLayout infoLayout, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull ConstraintLayout locationDescLayout, @NonNull TextView member12306Tv,
      @NonNull TextView orderTv, @NonNull RadioButton personalRb, @NonNull ImageView rightArr,
      @NonNull Button searchBtn, @NonNull Group standardLayout, @NonNull TextView standardTv,
      @NonNull TextView startCityTv, @NonNull TextView startDateTv, @NonNull TextView startWeekTv,
      @NonNull TextView switchTv, @NonNull Switch switchV, @NonNull ConstraintLayout trainLayout,
      @NonNull RadioGroup tripTypeRg) {
    this.rootView = rootView;
    this.arriveCityTv = arriveCityTv;
    this.businessRb = businessRb;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.desc = desc;
    this.descText = descText;
    this.examineNumTv = examineNumTv;
    this.exchangeIv = exchangeIv;
    this.exchangeLayout = exchangeLayout;
    this.firstBlankView = firstBlankView;
    this.infoLayout = infoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.locationDescLayout = locationDescLayout;
    this.member12306Tv = member12306Tv;
    this.orderTv = orderTv;
    this.personalRb = personalRb;
    this.rightArr = rightArr;
    this.searchBtn = searchBtn;
    this.standardLayout = standardLayout;
    this.standardTv = standardTv;
    this.startCityTv = startCityTv;
    this.startDateTv = startDateTv;
    this.startWeekTv = startWeekTv;
    this.switchTv = switchTv;
    this.switchV = switchV;
    this.trainLayout = trainLayout;
    this.tripTypeRg = tripTypeRg;
  }

  /**
   * Returns the same ConstraintLayout that bind received; no view is created per call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's XML layout params are dropped, and the caller
    // attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false regardless of the flag, so the inflater returns the layout's
    // own root rather than the parent. That root is what bind must receive, and a non-null parent
    // still lets the root's layout params be resolved.
    View root = inflater.inflate(R.layout.fragment_home_train, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. addView runs before bind, so if a
      // child view is missing, the exception is thrown after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTrainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so a break keeps the id being searched at that moment.
    // For example, if both line3 and search_btn are absent, the search stops at line3 and the
    // message names line3.
    missingId: {
      id = R.id.arrive_city_tv;
      // findChildViewById returns whatever view it finds, typed to fit this variable, so a view of
      // the wrong class under this id throws ClassCastException at the assignment instead of the
      // missing-view error.
      TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveCityTv == null) {
        break missingId;
      }

      id = R.id.business_rb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      // A Group is a View subclass with its own id in the layout, so it is found through the same
      // lookup as ordinary widgets.
      id = R.id.choose_examine_layout;
      Group chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.choose_member_tv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_iv;
      ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv == null) {
        break missingId;
      }

      id = R.id.exchange_layout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.first_blank_view;
      View firstBlankView = ViewBindings.findChildViewById(rootView, id);
      if (firstBlankView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.member_12306_tv;
      TextView member12306Tv = ViewBindings.findChildViewById(rootView, id);
      if (member12306Tv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.right_arr;
      ImageView rightArr = ViewBindings.findChildViewById(rootView, id);
      if (rightArr == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      Group standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.start_week_tv;
      TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.switch_v;
      Switch switchV = ViewBindings.findChildViewById(rootView, id);
      if (switchV == null) {
        break missingId;
      }

      id = R.id.train_layout;
      ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainLayout == null) {
        break missingId;
      }

      id = R.id.trip_type_rg;
      RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeRg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to ConstraintLayout only
      // here, so a root of another type passes every child lookup and then throws
      // ClassCastException.
      return new FragmentHomeTrainBinding((ConstraintLayout) rootView, arriveCityTv, businessRb,
          chooseExamineLayout, chooseExamineTv, chooseMemberTv, desc, descText, examineNumTv,
          exchangeIv, exchangeLayout, firstBlankView, infoLayout, line1, line2, line3, line4, line5,
          locationDescLayout, member12306Tv, orderTv, personalRb, rightArr, searchBtn,
          standardLayout, standardTv, startCityTv, startDateTv, startWeekTv, switchTv, switchV,
          trainLayout, tripTypeRg);
    }
    // Runs only after a break; getResourceName turns the int id into its full resource name, and
    // the message is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
