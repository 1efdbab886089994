/*
 * Binds fragment_international_hotel_time_select_layout, which holds two WheelView pickers plus
 * title, close and confirm views inside nested ConstraintLayouts. inflate builds the view tree and
 * always routes through bind. bind resolves eight child ids in a fixed order and hands them, with
 * the root, to the private constructor. A binding is produced only when every id is found;
 * otherwise bind throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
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
import com.jiangquan.pickerview.lib.WheelView;

public final class FragmentInternationalHotelTimeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final WheelView hourView;

  /**
   * Found by the main_layout id under the root, not by casting the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WheelView minuteView;

  @NonNull
  public final TextView title;

  private FragmentInternationalHotelTimeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull ConstraintLayout dateLayout, @NonNull WheelView hourView,
      @NonNull ConstraintLayout mainLayout, @NonNull WheelView minuteView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.confirm = confirm;
    this.dateLayout = dateLayout;
    this.hourView = hourView;
    this.mainLayout = mainLayout;
    this.minuteView = minuteView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalHotelTimeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalHotelTimeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is left to the next
    // step, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_international_hotel_time_select_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here before any binding is created.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalHotelTimeSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block and later ids are not tried, so only one missing view
    // is reported per call.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.hour_view;
      // The lookup's generic return is assigned as WheelView, so a view of another type under this
      // id would fail with a ClassCastException.
      WheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minute_view;
      WheelView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentInternationalHotelTimeSelectLayoutBinding((ConstraintLayout) rootView,
          bottomLayout, close, confirm, dateLayout, hourView, mainLayout, minuteView, title);
    }
    // For example, with hour_view absent, bottom_layout through date_layout are found, the break
    // leaves id at R.id.hour_view, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
