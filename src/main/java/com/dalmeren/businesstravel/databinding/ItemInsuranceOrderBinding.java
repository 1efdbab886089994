/*
 * Wraps the item_insurance_order layout in an object whose final fields point at its child views,
 * so callers reach them without their own ID lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds the 22 required children by ID in a fixed order and
 * passes them, with the root, to the private constructor. A binding is produced only when every
 * child is found; the first missing one ends the lookup with a NullPointerException naming its
 * resource.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInsuranceOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts whatever root it receives to
   * RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor and is non-null whenever a
   * binding exists, because bind refuses to build one with any view missing.
   */
  @NonNull
  public final ImageView cb1;

  @NonNull
  public final ImageView cb2;

  @NonNull
  public final ImageView cb3;

  @NonNull
  public final ImageView cb4;

  @NonNull
  public final ImageView cb5;

  @NonNull
  public final ImageView cb6;

  @NonNull
  public final ImageView cb7;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout layout4;

  @NonNull
  public final RelativeLayout layout5;

  @NonNull
  public final RelativeLayout layout6;

  @NonNull
  public final RelativeLayout layout7;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTv1;

  @NonNull
  public final TextView noTv2;

  @NonNull
  public final TextView noTv3;

  @NonNull
  public final TextView noTv4;

  @NonNull
  public final TextView noTv5;

  @NonNull
  public final TextView noTv6;

  @NonNull
  public final TextView noTv7;

  /**
   * Private so that instances come from bind, which has already null-checked every argument; since
   * most parameters share a type, passing them in another order would compile and silently swap
   * views.
   */
  private ItemInsuranceOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb1,
      @NonNull ImageView cb2, @NonNull ImageView cb3, @NonNull ImageView cb4,
      @NonNull ImageView cb5, @NonNull ImageView cb6, @NonNull ImageView cb7,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout layout5, @NonNull RelativeLayout layout6,
      @NonNull RelativeLayout layout7, @NonNull TextView nameTv, @NonNull TextView noTv1,
      @NonNull TextView noTv2, @NonNull TextView noTv3, @NonNull TextView noTv4,
      @NonNull TextView noTv5, @NonNull TextView noTv6, @NonNull TextView noTv7) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.nameTv = nameTv;
    this.noTv1 = noTv1;
    this.noTv2 = noTv2;
    this.noTv3 = noTv3;
    this.noTv4 = noTv4;
    this.noTv5 = noTv5;
    this.noTv6 = noTv6;
    this.noTv7 = noTv7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, which for the inflate methods is the inflated layout root,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static ItemInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // parent; parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.item_insurance_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceOrderBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block; the only way to leave it normally is
    // the return at its end, once all 22 views exist.
    missingId: {
        id = com.changfunfly.businesstravel.R.id.cb1;
      // Example: if cb1 and cb2 are found but cb3 is not, the break at the cb3 check leaves id
      // equal to R.id.cb3, and later views are never looked up.
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.cb2;
      ImageView cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

        id = R.id.cb3;
      ImageView cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

        id = R.id.cb4;
      ImageView cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

        id = R.id.cb5;
      ImageView cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

        id = R.id.cb6;
      ImageView cb6 = ViewBindings.findChildViewById(rootView, id);
      if (cb6 == null) {
        break missingId;
      }

        id = R.id.cb7;
      ImageView cb7 = ViewBindings.findChildViewById(rootView, id);
      if (cb7 == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

        id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

        id = R.id.layout4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

        id = R.id.layout5;
      RelativeLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

        id = R.id.layout6;
      RelativeLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

        id = R.id.layout7;
      RelativeLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

        id = com.changfunfly.businesstravel.R.id.no_tv1;
      TextView noTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noTv1 == null) {
        break missingId;
      }

        id = R.id.no_tv2;
      TextView noTv2 = ViewBindings.findChildViewById(rootView, id);
      if (noTv2 == null) {
        break missingId;
      }

        id = R.id.no_tv3;
      TextView noTv3 = ViewBindings.findChildViewById(rootView, id);
      if (noTv3 == null) {
        break missingId;
      }

        id = R.id.no_tv4;
      TextView noTv4 = ViewBindings.findChildViewById(rootView, id);
      if (noTv4 == null) {
        break missingId;
      }

        id = R.id.no_tv5;
      TextView noTv5 = ViewBindings.findChildViewById(rootView, id);
      if (noTv5 == null) {
        break missingId;
      }

        id = R.id.no_tv6;
      TextView noTv6 = ViewBindings.findChildViewById(rootView, id);
      if (noTv6 == null) {
        break missingId;
      }

        id = R.id.no_tv7;
      TextView noTv7 = ViewBindings.findChildViewById(rootView, id);
      if (noTv7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; it runs only after
      // every child lookup has succeeded.
      return new ItemInsuranceOrderBinding((RelativeLayout) rootView, cb1, cb2, cb3, cb4, cb5, cb6,
          cb7, layout1, layout2, layout3, layout4, layout5, layout6, layout7, nameTv, noTv1, noTv2,
          noTv3, noTv4, noTv5, noTv6, noTv7);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
