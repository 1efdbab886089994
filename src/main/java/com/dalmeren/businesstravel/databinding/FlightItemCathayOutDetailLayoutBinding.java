/*
 * Binds the flight_item_cathay_out_detail_layout layout. Its CardView root contains two
 * RecyclerViews, two ConstraintLayouts, a FlexboxLayout, ImageViews named up, down and image, five
 * TextViews and three plain Views. inflate creates the view tree and hands it to bind, which
 * resolves all sixteen children by ID before constructing the binding. As a result, each public
 * field refers to a view inside the same card.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;

public final class FlightItemCathayOutDetailLayoutBinding implements ViewBinding {
  /**
   * Kept as CardView so getRoot hands callers the card type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final TextView cathayExplain;

  @NonNull
  public final ConstraintLayout cathayExplainLayout;

  @NonNull
  public final ImageView down;

  @NonNull
  public final TextView flightInfoTv;

  /**
   * A FlexboxLayout from the flexbox library; bind requires the g5_service_show view to be of that
   * class.
   */
  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final View greyView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView timeSmallTv;

  @NonNull
  public final TextView typeBigTv;

  @NonNull
  public final ImageView up;

  @NonNull
  public final View view1;

  /**
   * Bound from the ID view_11, while view1 comes from the ID view1.
   */
  @NonNull
  public final View view11;

  private FlightItemCathayOutDetailLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView activityRecyclerView, @NonNull TextView cathayExplain,
      @NonNull ConstraintLayout cathayExplainLayout, @NonNull ImageView down,
      @NonNull TextView flightInfoTv, @NonNull FlexboxLayout g5ServiceShow, @NonNull View greyView,
      @NonNull ImageView image, @NonNull ConstraintLayout itemLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView ruleTv, @NonNull TextView timeSmallTv,
      @NonNull TextView typeBigTv, @NonNull ImageView up, @NonNull View view1,
      @NonNull View view11) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.cathayExplain = cathayExplain;
    this.cathayExplainLayout = cathayExplainLayout;
    this.down = down;
    this.flightInfoTv = flightInfoTv;
    this.g5ServiceShow = g5ServiceShow;
    this.greyView = greyView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.recycleView = recycleView;
    this.ruleTv = ruleTv;
    this.timeSmallTv = timeSmallTv;
    this.typeBigTv = typeBigTv;
    this.up = up;
    this.view1 = view1;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItemCathayOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItemCathayOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when asked, so bind always sees
    // the card itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.flight_item_cathay_out_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightItemCathayOutDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup and leaves the block on the first null, so after a
    // break id names the first missing view in the order written. For example, if recycle_view is
    // absent, the earlier activity_recycler_view lookup has already succeeded and the message
    // names recycle_view.
    missingId: {
      id = R.id.activity_recycler_view;
      // Searched among the views below rootView, not rootView itself. A view of another class
      // under this ID fails the assignment with ClassCastException instead of being reported as
      // missing.
      RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyclerView == null) {
        break missingId;
      }

      id = R.id.cathay_explain;
      TextView cathayExplain = ViewBindings.findChildViewById(rootView, id);
      if (cathayExplain == null) {
        break missingId;
      }

      id = R.id.cathay_explain_layout;
      ConstraintLayout cathayExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayExplainLayout == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.flight_info_tv;
      TextView flightInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTv == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.grey_view;
      View greyView = ViewBindings.findChildViewById(rootView, id);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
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

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds are all sixteen references known to be non-null.
      id = R.id.view_11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if bind is given a view of another
      // class.
      return new FlightItemCathayOutDetailLayoutBinding((CardView) rootView, activityRecyclerView,
          cathayExplain, cathayExplainLayout, down, flightInfoTv, g5ServiceShow, greyView, image,
          itemLayout, recycleView, ruleTv, timeSmallTv, typeBigTv, up, view1, view11);
    }
    // getResourceName converts the stored number to its package:type/entry form for the message,
    // for example one ending in id/view_11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
