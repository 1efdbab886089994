/*
 * Binds hotel_item_home_collect_in_new_layout, a LinearLayout-rooted layout, to fourteen typed
 * child views. Among them are a ShapeableImageView, a Space, a DrillView held in the field
 * starLevel, and several nested layouts. inflate creates the view tree from the resource and
 * always ends in bind, which can also be used directly on an existing tree. bind resolves the
 * fourteen ids in a fixed sequence and calls the private constructor only once every one is found,
 * so no public field is null on a constructed binding. If any id is absent, it throws a
 * NullPointerException naming the first one in that sequence.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;

public final class HotelItemHomeCollectInNewLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, narrower than the View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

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
  public final ShapeableImageView image;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final LinearLayout right1;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView scoreImage;

  @NonNull
  public final LinearLayout scoreLayoutLayout;

  @NonNull
  public final Space space1;

  /**
   * Declared as DrillView while named starLevel, and bound to R.id.star_level. The view the layout
   * puts under that id must be of this type.
   */
  @NonNull
  public final DrillView starLevel;

  private HotelItemHomeCollectInNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView carryOut,
      @NonNull TextView hotelAddress, @NonNull TextView hotelName, @NonNull TextView hotelPrice,
      @NonNull TextView hotelType, @NonNull ShapeableImageView image,
      @NonNull TextView lookDetail, @NonNull LinearLayout right1, @NonNull TextView score,
      @NonNull ImageView scoreImage, @NonNull LinearLayout scoreLayoutLayout,
      @NonNull Space space1, @NonNull DrillView starLevel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.carryOut = carryOut;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.hotelType = hotelType;
    this.image = image;
    this.lookDetail = lookDetail;
    this.right1 = right1;
    this.score = score;
    this.scoreImage = scoreImage;
    this.scoreLayoutLayout = scoreLayoutLayout;
    this.space1 = space1;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHomeCollectInNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root keeps no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHomeCollectInNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which bind needs.
    // Attaching is then done explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.hotel_item_home_collect_in_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHomeCollectInNewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order. For example, with bottom_layout present and both
      // look_detail and space1 absent, id stops at R.id.look_detail, which becomes the reported
      // name.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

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
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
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

      id = R.id.score_image;
      ImageView scoreImage = ViewBindings.findChildViewById(rootView, id);
      if (scoreImage == null) {
        break missingId;
      }

      id = R.id.score_layout_layout;
      LinearLayout scoreLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayoutLayout == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.star_level;
      // Each lookup's generic result is assigned to the declared widget type. A view of another
      // class under this id therefore fails with a ClassCastException rather than the missing-view
      // error.
      DrillView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      // Constructed only on the path where all fourteen lookups succeeded. The cast requires the
      // root to be a LinearLayout.
      return new HotelItemHomeCollectInNewLayoutBinding((LinearLayout) rootView, bottomLayout,
          carryOut, hotelAddress, hotelName, hotelPrice, hotelType, image, lookDetail, right1, score,
          scoreImage, scoreLayoutLayout, space1, starLevel);
    }
    // getResourceName gives the id's full package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
