/*
 * Binds R.layout.international_hotel_overseas_user_car_layout: the root ConstraintLayout plus
 * eighteen descendant views, including two EditText inputs, five nested ConstraintLayouts and
 * three plain View fields. The inflate overloads build the tree and delegate to bind, which looks
 * up every id beneath the root and returns an instance only when none is missing, otherwise
 * throwing. The caller then shows getRoot and reads or updates the children through the public
 * final fields.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Holds no logic beyond lookup; once constructed, each field keeps pointing at the same view for
 * the life of the instance.
 */
public final class InternationalHotelOverseasUserCarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException even when all eighteen children exist.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmUserCar;

  @NonNull
  public final TextView endCityText;

  @NonNull
  public final ConstraintLayout endLayout;

  /**
   * One of two EditText fields, with inputEndAddress; the other text fields in this binding are
   * typed TextView.
   */
  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputEndAddress;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startCityText;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  /**
   * view1, view2 and view3 map to the ids view_1, view_2 and view_3; the field names drop the
   * underscore, so searching the layout for view1 finds nothing.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, with bind as its only caller. The eighteen child arguments are positional and seven
   * are TextView, so swapping two of them still compiles and silently points a field at the wrong
   * view.
   */
  private InternationalHotelOverseasUserCarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirmUserCar, @NonNull TextView endCityText,
      @NonNull ConstraintLayout endLayout, @NonNull EditText inputAddress,
      @NonNull EditText inputEndAddress, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView selectTime,
      @NonNull TextView startCity, @NonNull TextView startCityText,
      @NonNull ConstraintLayout startLayout, @NonNull ConstraintLayout timeLayout,
      @NonNull TextView timeText, @NonNull TextView title, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.close = close;
    this.confirmUserCar = confirmUserCar;
    this.endCityText = endCityText;
    this.endLayout = endLayout;
    this.inputAddress = inputAddress;
    this.inputEndAddress = inputEndAddress;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.selectTime = selectTime;
    this.startCity = startCity;
    this.startCityText = startCityText;
    this.startLayout = startLayout;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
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

  /**
   * Inflates with no parent, so the root receives no LayoutParams from a container and stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static InternationalHotelOverseasUserCarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build LayoutParams, with attach forced to false; attaching
   * happens through addView afterwards. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static InternationalHotelOverseasUserCarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_hotel_overseas_user_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in alphabetical order of their names, close first and view_3 last. If
   * start_city and title were both missing, the block is left at start_city, the tenth check, so
   * title, the fifteenth, is never examined and only start_city appears in the error.
   */
  @NonNull
  public static InternationalHotelOverseasUserCarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_user_car;
      TextView confirmUserCar = ViewBindings.findChildViewById(rootView, id);
      if (confirmUserCar == null) {
        break missingId;
      }

      id = R.id.end_city_text;
      TextView endCityText = ViewBindings.findChildViewById(rootView, id);
      if (endCityText == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.input_address;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_end_address;
      EditText inputEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputEndAddress == null) {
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

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.start_city_text;
      TextView startCityText = ViewBindings.findChildViewById(rootView, id);
      if (startCityText == null) {
        break missingId;
      }

      id = R.id.start_layout;
      ConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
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

      // Reached only when all eighteen lookups found a view; the cast of rootView happens here,
      // after every child check.
      return new InternationalHotelOverseasUserCarLayoutBinding((ConstraintLayout) rootView, close,
          confirmUserCar, endCityText, endLayout, inputAddress, inputEndAddress, mainLayout,
          mainLayoutBottom, selectTime, startCity, startCityText, startLayout, timeLayout, timeText,
          title, view1, view2, view3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
