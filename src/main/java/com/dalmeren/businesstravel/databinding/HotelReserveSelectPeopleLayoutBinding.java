/*
 * Binds the hotel_reserve_select_people layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up eleven
 * child ids in a fixed order and hands them to the private constructor only if every one is found.
 * Each field is final and set once, and getRoot returns the RelativeLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelReserveSelectPeopleLayoutBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout here, so code that expects getRoot to return a
   * ConstraintLayout, as in the other two bindings, will not compile against this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPeople;

  /**
   * The field name matches ViewGroup.addView; binding.addView refers to this LinearLayout, while
   * binding.getRoot().addView(...) calls the method on the root.
   */
  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Typed LinearLayout here, unlike the ConstraintLayout field of the same name in the room-read
   * binding, so shared code cannot treat the two alike.
   */
  @NonNull
  public final LinearLayout mainLayoutBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView selectText1;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Twelve arguments in field order; swapping two TextView parameters would still compile, so the
   * argument list in bind must be kept in step.
   */
  private HotelReserveSelectPeopleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPeople, @NonNull LinearLayout addView, @NonNull ImageView close,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout mainLayoutBottom,
      @NonNull RecyclerView recycleView, @NonNull TextView roomNumber,
      @NonNull TextView selectText1, @NonNull TextView sure, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.addPeople = addPeople;
    this.addView = addView;
    this.close = close;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.recycleView = recycleView;
    this.roomNumber = roomNumber;
    this.selectText1 = selectText1;
    this.sure = sure;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelReserveSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelReserveSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent is used only to build
    // its LayoutParams.
    View root = inflater.inflate(R.layout.hotel_reserve_select_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelReserveSelectPeopleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after the block, leaving id set to the missing view's
    // id.
    missingId: {
      id = R.id.add_people;
      TextView addPeople = ViewBindings.findChildViewById(rootView, id);
      if (addPeople == null) {
        break missingId;
      }

      id = R.id.add_view;
      LinearLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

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
      LinearLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.select_text1;
      TextView selectText1 = ViewBindings.findChildViewById(rootView, id);
      if (selectText1 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; a ConstraintLayout root, for instance, throws
      // ClassCastException here.
      return new HotelReserveSelectPeopleLayoutBinding((RelativeLayout) rootView, addPeople, addView,
          close, mainLayout, mainLayoutBottom, recycleView, roomNumber, selectText1, sure, title,
          titleLayout);
    }
    // Only the first missing id in lookup order is named, e.g. "Missing required view with ID:
    // com.dalmeren.businesstravel:id/sure".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of the return, so callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
