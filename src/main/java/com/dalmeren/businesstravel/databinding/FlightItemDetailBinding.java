/*
 * Gives typed access to the views of the flight_item_detail layout, whose root must be a CardView.
 * Either inflate overload inflates that layout without attaching it, adds it to the parent only
 * when asked, and hands the new root to bind. bind looks up every required child by id in a fixed
 * order. If all are present, it passes them to the private constructor, which stores them in final
 * fields that never change afterwards. The first lookup that returns null stops the search and
 * raises a NullPointerException carrying that id's resource name, so a partially filled binding is
 * never created.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

/**
 * Instances come only from bind, since the constructor is private; callers read the public fields
 * directly, and getRoot returns the card.
 */
public final class FlightItemDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView airlineTv;

  @NonNull
  public final TextView arrPortTv;

  @NonNull
  public final TextView arrTimeTv;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references in the
   * layout, so toggling it can override visibility set on those views one by one.
   */
  @NonNull
  public final Group bigGroup;

  @NonNull
  public final TextView c9Product;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinNameTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView down;

  @NonNull
  public final TextView dptPortTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView foodTv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final View greyView;

  @NonNull
  public final TextView infoBigTv;

  @NonNull
  public final TextView infoSmallTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView lookFlightState;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView productTv;
  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Declared as SignKeyWordTextView, so the view with id share_tv must be of that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SignKeyWordTextView shareTv;

  /**
   * The second Group in the layout; like bigGroup, visibility set on it reaches each view it
   * references.
   */
  @NonNull
  public final Group smallGroup;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final TextView timeSmallTv;

  @NonNull
  public final TextView typeBigTv;

  @NonNull
  public final TextView typeSmallTv;

  @NonNull
  public final ImageView up;

  /**
   * Looked up between lookFlightState and planeTv in bind but passed last to the constructor; the
   * constructor call matches arguments by position, so a new view must follow the parameter order
   * there whatever its place among the lookups.
   */
  @NonNull
  public final Space marginSpacer;

  /**
   * Private, and reached only from bind after every lookup has returned non-null, so the NonNull
   * annotations hold for every stored field.
   */
  private FlightItemDetailBinding(@NonNull CardView rootView, @NonNull TextView ageTv,
      @NonNull TextView airlineTv, @NonNull TextView arrPortTv, @NonNull TextView arrTimeTv,
      @NonNull Group bigGroup, @NonNull TextView c9Product,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinNameTv,
      @NonNull TextView cabinTv, @NonNull TextView discountTv, @NonNull ImageView down,
      @NonNull TextView dptPortTv, @NonNull TextView dptTimeTv, @NonNull TextView foodTv,
      @NonNull ImageView greenIv, @NonNull View greyView, @NonNull TextView infoBigTv,
      @NonNull TextView infoSmallTv, @NonNull ConstraintLayout itemLayout, @NonNull View line,
      @NonNull View line1, @NonNull ImageView logoIv, @NonNull TextView lookFlightState,
      @NonNull TextView planeTv, @NonNull TextView productTv, @NonNull TextView productTxtTv,
      @NonNull TextView ruleTv, @NonNull SignKeyWordTextView shareTv, @NonNull Group smallGroup,
      @NonNull TextView stopTv, @NonNull TextView timeSmallTv, @NonNull TextView typeBigTv,
      @NonNull TextView typeSmallTv, @NonNull ImageView up,
      @NonNull Space marginSpacer) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.airlineTv = airlineTv;
    this.arrPortTv = arrPortTv;
    this.arrTimeTv = arrTimeTv;
    this.bigGroup = bigGroup;
    this.c9Product = c9Product;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinNameTv = cabinNameTv;
    this.cabinTv = cabinTv;
    this.discountTv = discountTv;
    this.down = down;
    this.dptPortTv = dptPortTv;
    this.dptTimeTv = dptTimeTv;
    this.foodTv = foodTv;
    this.greenIv = greenIv;
    this.greyView = greyView;
    this.infoBigTv = infoBigTv;
    this.infoSmallTv = infoSmallTv;
    this.itemLayout = itemLayout;
    this.line = line;
    this.line1 = line1;
    this.logoIv = logoIv;
    this.lookFlightState = lookFlightState;
    this.planeTv = planeTv;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.ruleTv = ruleTv;
    this.shareTv = shareTv;
    this.smallGroup = smallGroup;
    this.stopTv = stopTv;
    this.timeSmallTv = timeSmallTv;
    this.typeBigTv = typeBigTv;
    this.typeSmallTv = typeSmallTv;
    this.up = up;
    this.marginSpacer = marginSpacer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build LayoutParams from, and the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.flight_item_detail, parent, false);
    // Attaching is a separate step; with attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView at the top of a tree that holds every listed id; a different root
   * type fails with ClassCastException at the constructor call, after all lookups have passed.
   */
  @NonNull
  public static FlightItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: each break skips the return and falls through to the throw with id still
    // holding the lookup that failed. For example, if age_tv and airline_tv are found but
    // arr_port_tv is not, id is R.id.arr_port_tv when control reaches the throw, and the later ids
    // are never looked up.
    missingId: {
      id = R.id.age_tv;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the local's type, so an id bound to a view of another class throws
      // ClassCastException here rather than yielding null.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.airline_tv;
      TextView airlineTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineTv == null) {
        break missingId;
      }

      id = R.id.arr_port_tv;
      TextView arrPortTv = ViewBindings.findChildViewById(rootView, id);
      if (arrPortTv == null) {
        break missingId;
      }

      id = R.id.arr_time_tv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.big_group;
      Group bigGroup = ViewBindings.findChildViewById(rootView, id);
      if (bigGroup == null) {
        break missingId;
      }

      id = R.id.c9_product;
      TextView c9Product = ViewBindings.findChildViewById(rootView, id);
      if (c9Product == null) {
        break missingId;
      }

      id = R.id.c9_service_flexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabin_name_tv;
      TextView cabinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinNameTv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.dpt_port_tv;
      TextView dptPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dptPortTv == null) {
        break missingId;
      }

      id = R.id.dpt_time_tv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.food_tv;
      TextView foodTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.green_iv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.grey_view;
      View greyView = ViewBindings.findChildViewById(rootView, id);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.info_big_tv;
      TextView infoBigTv = ViewBindings.findChildViewById(rootView, id);
      if (infoBigTv == null) {
        break missingId;
      }

      id = R.id.info_small_tv;
      TextView infoSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (infoSmallTv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.look_flight_state;
      TextView lookFlightState = ViewBindings.findChildViewById(rootView, id);
      if (lookFlightState == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.plane_tv;
      TextView planeTv = ViewBindings.findChildViewById(rootView, id);
      if (planeTv == null) {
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

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.small_group;
      Group smallGroup = ViewBindings.findChildViewById(rootView, id);
      if (smallGroup == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.time_small_tv;
      TextView timeSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSmallTv == null) {
        break missingId;
      }

      id = R.id.type_big_tv;
      TextView typeBigTv = ViewBindings.findChildViewById(rootView, id);
      if (typeBigTv == null) {
        break missingId;
      }

      id = R.id.type_small_tv;
      TextView typeSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (typeSmallTv == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // The CardView cast is only checked here; the arguments follow the constructor's parameter
      // order, not the lookup order, which is why marginSpacer comes last.
      return new FlightItemDetailBinding((CardView) rootView, ageTv, airlineTv, arrPortTv,
          arrTimeTv, bigGroup, c9Product, c9ServiceFlexbox, cabinNameTv, cabinTv, discountTv,
          down, dptPortTv, dptTimeTv, foodTv, greenIv, greyView, infoBigTv, infoSmallTv, itemLayout,
          line, line1, logoIv, lookFlightState, planeTv, productTv, productTxtTv, ruleTv, shareTv,
          smallGroup, stopTv, timeSmallTv, typeBigTv, typeSmallTv, up, marginSpacer);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so in the example
    // above the message ends with id/arr_port_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever reported, because the search stops at the first miss; a layout missing
    // several views shows only the first of them in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
