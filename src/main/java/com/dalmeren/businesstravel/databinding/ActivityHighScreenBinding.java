/*
 * Gives typed access to the views of the activity_high_screen layout, so callers need no repeated
 * findViewById calls or casts. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up 36 child views by id in a fixed order and passes them, with the root cast to
 * RelativeLayout, to the private constructor. A binding is therefore never built with a field left
 * unset: if any id is absent, bind throws instead of returning a partial object. After
 * construction every field is final and points into that one tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Each public field is final and annotated NonNull, and bind is the only way to get an instance,
 * so code holding a binding can use any field without a null check.
 */
public final class ActivityHighScreenBinding implements ViewBinding {
  /**
   * Root of the tree that bind received, already cast to RelativeLayout; it is kept private and
   * reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airlineAllTv;

  @NonNull
  public final ScrollView airlineLayout;

  @NonNull
  public final RecyclerView airlineLv;

  @NonNull
  public final ScrollView airportLayout;

  @NonNull
  public final TextView arriveAllTv;

  @NonNull
  public final RecyclerView arriveLv;

  @NonNull
  public final TextView arriveTv;

  @NonNull
  public final TextView cTv;

  @NonNull
  public final TextView cabinAllTv;

  @NonNull
  public final LinearLayout cabinLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView departAllTv;

  @NonNull
  public final RecyclerView departLv;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final TextView eighteenTv;

  @NonNull
  public final TextView fTv;

  /**
   * Declared as plain View, as is outside below, so only View methods are available on these two
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View outside;

  /**
   * rb1 to rb4 are four separate fields, each found by its own id; the binding itself does not
   * group or link them.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView selectedTv;

  /**
   * Declared as LinearLayout, so code using this field gets LinearLayout methods only.
   */
  @NonNull
  public final LinearLayout shareRg;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final TextView strikeTv;

  @NonNull
  public final TextView timeAllTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView twelveTv;

  @NonNull
  public final TextView yTv;

  @NonNull
  public final TextView zeroTv;

