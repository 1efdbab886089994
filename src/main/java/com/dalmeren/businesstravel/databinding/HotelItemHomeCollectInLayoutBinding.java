/*
 * Gives typed access to the eleven child views of hotel_item_home_collect_in_layout, under a
 * LinearLayout root. These include a RoundedImageView, a StarView and a nested LinearLayout. The
 * two inflate overloads build the view tree from the layout resource and pass it to bind; bind can
 * also be called alone on a tree built elsewhere. bind checks the ids in a fixed sequence and
 * constructs the object only after all eleven are found, so each public field is non-null from
 * construction on. The first missing id aborts with a NullPointerException.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.StarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HotelItemHomeCollectInLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout instead of the plain View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carryOut;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPrice;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView qi;

  @NonNull
  public final LinearLayout right1;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final StarView starLevel;

  private HotelItemHomeCollectInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carryOut, @NonNull TextView hotelAddress, @NonNull TextView hotelName,
      @NonNull TextView hotelPrice, @NonNull TextView hotelType,
      @NonNull RoundedImageView image, @NonNull TextView qi, @NonNull LinearLayout right1,
      @NonNull TextView score, @NonNull TextView scoreNum, @NonNull StarView starLevel) {
    this.rootView = rootView;
    this.carryOut = carryOut;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.hotelType = hotelType;
    this.image = image;
    this.qi = qi;
    this.right1 = right1;
    this.score = score;
    this.scoreNum = scoreNum;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHomeCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached tree whose root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHomeCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root itself, not parent.
    // The optional attach is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_item_home_collect_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHomeCollectInLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these assignments decides what is reported. For example, with carry_out
      // present but qi and score both missing, id ends at R.id.qi and the checks stop there.
      id = R.id.carry_out;
      ImageView carryOut = ViewBindings.findChildViewById(rootView, id);
      if (carryOut == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_price;
      TextView hotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelPrice == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.qi;
      TextView qi = ViewBindings.findChildViewById(rootView, id);
      if (qi == null) {
        break missingId;
      }

      id = R.id.right_1;
      LinearLayout right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.star_level;
      StarView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new HotelItemHomeCollectInLayoutBinding((LinearLayout) rootView, carryOut, hotelAddress,
          hotelName, hotelPrice, hotelType, image, qi, right1, score, scoreNum, starLevel);
    }
    // Turns the stored int id into its package:type/entry resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
