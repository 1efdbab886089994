/*
 * Holds typed references to the CardView root of the item_flight_detail_layout resource and its
 * thirty-nine named descendants, which include TextViews, ImageViews, two ConstraintLayout Groups,
 * nested ConstraintLayouts, a FlexboxLayout and a RecyclerView. Both inflate overloads turn the
 * resource into a view tree and end in bind, which can also be called on a tree inflated
 * elsewhere. bind looks up every id in a fixed order and calls the private constructor only after
 * all lookups succeed, so each public field is non-null for the life of the binding. Beyond these
 * references the class keeps no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class ItemFlightDetailLayoutBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to CardView; it stays private and is reached through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Nothing in this class gives this nested list an adapter or layout manager, so the code that
   * uses the binding must set them before rows can appear.
   */
  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView airlineTv;

  @NonNull
  public final TextView arrPortTv;

  @NonNull
  public final TextView arrTimeTv;

  /**
   * A ConstraintLayout Group, so its visibility is applied to every view it references in the
   * layout, and a visibility set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group bigGroup;

  @NonNull
  public final TextView c9Product;

  /**
   * A FlexboxLayout wraps its children onto new lines as space runs out; this class adds no
   * children to it, so its content comes from callers.
   */
  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final ConstraintLayout c9ServiceFlexboxLayout;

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

  /**
   * A Space view draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final ConstraintLayout productTvLayout;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Typed as the custom SignKeyWordTextView rather than TextView, so the layout must use that
   * class for share_tv; a plain TextView there makes bind throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SignKeyWordTextView shareTv;

  /**
   * A second Group, with the same visibility rule as bigGroup for the views it references.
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

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null; the
   * arguments are stored as given.
   */
  private ItemFlightDetailLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView activityRecyclerView, @NonNull TextView ageTv,
      @NonNull TextView airlineTv, @NonNull TextView arrPortTv, @NonNull TextView arrTimeTv,
      @NonNull Group bigGroup, @NonNull TextView c9Product,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull ConstraintLayout c9ServiceFlexboxLayout,
      @NonNull TextView cabinNameTv, @NonNull TextView cabinTv, @NonNull TextView discountTv,
      @NonNull ImageView down, @NonNull TextView dptPortTv, @NonNull TextView dptTimeTv,
      @NonNull TextView foodTv, @NonNull ImageView greenIv, @NonNull View greyView,
      @NonNull TextView infoBigTv, @NonNull TextView infoSmallTv,
      @NonNull ConstraintLayout itemLayout, @NonNull View line, @NonNull View line1,
      @NonNull ImageView logoIv, @NonNull TextView lookFlightState, @NonNull Space marginSpacer,
      @NonNull TextView planeTv, @NonNull TextView productTv,
      @NonNull ConstraintLayout productTvLayout, @NonNull TextView productTxtTv,
      @NonNull TextView ruleTv, @NonNull SignKeyWordTextView shareTv, @NonNull Group smallGroup,
      @NonNull TextView stopTv, @NonNull TextView timeSmallTv, @NonNull TextView typeBigTv,
      @NonNull TextView typeSmallTv, @NonNull ImageView up, @NonNull View view1) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.ageTv = ageTv;
    this.airlineTv = airlineTv;
    this.arrPortTv = arrPortTv;
    this.arrTimeTv = arrTimeTv;
    this.bigGroup = bigGroup;
    this.c9Product = c9Product;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.c9ServiceFlexboxLayout = c9ServiceFlexboxLayout;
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
    this.marginSpacer = marginSpacer;
    this.planeTv = planeTv;
    this.productTv = productTv;
    this.productTvLayout = productTvLayout;
    this.productTxtTv = productTxtTv;
    this.ruleTv = ruleTv;
    this.shareTv = shareTv;
    this.smallGroup = smallGroup;
    this.stopTv = stopTv;
    this.timeSmallTv = timeSmallTv;
    this.typeBigTv = typeBigTv;
    this.typeSmallTv = typeSmallTv;
    this.up = up;
    this.view1 = view1;
  }

  /**
   * Returns the same view that bind received; when inflate ran with attachToParent true, this view
   * is already a child of parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_width and layout_height attributes are not
   * turned into LayoutParams and the view is attached nowhere.
   */
  @NonNull
  public static ItemFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling LayoutInflater not to attach lets the root's layout attributes
   * become LayoutParams of parent's type. Attaching by hand afterwards keeps the inflated root as
   * the value handed to bind, because inflating with attach true would return parent instead.
   */
  @NonNull
  public static ItemFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flight_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // Inside a RecyclerView adapter this flag must be false, because RecyclerView adds item views
    // itself and rejects a view that already has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the view stays in parent while the
    // exception propagates.
    return bind(root);
  }

  /**
   * Checks each descendant id in field order and stops at the first absent one, so a tree missing
   * several ids reports only the earliest. Each lookup also casts to the declared type, so a view
   * of another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemFlightDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // still holding the id that was not found. A full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.activity_recycler_view;
      // findChildViewById searches only below rootView, so the root's own id never satisfies a
      // lookup, and a root that is not a ViewGroup fails on this first id.
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.age_tv;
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

      id = R.id.c9_service_flexbox_layout;
      ConstraintLayout c9ServiceFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexboxLayout == null) {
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

      id = R.id.product_tv_layout;
      ConstraintLayout productTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTvLayout == null) {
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

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The layout's root element must be a CardView; any other root throws ClassCastException
      // here even when every child was found.
      return new ItemFlightDetailLayoutBinding((CardView) rootView, activityRecyclerView, ageTv,
          airlineTv, arrPortTv, arrTimeTv, bigGroup, c9Product, c9ServiceFlexbox,
          c9ServiceFlexboxLayout, cabinNameTv, cabinTv, discountTv, down, dptPortTv, dptTimeTv,
          foodTv, greenIv, greyView, infoBigTv, infoSmallTv, itemLayout, line, line1, logoIv,
          lookFlightState, marginSpacer, planeTv, productTv, productTvLayout, productTxtTv, ruleTv,
          shareTv, smallGroup, stopTv, timeSmallTv, typeBigTv, typeSmallTv, up, view1);
    }
    // For example, if activity_recycler_view is found but age_tv is not, id still equals
    // R.id.age_tv. getResourceName returns it in package:id/age_tv form, so the message reads
    // Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
