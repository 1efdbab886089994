/*
 * Gives typed, non-null handles to the views of the item_navigation_flight_detail_layout layout,
 * whose root is a CardView. Both inflate overloads end in bind. bind looks up each child view by
 * id under the root and hands them all to the private constructor. That constructor is the only
 * place the public final fields are set, so every field of a binding refers to a view found in
 * that one tree. If any lookup fails, bind throws instead of returning a partly filled binding.
 * Callers either inflate a fresh tree or bind a root view they already hold.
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

public final class ItemNavigationFlightDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CardView.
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
   * A ConstraintLayout Group, whose visibility is applied to every view it references, so showing
   * or hiding it overrides visibility set on those views one by one; smallGroup and
   * navigationGroup work the same way.
   */
  @NonNull
  public final Group bigGroup;

  @NonNull
  public final TextView c9Product;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children onto new lines when
   * the row runs out of width.
   */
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
  public final TextView flightChangeText;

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
  public final Space marginSpacer;

  @NonNull
  public final Group navigationGroup;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Typed as the app's SignKeyWordTextView, so the view with id share_tv must be that class or a
   * subclass; a plain TextView there fails the cast when bind assigns it.
   */
  @NonNull
  public final SignKeyWordTextView shareTv;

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
   * Private, so bind is the only way to build a binding; it only stores each view, and bind has
   * already checked every argument for null.
   */
  private ItemNavigationFlightDetailLayoutBinding(@NonNull CardView rootView, @NonNull TextView ageTv,
      @NonNull TextView airlineTv, @NonNull TextView arrPortTv, @NonNull TextView arrTimeTv,
      @NonNull Group bigGroup, @NonNull TextView c9Product,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinNameTv,
      @NonNull TextView cabinTv, @NonNull TextView discountTv, @NonNull ImageView down,
      @NonNull TextView dptPortTv, @NonNull TextView dptTimeTv, @NonNull TextView flightChangeText,
      @NonNull TextView foodTv, @NonNull ImageView greenIv, @NonNull View greyView,
      @NonNull TextView infoBigTv, @NonNull TextView infoSmallTv,
      @NonNull ConstraintLayout itemLayout, @NonNull View line, @NonNull View line1,
      @NonNull ImageView logoIv, @NonNull TextView lookFlightState, @NonNull Space marginSpacer,
      @NonNull Group navigationGroup, @NonNull TextView planeTv, @NonNull TextView productTv,
      @NonNull TextView productTxtTv, @NonNull TextView ruleTv, @NonNull SignKeyWordTextView shareTv,
      @NonNull Group smallGroup, @NonNull TextView stopTv, @NonNull TextView timeSmallTv,
      @NonNull TextView typeBigTv, @NonNull TextView typeSmallTv, @NonNull ImageView up) {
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
    this.flightChangeText = flightChangeText;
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
    this.marginSpacer = marginSpacer;
    this.navigationGroup = navigationGroup;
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
  }

  /**
   * Returns the CardView at the top of the tree; the public fields are all descendants of it, so
   * this is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ItemNavigationFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params for the
   * root, then adds the root itself when attachToParent is true. With attachToParent true, a null
   * parent makes parent.addView throw NullPointerException. Ending in bind(root) checks a fresh
   * tree exactly like one bound later.
   */
  @NonNull
  public static ItemNavigationFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_flight_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree without inflating anything new. Lookups run in the order
   * written and stop at the first view not found, so only that one id is reported even when
   * several are missing.
   */
  @NonNull
  public static ItemNavigationFlightDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Labeled block: break missingId jumps past the block with id still holding the id that
    // failed, which is why id is declared outside it.
    missingId: {
      id = R.id.age_tv;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view with that id is there.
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

      id = R.id.flight_change_text;
      TextView flightChangeText = ViewBindings.findChildViewById(rootView, id);
      if (flightChangeText == null) {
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

      id = R.id.navigation_group;
      Group navigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationGroup == null) {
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

      // The local's type forces a cast of the found view; a view of the wrong class under share_tv
      // throws ClassCastException here rather than reaching the null check.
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

      // Reached only when every lookup succeeded. The cast assumes the root is a CardView; a tree
      // with another root type throws ClassCastException here, after all lookups pass.
      return new ItemNavigationFlightDetailLayoutBinding((CardView) rootView, ageTv, airlineTv,
          arrPortTv, arrTimeTv, bigGroup, c9Product, c9ServiceFlexbox, cabinNameTv, cabinTv,
          discountTv, down, dptPortTv, dptTimeTv, flightChangeText, foodTv, greenIv, greyView,
          infoBigTv, infoSmallTv, itemLayout, line, line1, logoIv, lookFlightState, marginSpacer,
          navigationGroup, planeTv, productTv, productTxtTv, ruleTv, shareTv, smallGroup, stopTv,
          timeSmallTv, typeBigTv, typeSmallTv, up);
    }
    // Example: if age_tv is found but airline_tv is not, id still holds R.id.airline_tv,
    // getResourceName returns the full resource name ending in id/airline_tv, and that name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return of bind and of both
    // inflate overloads true for every call that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
