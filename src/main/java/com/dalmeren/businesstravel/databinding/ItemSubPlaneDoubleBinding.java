/*
 * Gives typed, final references to the root and child views of the item_sub_plane_double layout,
 * so callers can reach those views without looking them up by id each time. An instance comes from
 * one of the two inflate methods or from bind. Both inflate methods end in bind, which resolves
 * every child by id in a fixed order and stops at the first one that is absent. The class holds no
 * state other than these view references, and getRoot returns the same root view that bind
 * searched.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ItemSubPlaneDoubleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinLTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final ImageView directIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView fastIv;

  @NonNull
  public final ImageView govIv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView lowSignIv;

  @NonNull
  public final ImageView muVip;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView rule1Tv;

  /**
   * Unlike the other fields, this one uses an app-specific view type, so bind needs the view with
   * id rule_tv to be a SignKeyWordTextView.
   */
  @NonNull
  public final SignKeyWordTextView ruleTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ItemSubPlaneDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityRecyclerView, @NonNull TextView agreementPriceTv,
      @NonNull TextView agreementTv, @NonNull TextView btn, @NonNull FlexboxLayout c9ServiceFlexbox,
      @NonNull TextView cabinLTv, @NonNull TextView cabinTv, @NonNull ImageView directIv,
      @NonNull TextView discountTv, @NonNull ImageView fastIv, @NonNull ImageView govIv,
      @NonNull ImageView greenIv, @NonNull LinearLayout layout, @NonNull LinearLayout layout1,
      @NonNull ImageView lowSignIv, @NonNull ImageView muVip, @NonNull TextView numTv,
      @NonNull TextView overStandardTv, @NonNull LinearLayout priceLayout, @NonNull TextView priceTv,
      @NonNull TextView productTv, @NonNull TextView productTxtTv, @NonNull TextView rule1Tv,
      @NonNull SignKeyWordTextView ruleTv) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.btn = btn;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinLTv = cabinLTv;
    this.cabinTv = cabinTv;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.fastIv = fastIv;
    this.govIv = govIv;
    this.greenIv = greenIv;
    this.layout = layout;
    this.layout1 = layout1;
    this.lowSignIv = lowSignIv;
    this.muVip = muVip;
    this.numTv = numTv;
    this.overStandardTv = overStandardTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.rule1Tv = rule1Tv;
    this.ruleTv = ruleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. With true, the inflater
    // would return the parent instead of the layout root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.item_sub_plane_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubPlaneDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores an id in id before searching, so a break leaves id set to the first view
    // that was not found. For example, if agreement_price_tv and agreement_tv are both missing,
    // the search stops at agreement_price_tv and only that id appears in the error.
    missingId: {
      id = R.id.activity_recycler_view;
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.agreement_price_tv;
      TextView agreementPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementPriceTv == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.c9_service_flexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabinL_tv;
      TextView cabinLTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinLTv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.direct_iv;
      ImageView directIv = ViewBindings.findChildViewById(rootView, id);
      if (directIv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.fast_iv;
      ImageView fastIv = ViewBindings.findChildViewById(rootView, id);
      if (fastIv == null) {
        break missingId;
      }

      id = R.id.gov_iv;
      ImageView govIv = ViewBindings.findChildViewById(rootView, id);
      if (govIv == null) {
        break missingId;
      }

      id = R.id.green_iv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      // The ids layout and layout1 are separate lookups, and each must be found for bind to
      // succeed.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.low_sign_iv;
      ImageView lowSignIv = ViewBindings.findChildViewById(rootView, id);
      if (lowSignIv == null) {
        break missingId;
      }

      id = R.id.mu_vip;
      ImageView muVip = ViewBindings.findChildViewById(rootView, id);
      if (muVip == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.product_txt_tv;
      TextView productTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (productTxtTv == null) {
        break missingId;
      }

      id = R.id.rule1_tv;
      TextView rule1Tv = ViewBindings.findChildViewById(rootView, id);
      if (rule1Tv == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, the block falls through to the return and the error path
      // below is skipped.
      id = R.id.rule_tv;
      SignKeyWordTextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The cast of
      // rootView is the one place where the root's type is checked.
      return new ItemSubPlaneDoubleBinding((ConstraintLayout) rootView, activityRecyclerView,
          agreementPriceTv, agreementTv, btn, c9ServiceFlexbox, cabinLTv, cabinTv, directIv,
          discountTv, fastIv, govIv, greenIv, layout, layout1, lowSignIv, muVip, numTv,
          overStandardTv, priceLayout, priceTv, productTv, productTxtTv, rule1Tv, ruleTv);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
