/*
 * Gives typed access to the twelve children of dialog_travel_standard: eight text views and four
 * nested LinearLayouts under a LinearLayout root. A caller either inflates the layout through one
 * of the two inflate methods or passes an existing root to bind, and both paths end in bind. bind
 * resolves every child by id in the order the fields are declared and throws a
 * NullPointerException naming the first child it cannot find. A binding is therefore either
 * complete, with all twelve references set, or not created at all. The references are final and
 * point into the one view tree returned by getRoot.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class DialogTravelStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView dialogTravelStandardClose;

  @NonNull
  public final TextView dialogTravelStandardGNo;

  @NonNull
  public final TextView dialogTravelStandardMotorNo;

  @NonNull
  public final TextView dialogTravelStandardNormalNo;

  /**
   * The four LinearLayout fields from here to standardLinear are children of the root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout dongLayout;

  @NonNull
  public final LinearLayout highLayout;

  @NonNull
  public final LinearLayout norLayout;

  @NonNull
  public final LinearLayout standardLinear;

  @NonNull
  public final TextView standardTravelNull;

  @NonNull
  public final TextView travelStandardD;

  @NonNull
  public final TextView travelStandardG;

  @NonNull
  public final TextView travelStandardNormal;

  /**
   * Private, so instances exist only through bind, which passes only views it has located.
   */
  private DialogTravelStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTravelStandardClose, @NonNull TextView dialogTravelStandardGNo,
      @NonNull TextView dialogTravelStandardMotorNo, @NonNull TextView dialogTravelStandardNormalNo,
      @NonNull LinearLayout dongLayout, @NonNull LinearLayout highLayout,
      @NonNull LinearLayout norLayout, @NonNull LinearLayout standardLinear,
      @NonNull TextView standardTravelNull, @NonNull TextView travelStandardD,
      @NonNull TextView travelStandardG, @NonNull TextView travelStandardNormal) {
    this.rootView = rootView;
    this.dialogTravelStandardClose = dialogTravelStandardClose;
    this.dialogTravelStandardGNo = dialogTravelStandardGNo;
    this.dialogTravelStandardMotorNo = dialogTravelStandardMotorNo;
    this.dialogTravelStandardNormalNo = dialogTravelStandardNormalNo;
    this.dongLayout = dongLayout;
    this.highLayout = highLayout;
    this.norLayout = norLayout;
    this.standardLinear = standardLinear;
    this.standardTravelNull = standardTravelNull;
    this.travelStandardD = travelStandardD;
    this.travelStandardG = travelStandardG;
    this.travelStandardNormal = travelStandardNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached tree to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the dialog layout's own root as the return value, so bind receives
    // the LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.dialog_travel_standard, parent, false);
    // A true flag with a null parent throws, since addView runs on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelStandardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left in place on a break, so the error path knows which
    // view was missing; with the first eleven present and travel_standard_normal absent, id ends
    // as R.id.travel_standard_normal.
    missingId: {
      // Search order matters only for reporting: when several ids are missing, the earliest in
      // this sequence is the one named.
      id = R.id.dialog_travel_standard_close;
      TextView dialogTravelStandardClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardClose == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_g_no;
      TextView dialogTravelStandardGNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardGNo == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_motor_no;
      TextView dialogTravelStandardMotorNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardMotorNo == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_normal_no;
      TextView dialogTravelStandardNormalNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardNormalNo == null) {
        break missingId;
      }

      // LinearLayout lookups return null if nothing under the root has this id.
      id = R.id.dong_layout;
      LinearLayout dongLayout = ViewBindings.findChildViewById(rootView, id);
      if (dongLayout == null) {
        break missingId;
      }

      id = R.id.high_layout;
      LinearLayout highLayout = ViewBindings.findChildViewById(rootView, id);
      if (highLayout == null) {
        break missingId;
      }

      id = R.id.nor_layout;
      LinearLayout norLayout = ViewBindings.findChildViewById(rootView, id);
      if (norLayout == null) {
        break missingId;
      }

      id = R.id.standard_linear;
      LinearLayout standardLinear = ViewBindings.findChildViewById(rootView, id);
      if (standardLinear == null) {
        break missingId;
      }

      id = R.id.standard_travel_null;
      TextView standardTravelNull = ViewBindings.findChildViewById(rootView, id);
      if (standardTravelNull == null) {
        break missingId;
      }

      id = R.id.travel_standard_d;
      TextView travelStandardD = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardD == null) {
        break missingId;
      }

      id = R.id.travel_standard_g;
      TextView travelStandardG = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardG == null) {
        break missingId;
      }

      id = R.id.travel_standard_normal;
      TextView travelStandardNormal = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardNormal == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast expects a LinearLayout root.
      return new DialogTravelStandardBinding((LinearLayout) rootView, dialogTravelStandardClose,
          dialogTravelStandardGNo, dialogTravelStandardMotorNo, dialogTravelStandardNormalNo,
          dongLayout, highLayout, norLayout, standardLinear, standardTravelNull, travelStandardD,
          travelStandardG, travelStandardNormal);
    }
    // getResourceName turns the stored id into a readable package-qualified name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
