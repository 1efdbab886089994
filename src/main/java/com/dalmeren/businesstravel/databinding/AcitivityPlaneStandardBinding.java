/*
 * Binds seventeen child views of the acitivity_plane_standard layout to fields, so callers need no
 * lookups of their own. inflate builds the tree, can add it to a parent, and hands the root to
 * bind. bind finds each id in a fixed order, then either builds the binding or throws naming the
 * first absent view. The grey texts, red texts and line layouts come as numbered sets of four with
 * separate fields, and nothing here links them by number. Every field is non-null after
 * construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class AcitivityPlaneStandardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout before passing it to the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView greyTv1;

  @NonNull
  public final TextView greyTv2;

  @NonNull
  public final TextView greyTv3;

  @NonNull
  public final TextView greyTv4;

  /**
   * Unlike line1 in the order filter binding, which is a plain View, this line1 is a LinearLayout.
   * The two bindings are separate classes, and their fields of the same name are not
   * interchangeable.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  /**
   * A RelativeLayout found below the root; because the lookup skips the root itself, this is never
   * the same object as rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView redTv1;

  @NonNull
  public final TextView redTv2;

  @NonNull
  public final TextView redTv3;

  @NonNull
  public final TextView redTv4;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order follows the field order and the lookup order in bind. Fourteen parameters are
   * typed TextView or LinearLayout, so a swapped argument still compiles, and any change must keep
   * the three lists in step.
   */
  private AcitivityPlaneStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView greyTv1, @NonNull TextView greyTv2,
      @NonNull TextView greyTv3, @NonNull TextView greyTv4, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull RelativeLayout mainLayout, @NonNull TextView nullTv, @NonNull View outside,
      @NonNull TextView redTv1, @NonNull TextView redTv2, @NonNull TextView redTv3,
      @NonNull TextView redTv4, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.greyTv1 = greyTv1;
    this.greyTv2 = greyTv2;
    this.greyTv3 = greyTv3;
    this.greyTv4 = greyTv4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mainLayout = mainLayout;
    this.nullTv = nullTv;
    this.outside = outside;
    this.redTv1 = redTv1;
    this.redTv2 = redTv2;
    this.redTv3 = redTv3;
    this.redTv4 = redTv4;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityPlaneStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes from the XML are not applied, because
    // LayoutInflater needs a parent to build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPlaneStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root itself; with true it would return
    // the parent, and bind would then search from the parent instead of the new root.
    View root = inflater.inflate(R.layout.acitivity_plane_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent when bind runs, so a
    // missing-view exception leaves it attached.
    return bind(root);
  }

  @NonNull
  public static AcitivityPlaneStandardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the failed view; with
      // close_iv and grey_tv1 present but grey_tv2 absent, the exception names grey_tv2.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.grey_tv1;
      TextView greyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv1 == null) {
        break missingId;
      }

      id = R.id.grey_tv2;
      TextView greyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv2 == null) {
        break missingId;
      }

      id = R.id.grey_tv3;
      TextView greyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv3 == null) {
        break missingId;
      }

      id = R.id.grey_tv4;
      TextView greyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv4 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      // outside is looked up as a plain View, so a view of any class under that id passes.
      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.red_tv1;
      TextView redTv1 = ViewBindings.findChildViewById(rootView, id);
      if (redTv1 == null) {
        break missingId;
      }

      id = R.id.red_tv2;
      TextView redTv2 = ViewBindings.findChildViewById(rootView, id);
      if (redTv2 == null) {
        break missingId;
      }

      id = R.id.red_tv3;
      TextView redTv3 = ViewBindings.findChildViewById(rootView, id);
      if (redTv3 == null) {
        break missingId;
      }

      id = R.id.red_tv4;
      TextView redTv4 = ViewBindings.findChildViewById(rootView, id);
      if (redTv4 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast still fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new AcitivityPlaneStandardBinding((RelativeLayout) rootView, closeIv, greyTv1, greyTv2,
          greyTv3, greyTv4, line1, line2, line3, line4, mainLayout, nullTv, outside, redTv1, redTv2,
          redTv3, redTv4, titleTv);
    }
    // getResourceName turns the kept id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a required id, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
