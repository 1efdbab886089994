/*
 * Binds the twenty-one required child views of the dialog_international_hotel_number_layout
 * layout, whose root is a ConstraintLayout, to typed, non-null fields. The views include three
 * parallel groups named adt, between and chd. Each group has two ImageViews ending in Add and
 * Subtract and two TextViews ending in Number and NumberText. The inflate overloads build the
 * layout and pass its root to bind, which looks up every child by id in a fixed order and either
 * constructs the holder or throws a NullPointerException naming the first missing id. All fields
 * are final and set only by the private constructor.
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

public final class DialogInternationalHotelNumberLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot with its ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adtAdd;

  @NonNull
  public final TextView adtNumber;

  @NonNull
  public final TextView adtNumberText;

  @NonNull
  public final ImageView adtSubtract;

  @NonNull
  public final ImageView betweenAdd;

  @NonNull
  public final TextView betweenNumber;

  @NonNull
  public final TextView betweenNumberText;

  @NonNull
  public final ImageView betweenSubtract;

  @NonNull
  public final ImageView chdAdd;

  @NonNull
  public final TextView chdNumber;

  @NonNull
  public final TextView chdNumberText;

  @NonNull
  public final ImageView chdSubtract;

  @NonNull
  public final ImageView close;

  /**
   * Two nested ConstraintLayouts, main_layout and main_layout_bottom, both found below the root
   * rather than being the root itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final TextView title;

  /**
   * view1 to view3 are typed as plain View, so their lookups accept a view of any class; only a
   * missing id causes a failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters are positional and come in runs of the same type, so the argument order in bind
   * must match this order exactly; swapping two same-typed arguments would still compile but bind
   * the wrong views.
   */
  private DialogInternationalHotelNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adtAdd, @NonNull TextView adtNumber, @NonNull TextView adtNumberText,
      @NonNull ImageView adtSubtract, @NonNull ImageView betweenAdd,
      @NonNull TextView betweenNumber, @NonNull TextView betweenNumberText,
      @NonNull ImageView betweenSubtract, @NonNull ImageView chdAdd, @NonNull TextView chdNumber,
      @NonNull TextView chdNumberText, @NonNull ImageView chdSubtract, @NonNull ImageView close,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView peopleText, @NonNull TextView showResult, @NonNull TextView title,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.adtAdd = adtAdd;
    this.adtNumber = adtNumber;
    this.adtNumberText = adtNumberText;
    this.adtSubtract = adtSubtract;
    this.betweenAdd = betweenAdd;
    this.betweenNumber = betweenNumber;
    this.betweenNumberText = betweenNumberText;
    this.betweenSubtract = betweenSubtract;
    this.chdAdd = chdAdd;
    this.chdNumber = chdNumber;
    this.chdNumberText = chdNumberText;
    this.chdSubtract = chdSubtract;
    this.close = close;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.peopleText = peopleText;
    this.showResult = showResult;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternationalHotelNumberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternationalHotelNumberLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater returns the layout root, which bind needs, instead of
    // parent. addView then attaches it when asked, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_international_hotel_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternationalHotelNumberLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id first, so after a break id names the view that was not found; later
      // views are never searched.
      id = R.id.adt_add;
      ImageView adtAdd = ViewBindings.findChildViewById(rootView, id);
      if (adtAdd == null) {
        break missingId;
      }

      id = R.id.adt_number;
      TextView adtNumber = ViewBindings.findChildViewById(rootView, id);
      if (adtNumber == null) {
        break missingId;
      }

      id = R.id.adt_number_text;
      TextView adtNumberText = ViewBindings.findChildViewById(rootView, id);
      if (adtNumberText == null) {
        break missingId;
      }

      id = R.id.adt_subtract;
      ImageView adtSubtract = ViewBindings.findChildViewById(rootView, id);
      if (adtSubtract == null) {
        break missingId;
      }

      id = R.id.between_add;
      ImageView betweenAdd = ViewBindings.findChildViewById(rootView, id);
      if (betweenAdd == null) {
        break missingId;
      }

      id = R.id.between_number;
      TextView betweenNumber = ViewBindings.findChildViewById(rootView, id);
      if (betweenNumber == null) {
        break missingId;
      }

      id = R.id.between_number_text;
      TextView betweenNumberText = ViewBindings.findChildViewById(rootView, id);
      if (betweenNumberText == null) {
        break missingId;
      }

      id = R.id.between_subtract;
      ImageView betweenSubtract = ViewBindings.findChildViewById(rootView, id);
      if (betweenSubtract == null) {
        break missingId;
      }

      id = R.id.chd_add;
      ImageView chdAdd = ViewBindings.findChildViewById(rootView, id);
      if (chdAdd == null) {
        break missingId;
      }

      id = R.id.chd_number;
      TextView chdNumber = ViewBindings.findChildViewById(rootView, id);
      if (chdNumber == null) {
        break missingId;
      }

      id = R.id.chd_number_text;
      TextView chdNumberText = ViewBindings.findChildViewById(rootView, id);
      if (chdNumberText == null) {
        break missingId;
      }

      id = R.id.chd_subtract;
      ImageView chdSubtract = ViewBindings.findChildViewById(rootView, id);
      if (chdSubtract == null) {
        break missingId;
      }

      // Reached only when all twelve group views above were found; the same close id also appears
      // in the flight luggage dialog, each resolved within its own root.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.people_text;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // If view_2 and view_3 are both absent, the break here means the message names view_2.
      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all twenty-one lookups, so a root of the
      // wrong type is reported as ClassCastException rather than as a missing view.
      return new DialogInternationalHotelNumberLayoutBinding((ConstraintLayout) rootView, adtAdd,
          adtNumber, adtNumberText, adtSubtract, betweenAdd, betweenNumber, betweenNumberText,
          betweenSubtract, chdAdd, chdNumber, chdNumberText, chdSubtract, close, mainLayout,
          mainLayoutBottom, peopleText, showResult, title, view1, view2, view3);
    }
    // getResourceName turns the failed id into text, such as one ending in id/show_result, which
    // is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
