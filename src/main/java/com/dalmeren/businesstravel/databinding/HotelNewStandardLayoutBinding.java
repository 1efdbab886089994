/*
 * Wraps an inflated hotel_new_standard_layout tree, keeping typed references to its
 * ConstraintLayout root and sixteen descendants: eight text views, an image, four
 * ConstraintLayouts and three plain Views. Callers get an instance from an inflate overload, which
 * creates the tree and calls bind, or from bind on an existing tree. bind looks up every id in a
 * fixed order, then either passes all sixteen results to the private constructor or throws, so a
 * partly filled instance never exists.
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
 * A view binding class for the layout file R.layout.hotel_new_standard_layout.
 */
public final class HotelNewStandardLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView noSetErrorDesc;

  @NonNull
  public final TextView overStandardDesc;

  @NonNull
  public final TextView standardAddDesc;

  @NonNull
  public final TextView standardDesc;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Arguments arrive in the same order as the lookups in bind; the constructor only stores them
   * and checks nothing itself.
   */
  private HotelNewStandardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityName, @NonNull ImageView close,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView hint,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView noSetErrorDesc, @NonNull TextView overStandardDesc,
      @NonNull TextView standardAddDesc, @NonNull TextView standardDesc, @NonNull TextView title,
      @NonNull TextView titleDesc, @NonNull ConstraintLayout topLayout, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.close = close;
    this.contextLayout = contextLayout;
    this.hint = hint;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.noSetErrorDesc = noSetErrorDesc;
    this.overStandardDesc = overStandardDesc;
    this.standardAddDesc = standardAddDesc;
    this.standardDesc = standardDesc;
    this.title = title;
    this.titleDesc = titleDesc;
    this.topLayout = topLayout;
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
  public static HotelNewStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelNewStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.hotel_new_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelNewStandardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, so a break leaves the id of the first absent view.
    // With city_name and close present but context_layout absent, the block ends at the third
    // lookup and the error names context_layout.
    missingId: {
      id = R.id.city_name;
      // findChildViewById searches only below rootView, so the root's own id is never matched
      // here. When nothing matches, it returns null instead of throwing.
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      id = R.id.no_set_error_desc;
      TextView noSetErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (noSetErrorDesc == null) {
        break missingId;
      }

      id = R.id.over_standard_desc;
      TextView overStandardDesc = ViewBindings.findChildViewById(rootView, id);
      if (overStandardDesc == null) {
        break missingId;
      }

      id = R.id.standard_add_desc;
      TextView standardAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (standardAddDesc == null) {
        break missingId;
      }

      id = R.id.standard_desc;
      TextView standardDesc = ViewBindings.findChildViewById(rootView, id);
      if (standardDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      // top_layout and view1 to view3 are the same R.id constants that other layouts use. The
      // search is confined to this tree, so matching views elsewhere are not picked up.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all sixteen lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as a missing-view error.
      return new HotelNewStandardLayoutBinding((ConstraintLayout) rootView, cityName, close,
          contextLayout, hint, mainLayout, mainLayoutBottom, noSetErrorDesc, overStandardDesc,
          standardAddDesc, standardDesc, title, titleDesc, topLayout, view1, view2, view3);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out of the
    // block, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
