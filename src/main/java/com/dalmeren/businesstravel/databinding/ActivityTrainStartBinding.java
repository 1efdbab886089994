/*
 * Gives typed access to twenty-eight child views of the R.layout.activity_train_start layout under
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves the
 * views in alphabetical order of id name and either builds the object through the private
 * constructor or throws naming the first missing id. Because the constructor is reachable only
 * from bind, every public field is non-null on any instance.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityTrainStartBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. Unlike the child views, it is not looked up by id; bind
   * casts the root into it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final ImageView exchangeIv;

  /**
   * gdCb, othersCb and selfCb are all typed as ImageView, so through these fields only ImageView
   * methods are available without a cast.
   */
  @NonNull
  public final ImageView gdCb;

  @NonNull
  public final RelativeLayout gdLayout;

  @NonNull
  public final ImageView othersCb;

  @NonNull
  public final LinearLayout othersLayout;

  /**
   * rdBtn1 and rdBtn2 are looked up by their own ids, separately from rg. bind does not check that
   * they sit inside that RadioGroup.
   */
  @NonNull
  public final RadioButton rdBtn1;

  @NonNull
  public final RadioButton rdBtn2;

  @NonNull
  public final LinearLayout returnDayLayout;

  @NonNull
  public final TextView returnDayTv;

  @NonNull
  public final RelativeLayout returnLayout;

  /**
   * returnLine and singleLine are declared as plain View, so a view of any class with these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View returnLine;

  @NonNull
  public final TextView returnTv;

  @NonNull
  public final TextView returnWeekTv;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ImageView selfCb;

  @NonNull
  public final LinearLayout selfLayout;

  @NonNull
  public final RelativeLayout singleLayout;

  @NonNull
  public final View singleLine;

  @NonNull
  public final TextView singleTv;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final LinearLayout startDayLayout;

  @NonNull
  public final TextView startDayTv;

  @NonNull
  public final TextView startWeekTv;

  @NonNull
  public final TextView targetCityTv;

  /**
   * Private so that bind, after all twenty-eight lookups succeed, is the only caller. The
   * arguments follow field order and are stored without checks.
   */
  private ActivityTrainStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView chooseMemberTv, @NonNull ImageView exchangeIv, @NonNull ImageView gdCb,
      @NonNull RelativeLayout gdLayout, @NonNull ImageView othersCb,
      @NonNull LinearLayout othersLayout, @NonNull RadioButton rdBtn1,
      @NonNull RadioButton rdBtn2, @NonNull LinearLayout returnDayLayout,
      @NonNull TextView returnDayTv, @NonNull RelativeLayout returnLayout, @NonNull View returnLine,
      @NonNull TextView returnTv, @NonNull TextView returnWeekTv, @NonNull RadioGroup rg,
      @NonNull Button searchBtn, @NonNull ImageView selfCb, @NonNull LinearLayout selfLayout,
      @NonNull RelativeLayout singleLayout, @NonNull View singleLine, @NonNull TextView singleTv,
      @NonNull TextView standardTv, @NonNull TextView startCityTv,
      @NonNull LinearLayout startDayLayout, @NonNull TextView startDayTv,
      @NonNull TextView startWeekTv, @NonNull TextView targetCityTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.chooseMemberTv = chooseMemberTv;
    this.exchangeIv = exchangeIv;
    this.gdCb = gdCb;
    this.gdLayout = gdLayout;
    this.othersCb = othersCb;
    this.othersLayout = othersLayout;
    this.rdBtn1 = rdBtn1;
    this.rdBtn2 = rdBtn2;
    this.returnDayLayout = returnDayLayout;
    this.returnDayTv = returnDayTv;
    this.returnLayout = returnLayout;
    this.returnLine = returnLine;
    this.returnTv = returnTv;
    this.returnWeekTv = returnWeekTv;
    this.rg = rg;
    this.searchBtn = searchBtn;
    this.selfCb = selfCb;
    this.selfLayout = selfLayout;
    this.singleLayout = singleLayout;
    this.singleLine = singleLine;
    this.singleTv = singleTv;
    this.standardTv = standardTv;
    this.startCityTv = startCityTv;
    this.startDayLayout = startDayLayout;
    this.startDayTv = startDayTv;
    this.startWeekTv = startWeekTv;
    this.targetCityTv = targetCityTv;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false keeps root as the layout itself. Attaching by hand below
    // means a null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_train_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any one of the twenty-eight ids has no matching view under rootView, or if a found
   * view cannot be cast to its declared type.
   */
  @NonNull
  public static ActivityTrainStartBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // id is set before each lookup, so it names the failing view at the break. For example, if
    // back_iv and choose_member_tv are found but exchange_iv is not, id equals R.id.exchange_iv,
    // and the two found views are discarded.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.choose_member_tv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.exchange_iv;
      ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv == null) {
        break missingId;
      }

      id = R.id.gd_cb;
      ImageView gdCb = ViewBindings.findChildViewById(rootView, id);
      if (gdCb == null) {
        break missingId;
      }

      id = R.id.gd_layout;
      RelativeLayout gdLayout = ViewBindings.findChildViewById(rootView, id);
      if (gdLayout == null) {
        break missingId;
      }

      id = R.id.others_cb;
      ImageView othersCb = ViewBindings.findChildViewById(rootView, id);
      if (othersCb == null) {
        break missingId;
      }

      id = R.id.others_layout;
      LinearLayout othersLayout = ViewBindings.findChildViewById(rootView, id);
      if (othersLayout == null) {
        break missingId;
      }

      id = R.id.rd_btn1;
      RadioButton rdBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rdBtn1 == null) {
        break missingId;
      }

      id = R.id.rd_btn2;
      RadioButton rdBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rdBtn2 == null) {
        break missingId;
      }

      id = R.id.return_day_layout;
      LinearLayout returnDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnDayLayout == null) {
        break missingId;
      }

      id = R.id.return_day_tv;
      TextView returnDayTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDayTv == null) {
        break missingId;
      }

      id = R.id.return_layout;
      RelativeLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnLayout == null) {
        break missingId;
      }

      id = R.id.return_line;
      View returnLine = ViewBindings.findChildViewById(rootView, id);
      if (returnLine == null) {
        break missingId;
      }

      id = R.id.return_tv;
      TextView returnTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTv == null) {
        break missingId;
      }

      id = R.id.return_week_tv;
      TextView returnWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (returnWeekTv == null) {
        break missingId;
      }

      id = R.id.rg;
      // The RadioGroup must exist as a child with this id. Its selection state is not read here,
      // only its reference.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.self_cb;
      ImageView selfCb = ViewBindings.findChildViewById(rootView, id);
      if (selfCb == null) {
        break missingId;
      }

      id = R.id.self_layout;
      LinearLayout selfLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfLayout == null) {
        break missingId;
      }

      id = R.id.single_layout;
      RelativeLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.single_line;
      View singleLine = ViewBindings.findChildViewById(rootView, id);
      if (singleLine == null) {
        break missingId;
      }

      id = R.id.single_tv;
      TextView singleTv = ViewBindings.findChildViewById(rootView, id);
      if (singleTv == null) {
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

      id = R.id.start_day_layout;
      LinearLayout startDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDayLayout == null) {
        break missingId;
      }

      id = R.id.start_day_tv;
      TextView startDayTv = ViewBindings.findChildViewById(rootView, id);
      if (startDayTv == null) {
        break missingId;
      }

      id = R.id.start_week_tv;
      TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv == null) {
        break missingId;
      }

      id = R.id.target_city_tv;
      TextView targetCityTv = ViewBindings.findChildViewById(rootView, id);
      if (targetCityTv == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a missing child is reported
      // before any root type mismatch. The root is passed only once, as rootView.
      return new ActivityTrainStartBinding((LinearLayout) rootView, backIv, chooseMemberTv,
          exchangeIv, gdCb, gdLayout, othersCb, othersLayout, rdBtn1, rdBtn2, returnDayLayout,
          returnDayTv, returnLayout, returnLine, returnTv, returnWeekTv, rg, searchBtn, selfCb,
          selfLayout, singleLayout, singleLine, singleTv, standardTv, startCityTv, startDayLayout,
          startDayTv, startWeekTv, targetCityTv);
    }
    // getResourceName converts the stored numeric id into its readable full name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that resolved to null. Callers get an exception rather than a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
