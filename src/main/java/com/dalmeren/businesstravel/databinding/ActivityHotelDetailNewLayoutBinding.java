/*
 * Binds the views of the activity_hotel_detail_new_layout resource to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up seven required IDs in a fixed order and passes them to the
 * private constructor only after every one is found. The included show_top_new_layout is wrapped
 * in its own binding rather than kept as a bare view. If any ID is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityHotelDetailNewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final RecyclerView roomList;

  /**
   * Holds a binding for the included layout, not a View; the views inside that include are reached
   * through this object's own fields.
   */
  @NonNull
  public final ShowTopNewLayoutBinding showTopNewLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final StatusBarView statusBar1;

  @NonNull
  public final ConstraintLayout topLayoutDetailTemp;

  /**
   * Reached only from bind, after all lookups succeed, so no instance exists with an unfilled
   * field.
   */
  private ActivityHotelDetailNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back1, @NonNull TextView hotelTitle, @NonNull RecyclerView roomList,
      @NonNull ShowTopNewLayoutBinding showTopNewLayout, @NonNull StatusBarView statusBar,
      @NonNull StatusBarView statusBar1, @NonNull ConstraintLayout topLayoutDetailTemp) {
    this.rootView = rootView;
    this.back1 = back1;
    this.hotelTitle = hotelTitle;
    this.roomList = roomList;
    this.showTopNewLayout = showTopNewLayout;
    this.statusBar = statusBar;
    this.statusBar1 = statusBar1;
    this.topLayoutDetailTemp = topLayoutDetailTemp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToParent false, so the parent shapes the root's layout
   * parameters while attachment happens only through the explicit addView. A null parent with
   * attachToParent true reaches addView on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityHotelDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_detail_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root; the cast in the final return throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityHotelDetailNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its ID is then reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the ID that failed;
      // for example, a missing room_list leaves id equal to R.id.room_list.
      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.show_top_new_layout;
      View showTopNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (showTopNewLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the include,
      // before status_bar is ever searched.
      ShowTopNewLayoutBinding binding_showTopNewLayout = ShowTopNewLayoutBinding.bind(showTopNewLayout);

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar_1;
      StatusBarView statusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (statusBar1 == null) {
        break missingId;
      }

      id = R.id.top_layout_detail_temp;
      ConstraintLayout topLayoutDetailTemp = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDetailTemp == null) {
        break missingId;
      }

      return new ActivityHotelDetailNewLayoutBinding((FrameLayout) rootView, back1, hotelTitle,
          roomList, binding_showTopNewLayout, statusBar, statusBar1, topLayoutDetailTemp);
    }
    // getResourceName turns the int ID into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
