/*
 * Binds the views of the activity_car_new_pick_up_layout resource into a typed holder: inflate
 * inflates the layout and calls bind, which finds each required child by id and builds the object
 * through the private constructor. The fields are public, final and all non-null, because bind
 * throws on the first id it cannot find instead of returning a partial binding. getRoot exposes
 * the top-level ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Holds references into one inflated tree, among them a RecyclerView, a ViewPager2 and a
 * RadioGroup with its two RadioButtons; the binding stores these and does not configure them.
 */
public final class ActivityCarNewPickUpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogFlightNo;

  @NonNull
  public final RecyclerView dialogRv;

  @NonNull
  public final TextView flightDynamic;

  @NonNull
  public final RadioButton giveFlightBtn;

  @NonNull
  public final RadioGroup homeRg;

  @NonNull
  public final RadioButton pickUpBtn;

  @NonNull
  public final ConstraintLayout showDialog;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final TextView welcome;

  /**
   * Only bind calls this, with the views in the same positional order as the parameters; two
   * ImageViews and several TextViews share types, so a swapped argument would still compile.
   */
  private ActivityCarNewPickUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView dialogClose,
      @NonNull TextView dialogFlightNo, @NonNull RecyclerView dialogRv,
      @NonNull TextView flightDynamic, @NonNull RadioButton giveFlightBtn,
      @NonNull RadioGroup homeRg, @NonNull RadioButton pickUpBtn,
      @NonNull ConstraintLayout showDialog, @NonNull StatusBarView statusBar,
      @NonNull ViewPager2 viewpager, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dialogClose = dialogClose;
    this.dialogFlightNo = dialogFlightNo;
    this.dialogRv = dialogRv;
    this.flightDynamic = flightDynamic;
    this.giveFlightBtn = giveFlightBtn;
    this.homeRg = homeRg;
    this.pickUpBtn = pickUpBtn;
    this.showDialog = showDialog;
    this.statusBar = statusBar;
    this.viewpager = viewpager;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarNewPickUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarNewPickUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root is always the layout's own root; with
    // attachToParent true, a null parent would make parent.addView throw.
    View root = inflater.inflate(R.layout.activity_car_new_pick_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarNewPickUpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Single-exit block: a failed lookup breaks out with id holding the missing view's id; ids are
    // checked from back_iv to welcome, and only the first missing one is reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_flight_no;
      TextView dialogFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlightNo == null) {
        break missingId;
      }

      id = R.id.dialog_rv;
      RecyclerView dialogRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRv == null) {
        break missingId;
      }

      id = R.id.flight_dynamic;
      TextView flightDynamic = ViewBindings.findChildViewById(rootView, id);
      if (flightDynamic == null) {
        break missingId;
      }

      id = R.id.give_flight_btn;
      RadioButton giveFlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (giveFlightBtn == null) {
        break missingId;
      }

      id = R.id.home_rg;
      RadioGroup homeRg = ViewBindings.findChildViewById(rootView, id);
      if (homeRg == null) {
        break missingId;
      }

      id = R.id.pick_up_btn;
      RadioButton pickUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickUpBtn == null) {
        break missingId;
      }

      id = R.id.show_dialog;
      ConstraintLayout showDialog = ViewBindings.findChildViewById(rootView, id);
      if (showDialog == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the layout's root element to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCarNewPickUpLayoutBinding((ConstraintLayout) rootView, backIv, dialogClose,
          dialogFlightNo, dialogRv, flightDynamic, giveFlightBtn, homeRg, pickUpBtn, showDialog,
          statusBar, viewpager, welcome);
    }
    // Converts the int id left by the break into its resource name, which the NullPointerException
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
