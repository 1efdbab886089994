/*
 * Inflates or wraps the fragment_plane_hint_select_layout tree and exposes its root
 * ConstraintLayout plus fourteen public view fields: text, image, plain View and nested
 * ConstraintLayout children. Both inflate overloads end in bind. bind looks up all fourteen
 * children by id in field order, and either constructs the binding or throws naming the first id
 * that is absent. Once built, the binding only hands out these fixed references.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Constructed only through bind, so every view field is set once and is non-null thereafter.
 */
public final class FragmentPlaneHintSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView clauseNotice;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout insuranceDescLayout;

  @NonNull
  public final ImageView insuranceIllustrate;

  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView type;

  @NonNull
  public final View viewBackground;

  /**
   * Private and reached only after all fourteen lookups return non-null views.
   */
  private FragmentPlaneHintSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull View buttonSpace,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView clauseNotice, @NonNull TextView desc,
      @NonNull ConstraintLayout insuranceDescLayout, @NonNull ImageView insuranceIllustrate,
      @NonNull ImageView insuranceImage, @NonNull TextView noText, @NonNull TextView price,
      @NonNull TextView type, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonSpace = buttonSpace;
    this.centerLayout = centerLayout;
    this.clauseNotice = clauseNotice;
    this.desc = desc;
    this.insuranceDescLayout = insuranceDescLayout;
    this.insuranceIllustrate = insuranceIllustrate;
    this.insuranceImage = insuranceImage;
    this.noText = noText;
    this.price = price;
    this.type = type;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaneHintSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaneHintSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's own root and not the
    // parent. Passing parent still lets the inflater build the root's layout params. A caller
    // requesting attachment must pass a non-null parent, since it is used directly below.
    View root = inflater.inflate(R.layout.fragment_plane_hint_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the fourteen children is required. None is optional, so a layout variant lacking
   * any of these ids cannot be bound here.
   */
  @NonNull
  public static FragmentPlaneHintSelectLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id left at that view's id. Later lookups are skipped, so only
    // the first gap is reported.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_space;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.clause_notice;
      TextView clauseNotice = ViewBindings.findChildViewById(rootView, id);
      if (clauseNotice == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.insurance_desc_layout;
      ConstraintLayout insuranceDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDescLayout == null) {
        break missingId;
      }

      id = R.id.insurance_illustrate;
      ImageView insuranceIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIllustrate == null) {
        break missingId;
      }

      id = R.id.insurance_image;
      ImageView insuranceImage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImage == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout, and it runs only after
      // all fourteen lookups have passed. Any other root type throws ClassCastException here.
      return new FragmentPlaneHintSelectLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          btnNegative, btnPositive, buttonSpace, centerLayout, clauseNotice, desc,
          insuranceDescLayout, insuranceIllustrate, insuranceImage, noText, price, type,
          viewBackground);
    }
    // For example, if price were absent, id would still hold R.id.price and the message would end
    // in ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
