/*
 * Binds the activity_internation_plane_changing layout: it inflates or receives a view tree whose
 * root is a RelativeLayout and resolves nineteen descendant views into public final fields. Both
 * inflate overloads end in bind, which either fills every field or throws, naming the first id it
 * could not find. The fields include two RecyclerViews, a TabLayout, a CardView and a
 * SignKeyWordTextView, each typed exactly as declared. The layout therefore has to supply a view
 * of a compatible class under each id, not merely a view with that id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ActivityInternationPlaneChangingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView changeDesc;

  @NonNull
  public final RelativeLayout changeReasonLayout;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final CardView dateCv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descTv;

  /**
   * Declared as SignKeyWordTextView rather than TextView, so a plain TextView under notice_tv
   * makes bind throw a ClassCastException.
   */
  @NonNull
  public final SignKeyWordTextView noticeTv;

  @NonNull
  public final RecyclerView passengerRv;

  @NonNull
  public final ConstraintLayout reasonDialog;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView selectChangeDesc;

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

  /**
   * Only bind constructs this, once every lookup has produced a view, so none of the stored
   * references is null.
   */
  private ActivityInternationPlaneChangingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIv, @NonNull Button btn, @NonNull TextView cancelTv,
      @NonNull TextView changeDesc, @NonNull RelativeLayout changeReasonLayout,
      @NonNull TextView confirmTv, @NonNull CardView dateCv, @NonNull TextView dateTv,
      @NonNull TextView descTv, @NonNull SignKeyWordTextView noticeTv,
      @NonNull RecyclerView passengerRv, @NonNull ConstraintLayout reasonDialog,
      @NonNull RecyclerView reasonRv, @NonNull TextView selectChangeDesc,
      @NonNull TabLayout tabLayout, @NonNull TextView tip, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btn = btn;
    this.cancelTv = cancelTv;
    this.changeDesc = changeDesc;
    this.changeReasonLayout = changeReasonLayout;
    this.confirmTv = confirmTv;
    this.dateCv = dateCv;
    this.dateTv = dateTv;
    this.descTv = descTv;
    this.noticeTv = noticeTv;
    this.passengerRv = passengerRv;
    this.reasonDialog = reasonDialog;
    this.reasonRv = reasonRv;
    this.selectChangeDesc = selectChangeDesc;
    this.tabLayout = tabLayout;
    this.tip = tip;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationPlaneChangingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the root's own layout_ attributes are dropped until the caller
    // adds the view somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationPlaneChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment is left to the
    // addView call so that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_internation_plane_changing, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationPlaneChangingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. id always holds the id of the step
    // being tried, so after a break it identifies the missing view; for example, a missing
    // reason_rv is reported even if tv1 is also missing.
    missingId: {
      id = R.id.back_iv;
      // The generic return is cast at this assignment, so a wrong widget class surfaces as a
      // ClassCastException rather than as a missing id.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.change_desc;
      TextView changeDesc = ViewBindings.findChildViewById(rootView, id);
      if (changeDesc == null) {
        break missingId;
      }

      id = R.id.change_reason_layout;
      RelativeLayout changeReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeReasonLayout == null) {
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

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      SignKeyWordTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      RecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.select_change_desc;
      TextView selectChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (selectChangeDesc == null) {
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

      // Every lookup succeeded by this point; the root must still be a RelativeLayout for this
      // cast.
      return new ActivityInternationPlaneChangingBinding((RelativeLayout) rootView, backIv, btn,
          cancelTv, changeDesc, changeReasonLayout, confirmTv, dateCv, dateTv, descTv, noticeTv,
          passengerRv, reasonDialog, reasonRv, selectChangeDesc, tabLayout, tip, title, titleLayout,
          tv1);
    }
    // Converts the stored id into its resource name, for example "...:id/date_tv", so the
    // exception names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
