/*
 * Ties the activity_plane_changing layout to typed references for twenty-three named child views
 * plus its RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind; both paths end in bind, which looks up every
 * view by id and only then calls the private constructor. A layout missing any of those ids makes
 * bind throw instead of returning a partly filled object, so every public field of a returned
 * instance is non-null. The fields are final and set once, and the binding holds no other state.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ActivityPlaneChangingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * RelativeLayout, so a root of any other class fails with ClassCastException before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final CardView dateCv;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView flightTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final SignKeyWordTextView noticeTv;

  @NonNull
  public final MaxRecyclerView passengerRv;

  @NonNull
  public final ConstraintLayout reasonDialog;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final MaxRecyclerView segRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private so that instances come only from bind, after each child view has been found; it copies
   * each argument into its final field with no checks of its own.
   */
  private ActivityPlaneChangingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull Button btn, @NonNull TextView cabinTv, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull CardView dateCv, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateTv, @NonNull TextView dateTv2, @NonNull TextView descTv,
      @NonNull TextView flightTv, @NonNull TextView memberTv,
      @NonNull SignKeyWordTextView noticeTv, @NonNull MaxRecyclerView passengerRv,
      @NonNull ConstraintLayout reasonDialog, @NonNull RecyclerView reasonRv,
      @NonNull MaxRecyclerView segRv, @NonNull TabLayout tabLayout, @NonNull TextView tip,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btn = btn;
    this.cabinTv = cabinTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dateCv = dateCv;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.dateTv2 = dateTv2;
    this.descTv = descTv;
    this.flightTv = flightTv;
    this.memberTv = memberTv;
    this.noticeTv = noticeTv;
    this.passengerRv = passengerRv;
    this.reasonDialog = reasonDialog;
    this.reasonRv = reasonRv;
    this.segRv = segRv;
    this.tabLayout = tabLayout;
    this.tip = tip;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneChangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plane_changing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach step runs before bind, so a layout missing a view throws after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneChangingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_iv;
      // findChildViewById is generic, so its result is cast to the local variable's type at
      // assignment; a view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.date_cv;
      CardView dateCv = ViewBindings.findChildViewById(rootView, id);
      if (dateCv == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.flight_tv;
      TextView flightTv = ViewBindings.findChildViewById(rootView, id);
      if (flightTv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      SignKeyWordTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      MaxRecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = R.id.reason_dialog;
      ConstraintLayout reasonDialog = ViewBindings.findChildViewById(rootView, id);
      if (reasonDialog == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.seg_rv;
      MaxRecyclerView segRv = ViewBindings.findChildViewById(rootView, id);
      if (segRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null here; the cast holds
      // as long as rootView is the layout's RelativeLayout root.
      return new ActivityPlaneChangingBinding((RelativeLayout) rootView, backIv, btn, cabinTv,
          cancelTv, confirmTv, dateCv, dateLayout, dateTv, dateTv2, descTv, flightTv, memberTv,
          noticeTv, passengerRv, reasonDialog, reasonRv, segRv, tabLayout, tip, title, titleLayout,
          tv1, tv2);
    }
    // getResourceName turns the int id into its full resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
