/*
 * Gives one LinearLayout row twenty typed child fields: ten text views, two nested linear layouts,
 * one image view, one swipe menu layout and six views typed only as View. Both inflate methods
 * build the row and pass its root to bind, which looks up the twenty IDs one after another and
 * throws at the first absent one. The constructor runs only after every lookup succeeds, so each
 * field refers to a real view and none is null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class AdapterReserverOutpeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of six fields typed only as View; code that needs a narrower type must cast it.
   */
  @NonNull
  public final View btnDelete;

  @NonNull
  public final TextView childTv;

  /**
   * A LinearLayout, so the child with cost_group must be a LinearLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout costGroup;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final View editIv;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final View imgUpphone;

  @NonNull
  public final View layoutNotiy;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final View paperChangeTv;

  @NonNull
  public final TextView passengerType;

  /**
   * Typed as SwipeMenuLayout, so the sw_layout child must be that class or a subclass of it.
   */
  @NonNull
  public final SwipeMenuLayout swLayout;

  @NonNull
  public final View tvChecked;

  @NonNull
  public final TextView tvCostcenter;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhonename;

  /**
   * The parameters come in field order and bind passes arguments in the same order. Adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private AdapterReserverOutpeopleBinding(@NonNull LinearLayout rootView, @NonNull View btnDelete,
      @NonNull TextView childTv, @NonNull LinearLayout costGroup, @NonNull TextView costTv,
      @NonNull TextView departTv, @NonNull View editIv, @NonNull ImageView imgDelete,
      @NonNull View imgUpphone, @NonNull View layoutNotiy, @NonNull LinearLayout msgLayout,
      @NonNull TextView msgTv, @NonNull TextView numTv, @NonNull View paperChangeTv,
      @NonNull TextView passengerType, @NonNull SwipeMenuLayout swLayout, @NonNull View tvChecked,
      @NonNull TextView tvCostcenter, @NonNull TextView tvIdcard, @NonNull TextView tvName,
      @NonNull TextView tvPhonename) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.childTv = childTv;
    this.costGroup = costGroup;
    this.costTv = costTv;
    this.departTv = departTv;
    this.editIv = editIv;
    this.imgDelete = imgDelete;
    this.imgUpphone = imgUpphone;
    this.layoutNotiy = layoutNotiy;
    this.msgLayout = msgLayout;
    this.msgTv = msgTv;
    this.numTv = numTv;
    this.paperChangeTv = paperChangeTv;
    this.passengerType = passengerType;
    this.swLayout = swLayout;
    this.tvChecked = tvChecked;
    this.tvCostcenter = tvCostcenter;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
    this.tvPhonename = tvPhonename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReserverOutpeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no attachment and no parent-derived layout parameters for the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReserverOutpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because it would otherwise return parent, not the
    // row root that bind requires; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_reserver_outpeople, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReserverOutpeopleBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it survives a break holding the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. With several children absent, only the first
      // in this order is reported, for example child_tv ahead of msg_tv.
      id = R.id.btnDelete;
      View btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.child_tv;
      TextView childTv = ViewBindings.findChildViewById(rootView, id);
      if (childTv == null) {
        break missingId;
      }

      id = R.id.cost_group;
      LinearLayout costGroup = ViewBindings.findChildViewById(rootView, id);
      if (costGroup == null) {
        break missingId;
      }

      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      // Any view type with edit_iv is accepted here, since only View is required.
      View editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_upphone;
      View imgUpphone = ViewBindings.findChildViewById(rootView, id);
      if (imgUpphone == null) {
        break missingId;
      }

      id = R.id.layout_notiy;
      View layoutNotiy = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotiy == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.paper_change_tv;
      View paperChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (paperChangeTv == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      // A child with sw_layout that is not a SwipeMenuLayout fails at this assignment with
      // ClassCastException, not with the missing-view error.
      SwipeMenuLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      View tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      id = R.id.tv_costcenter;
      TextView tvCostcenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCostcenter == null) {
        break missingId;
      }

      // The resource ID is tv_Idcard with a capital I; the field name tvIdcard does not change the
      // ID that must exist in the layout.
      id = R.id.tv_Idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phonename;
      TextView tvPhonename = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonename == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two of the same type
      // would compile but bind the wrong views.
      return new AdapterReserverOutpeopleBinding((LinearLayout) rootView, btnDelete, childTv,
          costGroup, costTv, departTv, editIv, imgDelete, imgUpphone, layoutNotiy, msgLayout, msgTv,
          numTv, paperChangeTv, passengerType, swLayout, tvChecked, tvCostcenter, tvIdcard, tvName,
          tvPhonename);
    }
    // Reached only after a break; getResourceName turns the failing ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
