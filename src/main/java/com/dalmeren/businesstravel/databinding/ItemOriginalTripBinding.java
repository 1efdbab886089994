/*
 * Binds the views of the item_original_trip layout to typed fields, so callers can read and set
 * them without repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the root to bind, or by calling bind on a view already inflated
 * from that layout. bind looks up every required child by id in a fixed order. It either returns
 * an instance with all fields set or throws on the first id it cannot find. The instance holds no
 * other state: every field is final and assigned once in the private constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemOriginalTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountTv2;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView cityTv2;

  @NonNull
  public final TextView hotelAmountTv;

  /**
   * A ConstraintLayout Group is not a container: a visibility set on it applies to each view it
   * references, so infoLayout, infoLayout2 and layout2 each show or hide a set of views together.
   */
  @NonNull
  public final Group infoLayout;

  @NonNull
  public final Group infoLayout2;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final Group layout2;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView logoIv2;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemOriginalTripBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView amountTv2, @NonNull TextView cityTv, @NonNull TextView cityTv2,
      @NonNull TextView hotelAmountTv, @NonNull Group infoLayout, @NonNull Group infoLayout2,
      @NonNull TextView infoTv, @NonNull TextView infoTv2, @NonNull Group layout2,
      @NonNull View line, @NonNull ImageView logoIv, @NonNull ImageView logoIv2,
      @NonNull TextView timeTv, @NonNull TextView timeTv2, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountTv2 = amountTv2;
    this.cityTv = cityTv;
    this.cityTv2 = cityTv2;
    this.hotelAmountTv = hotelAmountTv;
    this.infoLayout = infoLayout;
    this.infoLayout2 = infoLayout2;
    this.infoTv = infoTv;
    this.infoTv2 = infoTv2;
    this.layout2 = layout2;
    this.line = line;
    this.logoIv = logoIv;
    this.logoIv2 = logoIv2;
    this.timeTv = timeTv;
    this.timeTv2 = timeTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginalTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static ItemOriginalTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; the add is done just below and only on request, so bind
    // receives the layout root in both cases.
    View root = inflater.inflate(R.layout.item_original_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginalTripBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and control breaks out of the
    // labelled block, the message below names that exact view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if amount_tv is found
      // but amount_tv2 is not, id is left at R.id.amount_tv2, only that name is reported, and the
      // later ids are never checked.
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_tv2;
      TextView amountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (amountTv2 == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.hotel_amount_tv;
      TextView hotelAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelAmountTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      Group infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_layout2;
      Group infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.info_tv2;
      TextView infoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.layout2;
      Group layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logo_iv2;
      ImageView logoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (logoIv2 == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded, so the constructor never receives a
      // null view.
      return new ItemOriginalTripBinding((ConstraintLayout) rootView, amountTv, amountTv2, cityTv,
          cityTv2, hotelAmountTv, infoLayout, infoLayout2, infoTv, infoTv2, layout2, line, logoIv,
          logoIv2, timeTv, timeTv2, tv1, tv2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException instead of returning null, so callers never hold
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
