/*
 * Holds typed references to the views of the hotel_activity_group_brand_more layout so callers
 * skip repeated ID lookups. Either inflate overload builds the tree and hands it to bind, which
 * finds each required child by ID and returns a binding only when all eight are present; otherwise
 * it throws, naming the first missing ID. Every field is final and set once, so a returned binding
 * always points at the same views.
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
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class HotelActivityGroupBrandMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView hotelDetail;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoName;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private so that bind is the only caller, and bind reaches it only after every lookup
   * succeeded; that is what keeps each field non-null.
   */
  private HotelActivityGroupBrandMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bigImage, @NonNull LinearLayout centerLayout,
      @NonNull TextView hotelDetail, @NonNull ImageView logo, @NonNull TextView logoName,
      @NonNull StatusBarView statusBar, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bigImage = bigImage;
    this.centerLayout = centerLayout;
    this.hotelDetail = hotelDetail;
    this.logo = logo;
    this.logoName = logoName;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityGroupBrandMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityGroupBrandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root without
    // adding it. The add happens below only on request, so a true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.hotel_activity_group_brand_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityGroupBrandMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to the error path below, and id still holds the
    // ID that failed because it is set just before each lookup. If both logo and status_bar are
    // absent, the message names logo, since it is checked first.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.big_image;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.hotel_detail;
      TextView hotelDetail = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetail == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_name;
      TextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new HotelActivityGroupBrandMoreBinding((RelativeLayout) rootView, back, bigImage,
          centerLayout, hotelDetail, logo, logoName, statusBar, topLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
