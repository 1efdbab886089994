/*
 * Binds the adpter_stopover_station_item layout, whose LinearLayout root holds an icon, four text
 * views and two plain views, viewTop and viewBottom. Inflation and binding run in that order:
 * inflate builds the tree and bind resolves all seven children by id. A missing child stops bind
 * at once with a NullPointerException naming it. The constructor only stores what bind found.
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

public final class AdpterStopoverStationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArrive;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; the same holds for
   * viewTop.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private constructor; every argument comes from a successful lookup in bind, so no field is
   * ever null.
   */
  private AdpterStopoverStationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView tvAddress, @NonNull TextView tvArrive,
      @NonNull TextView tvStart, @NonNull TextView tvStop, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvAddress = tvAddress;
    this.tvArrive = tvArrive;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdpterStopoverStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdpterStopoverStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind casts; the
    // explicit addView below performs any attaching.
    View root = inflater.inflate(R.layout.adpter_stopover_station_item, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpterStopoverStationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from img_icon to view_top, and the first one that fails is the
    // one reported; if both tv_stop and view_top are missing, only tv_stop is named.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrive;
      TextView tvArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvArrive == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdpterStopoverStationItemBinding((LinearLayout) rootView, imgIcon, tvAddress,
          tvArrive, tvStart, tvStop, viewBottom, viewTop);
    }
    // getResourceName gives the full name of the id left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
