/*
 * Gives typed access to the twenty child views of one flight row: fourteen TextViews, four
 * ImageViews and two plain Views under a ConstraintLayout root. inflate creates the row and hands
 * its root to bind. bind resolves each child by id in alphabetical id order and builds the binding
 * only when all twenty exist. Otherwise it throws, naming the first absent id. The object then
 * holds those references and nothing else.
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
 * Callers receive instances only from bind, so each of the twenty fields is non-null.
 */
public final class ItemTranFlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrAirline;

  @NonNull
  public final TextView arrPort;

  @NonNull
  public final TextView arrTime;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView dptAirline;

  @NonNull
  public final TextView dptPort;

  @NonNull
  public final TextView dptTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView firstInfo;

  /**
   * Typed as plain View, so bind accepts any widget type with this id; the same holds for
   * rightLine.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qi;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView secondInfo;

  @NonNull
  public final ImageView shareAirline;

  @NonNull
  public final TextView shareInfo;

  @NonNull
  public final TextView tranCity;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final TextView zhuan;

  /**
   * Takes the root and all twenty children in field order. It only assigns, so arguments in a
   * different order would silently swap same-typed fields.
   */
  private ItemTranFlightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrAirline,
      @NonNull TextView arrPort, @NonNull TextView arrTime, @NonNull TextView day,
      @NonNull ImageView dptAirline, @NonNull TextView dptPort, @NonNull TextView dptTime,
      @NonNull TextView duration, @NonNull TextView firstInfo, @NonNull View leftLine,
      @NonNull TextView price, @NonNull TextView qi, @NonNull View rightLine, @NonNull TextView rmb,
      @NonNull TextView secondInfo, @NonNull ImageView shareAirline, @NonNull TextView shareInfo,
      @NonNull TextView tranCity, @NonNull ImageView triangle, @NonNull TextView zhuan) {
    this.rootView = rootView;
    this.arrAirline = arrAirline;
    this.arrPort = arrPort;
    this.arrTime = arrTime;
    this.day = day;
    this.dptAirline = dptAirline;
    this.dptPort = dptPort;
    this.dptTime = dptTime;
    this.duration = duration;
    this.firstInfo = firstInfo;
    this.leftLine = leftLine;
    this.price = price;
    this.qi = qi;
    this.rightLine = rightLine;
    this.rmb = rmb;
    this.secondInfo = secondInfo;
    this.shareAirline = shareAirline;
    this.shareInfo = shareInfo;
    this.tranCity = tranCity;
    this.triangle = triangle;
    this.zhuan = zhuan;
  }

  /**
   * Returns the ConstraintLayout root that contains every other field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so no parent applies the root's layout
   * attributes.
   */
  @NonNull
  public static ItemTranFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so bind always receives the row
    // root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_tran_flight, parent, false);
    // addView is reached only for a true attachToParent, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranFlightBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and reports it.
    int id;
    // Twenty lookups run in sequence. If both day and zhuan are missing, only day, the fourth, is
    // reported, and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.arr_airline;
      ImageView arrAirline = ViewBindings.findChildViewById(rootView, id);
      if (arrAirline == null) {
        break missingId;
      }

      id = R.id.arr_port;
      TextView arrPort = ViewBindings.findChildViewById(rootView, id);
      if (arrPort == null) {
        break missingId;
      }

      id = R.id.arr_time;
      TextView arrTime = ViewBindings.findChildViewById(rootView, id);
      if (arrTime == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dpt_airline;
      ImageView dptAirline = ViewBindings.findChildViewById(rootView, id);
      if (dptAirline == null) {
        break missingId;
      }

      id = R.id.dpt_port;
      TextView dptPort = ViewBindings.findChildViewById(rootView, id);
      if (dptPort == null) {
        break missingId;
      }

      id = R.id.dpt_time;
      TextView dptTime = ViewBindings.findChildViewById(rootView, id);
      if (dptTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.first_info;
      TextView firstInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstInfo == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.price;
      // findChildViewById returns the type the call site expects. A view with id price that is not
      // a TextView fails here with ClassCastException before the null check.
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qi;
      TextView qi = ViewBindings.findChildViewById(rootView, id);
      if (qi == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.second_info;
      TextView secondInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondInfo == null) {
        break missingId;
      }

      id = R.id.share_airline;
      ImageView shareAirline = ViewBindings.findChildViewById(rootView, id);
      if (shareAirline == null) {
        break missingId;
      }

      id = R.id.share_info;
      TextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.tran_city;
      TextView tranCity = ViewBindings.findChildViewById(rootView, id);
      if (tranCity == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.zhuan;
      TextView zhuan = ViewBindings.findChildViewById(rootView, id);
      if (zhuan == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; the twenty children go in the
      // constructor's parameter order.
      return new ItemTranFlightBinding((ConstraintLayout) rootView, arrAirline, arrPort, arrTime,
          day, dptAirline, dptPort, dptTime, duration, firstInfo, leftLine, price, qi, rightLine,
          rmb, secondInfo, shareAirline, shareInfo, tranCity, triangle, zhuan);
    }
    // Turns the numeric value in id into its resource name, for example one ending in
    // :id/share_info, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
