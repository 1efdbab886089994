/*
 * Binds a hotel policy layout and keeps typed references to nine TextViews, a divider View and a
 * RecyclerView under a ConstraintLayout root. The root is also exposed a second time as a public
 * field. inflate builds the tree and passes its root to bind, which resolves the eleven children
 * in field order. bind returns only when every lookup succeeds; the first missing view ends the
 * search and throws with that view's resource name.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelLayoutMeituanPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foreign;

  @NonNull
  public final TextView foreignText;

  @NonNull
  public final TextView hotelPolicy;

  @NonNull
  public final TextView inOutPolicy;

  @NonNull
  public final TextView inOutPolicyText;

  @NonNull
  public final View line4;

  /**
   * This is the same object as rootView, so getRoot() and this field refer to one view. Changes
   * made through either one show on both.
   */
  @NonNull
  public final ConstraintLayout meituanPolicyFacility;

  @NonNull
  public final TextView moreService;

  @NonNull
  public final TextView pet;

  @NonNull
  public final TextView petText;

  @NonNull
  public final TextView service;

  /**
   * Exposed as found, with no adapter set by this binding.
   */
  @NonNull
  public final RecyclerView serviceLayout;

  /**
   * This takes twelve views after the root in field order. The root object arrives twice: once as
   * rootView and once as the field right after line4.
   */
  private HotelLayoutMeituanPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foreign, @NonNull TextView foreignText, @NonNull TextView hotelPolicy,
      @NonNull TextView inOutPolicy, @NonNull TextView inOutPolicyText, @NonNull View line4,
      @NonNull ConstraintLayout meituanPolicyFacility, @NonNull TextView moreService,
      @NonNull TextView pet, @NonNull TextView petText, @NonNull TextView service,
      @NonNull RecyclerView serviceLayout) {
    this.rootView = rootView;
    this.foreign = foreign;
    this.foreignText = foreignText;
    this.hotelPolicy = hotelPolicy;
    this.inOutPolicy = inOutPolicy;
    this.inOutPolicyText = inOutPolicyText;
    this.line4 = line4;
    this.meituanPolicyFacility = meituanPolicyFacility;
    this.moreService = moreService;
    this.pet = pet;
    this.petText = petText;
    this.service = service;
    this.serviceLayout = serviceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelLayoutMeituanPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelLayoutMeituanPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.hotel_layout_meituan_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelLayoutMeituanPolicyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing lookup breaks here with id still pointing at it. For example, if pet is
    // missing, the seven earlier lookups succeed and pet_text, service and service_layout are
    // never tried.
    missingId: {
      id = R.id.foreign;
      TextView foreign = ViewBindings.findChildViewById(rootView, id);
      if (foreign == null) {
        break missingId;
      }

      id = R.id.foreign_text;
      TextView foreignText = ViewBindings.findChildViewById(rootView, id);
      if (foreignText == null) {
        break missingId;
      }

      id = R.id.hotel_policy;
      TextView hotelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (hotelPolicy == null) {
        break missingId;
      }

      id = R.id.in_out_policy;
      TextView inOutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (inOutPolicy == null) {
        break missingId;
      }

      id = R.id.in_out_policy_text;
      TextView inOutPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (inOutPolicyText == null) {
        break missingId;
      }

      // The resource id is line_4 while the field is line4. On failure the message uses the
      // resource name, line_4.
      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root is reused directly. It can
      // never trigger the error path, and id is not updated here.
      ConstraintLayout meituanPolicyFacility = (ConstraintLayout) rootView;

      id = R.id.more_service;
      TextView moreService = ViewBindings.findChildViewById(rootView, id);
      if (moreService == null) {
        break missingId;
      }

      id = R.id.pet;
      TextView pet = ViewBindings.findChildViewById(rootView, id);
      if (pet == null) {
        break missingId;
      }

      id = R.id.pet_text;
      TextView petText = ViewBindings.findChildViewById(rootView, id);
      if (petText == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RecyclerView serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      // The first argument and the root-typed field are both the same cast of rootView. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new HotelLayoutMeituanPolicyLayoutBinding((ConstraintLayout) rootView, foreign,
          foreignText, hotelPolicy, inOutPolicy, inOutPolicyText, line4, meituanPolicyFacility,
          moreService, pet, petText, service, serviceLayout);
    }
    // getResourceName converts the failed id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