  /**
   * Private, so it runs only from bind after every argument has passed its null check; it just
   * stores each reference in the matching field.
   */
  private ActivityHighScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView airlineAllTv,
      @NonNull ScrollView airlineLayout, @NonNull RecyclerView airlineLv,
      @NonNull ScrollView airportLayout, @NonNull TextView arriveAllTv,
      @NonNull RecyclerView arriveLv, @NonNull TextView arriveTv, @NonNull TextView cTv,
      @NonNull TextView cabinAllTv, @NonNull LinearLayout cabinLayout, @NonNull ImageView closeIv,
      @NonNull TextView departAllTv, @NonNull RecyclerView departLv, @NonNull TextView departTv,
      @NonNull TextView doneTv, @NonNull TextView eighteenTv, @NonNull TextView fTv,
      @NonNull View line, @NonNull View outside, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioGroup rg,
      @NonNull TextView selectedTv, @NonNull LinearLayout shareRg, @NonNull TextView shareTv,
      @NonNull TextView sixTv, @NonNull TextView strikeTv, @NonNull TextView timeAllTv,
      @NonNull LinearLayout timeLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull TextView twelveTv, @NonNull TextView yTv,
      @NonNull TextView zeroTv) {
    this.rootView = rootView;
    this.airlineAllTv = airlineAllTv;
    this.airlineLayout = airlineLayout;
    this.airlineLv = airlineLv;
    this.airportLayout = airportLayout;
    this.arriveAllTv = arriveAllTv;
    this.arriveLv = arriveLv;
    this.arriveTv = arriveTv;
    this.cTv = cTv;
    this.cabinAllTv = cabinAllTv;
    this.cabinLayout = cabinLayout;
    this.closeIv = closeIv;
    this.departAllTv = departAllTv;
    this.departLv = departLv;
    this.departTv = departTv;
    this.doneTv = doneTv;
    this.eighteenTv = eighteenTv;
    this.fTv = fTv;
    this.line = line;
    this.outside = outside;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.selectedTv = selectedTv;
    this.shareRg = shareRg;
    this.shareTv = shareTv;
    this.sixTv = sixTv;
    this.strikeTv = strikeTv;
    this.timeAllTv = timeAllTv;
    this.timeLayout = timeLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.twelveTv = twelveTv;
    this.yTv = yTv;
    this.zeroTv = zeroTv;
  }

  /**
   * Returns the stored root with its narrower RelativeLayout type, which the language allows in
   * place of the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater has nothing to build
   * layout params from, so the root's own layout attributes are not turned into params here.
   */
  @NonNull
  public static ActivityHighScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because true leads to parent.addView
   * below.
   */
  @NonNull
  public static ActivityHighScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than the
    // parent, and that root is what bind must receive; a non-null parent still lets the root's
    // layout params be built from its XML attributes.
    View root = inflater.inflate(R.layout.activity_high_screen, parent, false);
    // Attaching here instead of inside inflate still gives the caller the root: with a parent and
    // true, the root is appended as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any id that bind checks, this throws rather than returning, and when
    // attaching was requested the root has already been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityHighScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labeled block: each successful lookup falls through to the next, so reaching the return
    // means all 36 views were found. Any break jumps past the return to the exception below, with
    // id still holding the id that failed.
    missingId: {
      // The lookup order decides which id is reported: if both close_iv and rb2 were absent, the
      // break at close_iv comes first and the message names close_iv only.
      id = R.id.airline_all_tv;
      // findChildViewById searches below rootView; a null here means no descendant carries this
      // id.
      TextView airlineAllTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineAllTv == null) {
        break missingId;
      }

      id = R.id.airline_layout;
      ScrollView airlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (airlineLayout == null) {
        break missingId;
      }

      id = R.id.airline_lv;
      RecyclerView airlineLv = ViewBindings.findChildViewById(rootView, id);
      if (airlineLv == null) {
        break missingId;
      }

      id = R.id.airport_layout;
      ScrollView airportLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportLayout == null) {
        break missingId;
      }

      id = R.id.arrive_all_tv;
      TextView arriveAllTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveAllTv == null) {
        break missingId;
      }

      id = R.id.arrive_lv;
      RecyclerView arriveLv = ViewBindings.findChildViewById(rootView, id);
      if (arriveLv == null) {
        break missingId;
      }

      id = R.id.arrive_tv;
      TextView arriveTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTv == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView cTv = ViewBindings.findChildViewById(rootView, id);
      if (cTv == null) {
        break missingId;
      }

      id = R.id.cabin_all_tv;
      TextView cabinAllTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinAllTv == null) {
        break missingId;
      }

      id = R.id.cabin_layout;
      LinearLayout cabinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.depart_all_tv;
      TextView departAllTv = ViewBindings.findChildViewById(rootView, id);
      if (departAllTv == null) {
        break missingId;
      }

      id = R.id.depart_lv;
      RecyclerView departLv = ViewBindings.findChildViewById(rootView, id);
      if (departLv == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.done_tv;
      TextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.eighteen_tv;
      TextView eighteenTv = ViewBindings.findChildViewById(rootView, id);
      if (eighteenTv == null) {
        break missingId;
      }

      id = R.id.f_tv;
      TextView fTv = ViewBindings.findChildViewById(rootView, id);
      if (fTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.share_rg;
      LinearLayout shareRg = ViewBindings.findChildViewById(rootView, id);
      if (shareRg == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.six_tv;
      TextView sixTv = ViewBindings.findChildViewById(rootView, id);
      if (sixTv == null) {
        break missingId;
      }

      id = R.id.strike_tv;
      TextView strikeTv = ViewBindings.findChildViewById(rootView, id);
      if (strikeTv == null) {
        break missingId;
      }

      id = R.id.time_all_tv;
      TextView timeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAllTv == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.twelve_tv;
      TextView twelveTv = ViewBindings.findChildViewById(rootView, id);
      if (twelveTv == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = ViewBindings.findChildViewById(rootView, id);
      if (yTv == null) {
        break missingId;
      }

      id = R.id.zero_tv;
      TextView zeroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ActivityHighScreenBinding((RelativeLayout) rootView, airlineAllTv, airlineLayout,
          airlineLv, airportLayout, arriveAllTv, arriveLv, arriveTv, cTv, cabinAllTv, cabinLayout,
          closeIv, departAllTv, departLv, departTv, doneTv, eighteenTv, fTv, line, outside, rb1,
          rb2, rb3, rb4, rg, selectedTv, shareRg, shareTv, sixTv, strikeTv, timeAllTv, timeLayout,
          titleLayout, titleTv, twelveTv, yTv, zeroTv);
    }
    // getResourceName turns the int id back into its full resource name, such as
    // com.dalmeren.businesstravel:id/close_iv, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the success path returns inside the block; the error is
    // raised as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
