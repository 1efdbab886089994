/*
 * Binds the hotel_item_standard layout, whose root is a LinearLayout, by resolving twelve required
 * child views by id into final fields. inflate creates the tree, optionally adds it to a parent,
 * and delegates to bind. bind walks the ids in declaration order, from city_tv to tv14, and builds
 * the binding only if every one is present; otherwise it throws NullPointerException naming the
 * first absent id. Unlike the ConstraintLayout-rooted bindings in this package, getRoot and the
 * constructor use LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Immutable after construction; every field is non-null because bind refuses to construct with a
 * missing view.
 */
public final class HotelItemStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final LinearLayout hLayout1;

  @NonNull
  public final LinearLayout hLayout2;

  @NonNull
  public final LinearLayout hLayout3;

  /**
   * Typed LinearLayout, so the view with id h_line1 must be a LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout hLine1;

  @NonNull
  public final TextView hRedTv1;

  /**
   * A RelativeLayout child; a view of another type under main_layout makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private HotelItemStandardBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv,
      @NonNull LinearLayout hLayout1, @NonNull LinearLayout hLayout2,
      @NonNull LinearLayout hLayout3, @NonNull LinearLayout hLine1, @NonNull TextView hRedTv1,
      @NonNull RelativeLayout mainLayout, @NonNull TextView noTv, @NonNull TextView tv1,
      @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv14) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.hLayout1 = hLayout1;
    this.hLayout2 = hLayout2;
    this.hLayout3 = hLayout3;
    this.hLine1 = hLine1;
    this.hRedTv1 = hRedTv1;
    this.mainLayout = mainLayout;
    this.noTv = noTv;
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent; parent still
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_item_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree holds all twelve ids can be bound; the lookup order decides which id is
   * reported when several are missing.
   */
  @NonNull
  public static HotelItemStandardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if city_tv through h_red_tv1 resolve but main_layout does not, id holds
      // R.id.main_layout at the break, and the later ids are never checked.
      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.h_layout1;
      LinearLayout hLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (hLayout1 == null) {
        break missingId;
      }

      id = R.id.h_layout2;
      LinearLayout hLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (hLayout2 == null) {
        break missingId;
      }

      id = R.id.h_layout3;
      LinearLayout hLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (hLayout3 == null) {
        break missingId;
      }

      id = R.id.h_line1;
      LinearLayout hLine1 = ViewBindings.findChildViewById(rootView, id);
      if (hLine1 == null) {
        break missingId;
      }

      id = R.id.h_red_tv1;
      TextView hRedTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hRedTv1 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new HotelItemStandardBinding((LinearLayout) rootView, cityTv, hLayout1, hLayout2,
          hLayout3, hLine1, hRedTv1, mainLayout, noTv, tv1, tv12, tv13, tv14);
    }
    // Turns the failing id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
