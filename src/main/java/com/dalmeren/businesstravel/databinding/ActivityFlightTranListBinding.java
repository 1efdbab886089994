/*
 * Binds the nineteen views of the activity_flight_tran_list layout under a LinearLayout root. Many
 * of them come in Left and Right pairs: flight, price and time text, dates, two ListViews and two
 * ConstraintLayout Group helpers. inflate creates the tree and calls bind, which checks each ID in
 * order, throws NullPointerException on the first absent one, and otherwise passes all nineteen to
 * the constructor. The returned object is immutable, and getRoot always yields the bound root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyHorizontalScrollView;

public final class ActivityFlightTranListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView chooseFlightLeft;

  @NonNull
  public final TextView chooseFlightRight;

  @NonNull
  public final Group chooseLeftGroup;

  @NonNull
  public final TextView choosePriceLeft;

  @NonNull
  public final TextView choosePriceRight;

  @NonNull
  public final Group chooseRightGroup;

  @NonNull
  public final TextView chooseTimeLeft;

  @NonNull
  public final TextView chooseTimeRight;

  @NonNull
  public final TextView dateLeft;

  @NonNull
  public final TextView dateRight;

  @NonNull
  public final TextView detailTvS;

  @NonNull
  public final MyHorizontalScrollView hsv;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Parameters are positional and fourteen of them are TextViews. Swapping two TextView arguments
   * in bind's call would compile and silently bind, for instance, the left date to the right
   * field. Keep this order identical to the call at the end of bind.
   */
  private ActivityFlightTranListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView btn, @NonNull TextView chooseFlightLeft,
      @NonNull TextView chooseFlightRight, @NonNull Group chooseLeftGroup,
      @NonNull TextView choosePriceLeft, @NonNull TextView choosePriceRight,
      @NonNull Group chooseRightGroup, @NonNull TextView chooseTimeLeft,
      @NonNull TextView chooseTimeRight, @NonNull TextView dateLeft, @NonNull TextView dateRight,
      @NonNull TextView detailTvS, @NonNull MyHorizontalScrollView hsv, @NonNull ListView lvLeft,
      @NonNull ListView lvRight, @NonNull TextView noticeTv, @NonNull TextView standardTv,
      @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btn = btn;
    this.chooseFlightLeft = chooseFlightLeft;
    this.chooseFlightRight = chooseFlightRight;
    this.chooseLeftGroup = chooseLeftGroup;
    this.choosePriceLeft = choosePriceLeft;
    this.choosePriceRight = choosePriceRight;
    this.chooseRightGroup = chooseRightGroup;
    this.chooseTimeLeft = chooseTimeLeft;
    this.chooseTimeRight = chooseTimeRight;
    this.dateLeft = dateLeft;
    this.dateRight = dateRight;
    this.detailTvS = detailTvS;
    this.hsv = hsv;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.noticeTv = noticeTv;
    this.standardTv = standardTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightTranListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, supplies the root's LayoutParams. Attaching is left to addView below, so
   * the inflater returns the layout root itself.
   */
  @NonNull
  public static ActivityFlightTranListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_tran_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightTranListBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups run from back_iv to total_price_tv. If choose_price_right and notice_tv are
    // both missing, the seventh check breaks with id on choose_price_right, and only that name
    // reaches the exception.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.choose_flight_left;
      TextView chooseFlightLeft = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlightLeft == null) {
        break missingId;
      }

      id = R.id.choose_flight_right;
      TextView chooseFlightRight = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlightRight == null) {
        break missingId;
      }

      id = R.id.choose_left_group;
      Group chooseLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseLeftGroup == null) {
        break missingId;
      }

      id = R.id.choose_price_left;
      TextView choosePriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceLeft == null) {
        break missingId;
      }

      id = R.id.choose_price_right;
      TextView choosePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceRight == null) {
        break missingId;
      }

      id = R.id.choose_right_group;
      Group chooseRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseRightGroup == null) {
        break missingId;
      }

      id = R.id.choose_time_left;
      TextView chooseTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeLeft == null) {
        break missingId;
      }

      id = R.id.choose_time_right;
      TextView chooseTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeRight == null) {
        break missingId;
      }

      id = R.id.date_left;
      TextView dateLeft = ViewBindings.findChildViewById(rootView, id);
      if (dateLeft == null) {
        break missingId;
      }

      id = R.id.date_right;
      TextView dateRight = ViewBindings.findChildViewById(rootView, id);
      if (dateRight == null) {
        break missingId;
      }

      id = R.id.detail_tv_s;
      TextView detailTvS = ViewBindings.findChildViewById(rootView, id);
      if (detailTvS == null) {
        break missingId;
      }

      // The view found under hsv must be a MyHorizontalScrollView. A view of another class with
      // the same ID throws ClassCastException at this assignment instead of the missing-view
      // error.
      id = R.id.hsv;
      MyHorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.lv_left;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Runs only after all nineteen views were found. The cast further requires the root to be a
      // LinearLayout.
      return new ActivityFlightTranListBinding((LinearLayout) rootView, backIv, btn,
          chooseFlightLeft, chooseFlightRight, chooseLeftGroup, choosePriceLeft, choosePriceRight,
          chooseRightGroup, chooseTimeLeft, chooseTimeRight, dateLeft, dateRight, detailTvS, hsv,
          lvLeft, lvRight, noticeTv, standardTv, totalPriceTv);
    }
    // The message carries the resource name, ending for example in id/lv_right, so the layout at
    // fault can be found without decoding the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
