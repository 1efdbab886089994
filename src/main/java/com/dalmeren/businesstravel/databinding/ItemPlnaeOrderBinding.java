/*
 * Binds the views of the item_plnae_order layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by ID and, only
 * when every one is found, passes them all to the private constructor. A binding therefore either
 * holds every field non-null or is never created, because bind throws on the first missing view.
 * Callers that already hold an inflated view can call bind directly and skip inflate.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemPlnaeOrderBinding implements ViewBinding {
  /**
   * The CardView that bind was given. getRoot returns it, so it is the view a caller adds to a
   * parent or displays.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView belongStatus;

  @NonNull
  public final TextView cabinTv1;

  @NonNull
  public final TextView cabinTv2;

  @NonNull
  public final TextView changingTv;

  @NonNull
  public final TextView cityTv1;

  @NonNull
  public final TextView cityTv2;

  @NonNull
  public final TextView examineTv;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView orderPersonTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView personalTv;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv1;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to obtain an instance. It stores references and does no
   * lookups or checks of its own, relying on bind to have rejected any null.
   */
  private ItemPlnaeOrderBinding(@NonNull CardView rootView, @NonNull TextView belongStatus,
      @NonNull TextView cabinTv1, @NonNull TextView cabinTv2, @NonNull TextView changingTv,
      @NonNull TextView cityTv1, @NonNull TextView cityTv2, @NonNull TextView examineTv,
      @NonNull TextView infoTv1, @NonNull TextView infoTv2, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull View line1,
      @NonNull View line11, @NonNull TextView memberTv, @NonNull TextView orderPersonTv,
      @NonNull TextView orderTimeTv, @NonNull TextView personalTv, @NonNull TextView priceTv1,
      @NonNull TextView priceTv2, @NonNull TextView statusTv, @NonNull TextView timeTv1,
      @NonNull TextView timeTv2, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull View view1) {
    this.rootView = rootView;
    this.belongStatus = belongStatus;
    this.cabinTv1 = cabinTv1;
    this.cabinTv2 = cabinTv2;
    this.changingTv = changingTv;
    this.cityTv1 = cityTv1;
    this.cityTv2 = cityTv2;
    this.examineTv = examineTv;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line11 = line11;
    this.memberTv = memberTv;
    this.orderPersonTv = orderPersonTv;
    this.orderTimeTv = orderTimeTv;
    this.personalTv = personalTv;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.statusTv = statusTv;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is narrowed from View to CardView, so callers get the card without a cast.
    return rootView;
  }

  @NonNull
  public static ItemPlnaeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent and the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlnaeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching here
    // would make the inflater return the parent instead of the layout's root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.item_plnae_order, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    // With false, parent only supplies layout parameters for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlnaeOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the exception below with id still holding the ID that failed. Lookups run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = com.changfunfly.businesstravel.R.id.belong_status;
      // findChildViewById searches the views under rootView and returns null rather than throwing
      // when nothing matches, which is what each break check relies on.
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.cabin_tv1;
      TextView cabinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.cabin_tv2;
      TextView cabinTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.changing_tv;
      TextView changingTv = ViewBindings.findChildViewById(rootView, id);
      if (changingTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.city_tv1;
      TextView cityTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.city_tv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.examine_tv;
      TextView examineTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.info_tv1;
      TextView infoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.info_tv2;
      TextView infoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      // This ID is taken from another library's R class rather than the app's. The lookup matches
      // on the integer value alone, so a view in the layout must carry that same value.
      id = com.jiangquan.pickerview.R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // Like layout above, line1 and line11 take their IDs from R classes other than the app's,
      // and the same integer-match rule applies.
      id = butterknife.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_person_tv;
      TextView orderPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPersonTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.personal_tv;
      TextView personalTv = ViewBindings.findChildViewById(rootView, id);
      if (personalTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.price_tv1;
      TextView priceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.price_tv2;
      TextView priceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.time_tv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.time_tv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must itself be a CardView. A different root type fails here with a
      // ClassCastException even after every lookup has succeeded.
      return new ItemPlnaeOrderBinding((CardView) rootView, belongStatus, cabinTv1, cabinTv2,
          changingTv, cityTv1, cityTv2, examineTv, infoTv1, infoTv2, layout, layout1, layout2,
          line1, line11, memberTv, orderPersonTv, orderTimeTv, personalTv, priceTv1, priceTv2,
          statusTv, timeTv1, timeTv2, tv1, tv2, view1);
    }
    // Reached only through a break. For example, if belong_status is found but cabin_tv1 is
    // absent, id still holds cabin_tv1's value, and getResourceName returns its full
    // package:type/entry name ending in id/cabin_tv1, which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
