/*
 * Binds the views of the activity_flight layout, whose root is a ScrollView, to public typed
 * fields. Either inflate overload inflates the layout and hands its root to bind. bind resolves
 * every required child by id in a fixed order, stops at the first one not found and throws a
 * NullPointerException carrying that view's resource name. Otherwise it passes all of them to the
 * private constructor in the same order, so callers get either a fully populated binding or an
 * exception, never a binding with null fields.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.SlideRecyclerView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was bound to.
 */
public final class ActivityFlightBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView exchangeIv;

  @NonNull
  public final LinearLayout flightCityLayout;

  @NonNull
  public final EditText flightNumEt;

  @NonNull
  public final LinearLayout flightNumLayout;

  @NonNull
  public final LinearLayout followLayout;

  /**
   * bind casts the view found under follow_rv to SlideRecyclerView on assignment, so a view of
   * another class under that id fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SlideRecyclerView followRv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final LinearLayout noHistoryLayout;

  @NonNull
  public final RadioButton rdBtn1;

  @NonNull
  public final RadioButton rdBtn2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView targetCityTv;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final TextView weekTv;

  /**
   * Only bind calls this constructor, after confirming each argument is non-null. Its parameter
   * order must match the argument list at the end of bind, and since many parameters share a type
   * such as TextView or LinearLayout, a swapped pair would still compile.
   */
  private ActivityFlightBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull ImageView bgIv, @NonNull Button btn, @NonNull TextView dateTv,
      @NonNull TextView desc, @NonNull TextView descText, @NonNull ImageView exchangeIv,
      @NonNull LinearLayout flightCityLayout, @NonNull EditText flightNumEt,
      @NonNull LinearLayout flightNumLayout, @NonNull LinearLayout followLayout,
      @NonNull SlideRecyclerView followRv, @NonNull TextView followTv,
      @NonNull ConstraintLayout locationDescLayout, @NonNull LinearLayout noHistoryLayout,
      @NonNull RadioButton rdBtn1, @NonNull RadioButton rdBtn2, @NonNull RadioGroup rg,
      @NonNull RecyclerView rv, @NonNull TextView startCityTv, @NonNull StatusBarView statusBar,
      @NonNull TextView targetCityTv, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull LinearLayout textLayout, @NonNull TextView titleTv, @NonNull View v1, @NonNull View v2,
      @NonNull TextView weekTv) {
    // Plain assignments with no checks of their own; the non-null annotations hold only because
    // bind verified each value first.
    this.rootView = rootView;
    this.backIv = backIv;
    this.bgIv = bgIv;
    this.btn = btn;
    this.dateTv = dateTv;
    this.desc = desc;
    this.descText = descText;
    this.exchangeIv = exchangeIv;
    this.flightCityLayout = flightCityLayout;
    this.flightNumEt = flightNumEt;
    this.flightNumLayout = flightNumLayout;
    this.followLayout = followLayout;
    this.followRv = followRv;
    this.followTv = followTv;
    this.locationDescLayout = locationDescLayout;
    this.noHistoryLayout = noHistoryLayout;
    this.rdBtn1 = rdBtn1;
    this.rdBtn2 = rdBtn2;
    this.rg = rg;
    this.rv = rv;
    this.startCityTv = startCityTv;
    this.statusBar = statusBar;
    this.targetCityTv = targetCityTv;
    this.text1 = text1;
    this.text2 = text2;
    this.textLayout = textLayout;
    this.titleTv = titleTv;
    this.v1 = v1;
    this.v2 = v2;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the ScrollView root itself rather than the
    // parent; parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_flight, parent, false);
    if (attachToParent) {
      // Done only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Ids are checked in the same order as the fields are declared, so when several views are
    // absent the error names the earliest one in that order.
    missingId: {
      // id is reassigned before every lookup so that at each break it holds exactly the id that
      // just failed.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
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

      id = R.id.exchange_iv;
      ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv == null) {
        break missingId;
      }

      id = R.id.flight_city_layout;
      LinearLayout flightCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightCityLayout == null) {
        break missingId;
      }

      id = R.id.flight_num_et;
      EditText flightNumEt = ViewBindings.findChildViewById(rootView, id);
      if (flightNumEt == null) {
        break missingId;
      }

      id = R.id.flight_num_layout;
      LinearLayout flightNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightNumLayout == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_rv;
      SlideRecyclerView followRv = ViewBindings.findChildViewById(rootView, id);
      if (followRv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.no_history_layout;
      LinearLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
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

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.start_city_tv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.target_city_tv;
      TextView targetCityTv = ViewBindings.findChildViewById(rootView, id);
      if (targetCityTv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required child was found.
      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast demands a ScrollView root; the lookups above never check the root's own class, so
      // a root of another type fails here with ClassCastException.
      return new ActivityFlightBinding((ScrollView) rootView, backIv, bgIv, btn, dateTv, desc,
          descText, exchangeIv, flightCityLayout, flightNumEt, flightNumLayout, followLayout,
          followRv, followTv, locationDescLayout, noHistoryLayout, rdBtn1, rdBtn2, rg, rv,
          startCityTv, statusBar, targetCityTv, text1, text2, textLayout, titleTv, v1, v2, weekTv);
    }
    // Resolves the failing id to its name. For example, if every view up to follow_tv is found but
    // location_desc_layout is not, id holds R.id.location_desc_layout and the message ends with
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, keeping the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
