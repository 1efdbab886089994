/*
 * Holds typed references to the views of the international hotel order list layout. Both inflate
 * overloads inflate R.layout.activity_international_hotel_order_list_layout and delegate to bind.
 * bind resolves eleven required child ids in order and builds the binding only if all of them are
 * present. The fields mix LinearLayout, RelativeLayout and ConstraintLayout containers with text
 * and image views, each typed to match its lookup in bind and final once constructed.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityInternationalHotelOrderListLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it must be a ConstraintLayout because bind casts
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView moreFiltrate;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView orderFiltrate;

  @NonNull
  public final ImageView orderListLeftArrow;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after checking each argument for null, so the NonNull annotations hold
   * for every instance.
   */
  private ActivityInternationalHotelOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull TextView allTv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView moreFiltrate,
      @NonNull TextView myTv, @NonNull ImageView orderFiltrate,
      @NonNull ImageView orderListLeftArrow, @NonNull StatusBarView statusBar,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allTv = allTv;
    this.backIv = backIv;
    this.contentLayout = contentLayout;
    this.moreFiltrate = moreFiltrate;
    this.myTv = myTv;
    this.orderFiltrate = orderFiltrate;
    this.orderListLeftArrow = orderListLeftArrow;
    this.statusBar = statusBar;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelOrderListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelOrderListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below so that bind receives the inflated root; passing
    // the parent still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.activity_international_hotel_order_list_layout, parent,
        false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelOrderListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    // Ids are checked from all_layout through title_tv, and a break leaves id at the first one not
    // found, for example R.id.back_iv when all_layout and all_tv exist but back_iv does not.
    missingId: {
      id = R.id.all_layout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.more_filtrate;
      TextView moreFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltrate == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      ImageView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.order_list_left_arrow;
      ImageView orderListLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderListLeftArrow == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      // The cast on rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout, even though every child view was found.
      return new ActivityInternationalHotelOrderListLayoutBinding((ConstraintLayout) rootView,
          allLayout, allTv, backIv, contentLayout, moreFiltrate, myTv, orderFiltrate,
          orderListLeftArrow, statusBar, titleLayout, titleTv);
    }
    // Converts the failing numeric id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
