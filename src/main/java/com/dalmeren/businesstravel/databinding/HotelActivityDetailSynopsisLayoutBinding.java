/*
 * Exposes the views of the hotel_activity_detail_synopsis_layout resource as typed fields. It
 * mixes platform widgets, a RecyclerView, a ConstraintLayout Group, and two app classes, StarView
 * and StatusBarView. inflate creates the tree and defers to bind. bind walks sixteen ids in field
 * order, keeps each view it finds, and either builds the binding from all of them or throws a
 * NullPointerException naming the first missing id. All fields are final, set once, and point into
 * the same view tree as getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.StarView;

public final class HotelActivityDetailSynopsisLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView equipment;

  /**
   * Only the view reference is held; giving it an adapter and a layout manager is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelPhone;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation settings apply to the
   * views it references, so toggling it affects several views at once.
   */
  @NonNull
  public final Group hotelStar;

  @NonNull
  public final TextView hotelSynopsis;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final TextView inKnow;

  @NonNull
  public final TextView inTime;

  /**
   * line1 and line2 are typed as plain View, so any view class under those ids binds.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed to the app's StarView; if the view under star_num_layout is another class, the lookup's
   * result cannot be assigned and bind throws a ClassCastException.
   */
  @NonNull
  public final StarView starNumLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView synopsisName;

  @NonNull
  public final TextView synopsisText;

  /**
   * Sixteen child views plus the root; bind supplies them in the same order as the fields, after
   * checking each one is non-null.
   */
  private HotelActivityDetailSynopsisLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView equipment, @NonNull RecyclerView equipmentList,
      @NonNull TextView hotelAddress, @NonNull TextView hotelPhone, @NonNull Group hotelStar,
      @NonNull TextView hotelSynopsis, @NonNull TextView hotelType, @NonNull TextView inKnow,
      @NonNull TextView inTime, @NonNull View line1, @NonNull View line2,
      @NonNull StarView starNumLayout, @NonNull StatusBarView statusBar,
      @NonNull TextView synopsisName, @NonNull TextView synopsisText) {
    this.rootView = rootView;
    this.back = back;
    this.equipment = equipment;
    this.equipmentList = equipmentList;
    this.hotelAddress = hotelAddress;
    this.hotelPhone = hotelPhone;
    this.hotelStar = hotelStar;
    this.hotelSynopsis = hotelSynopsis;
    this.hotelType = hotelType;
    this.inKnow = inKnow;
    this.inTime = inTime;
    this.line1 = line1;
    this.line2 = line2;
    this.starNumLayout = starNumLayout;
    this.statusBar = statusBar;
    this.synopsisName = synopsisName;
    this.synopsisText = synopsisText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityDetailSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached, with no parent LayoutParams; callers attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityDetailSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps bind's argument as this layout's root; with true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.hotel_activity_detail_synopsis_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityDetailSynopsisLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups search below rootView, one per id, in alphabetical field order; the first null ends
    // the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.equipment_list;
      RecyclerView equipmentList = ViewBindings.findChildViewById(rootView, id);
      if (equipmentList == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_phone;
      TextView hotelPhone = ViewBindings.findChildViewById(rootView, id);
      if (hotelPhone == null) {
        break missingId;
      }

      // Group is found like any other child; it must exist under the root or binding fails at this
      // id.
      id = R.id.hotel_star;
      Group hotelStar = ViewBindings.findChildViewById(rootView, id);
      if (hotelStar == null) {
        break missingId;
      }

      id = R.id.hotel_synopsis;
      TextView hotelSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (hotelSynopsis == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.in_know;
      TextView inKnow = ViewBindings.findChildViewById(rootView, id);
      if (inKnow == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Example: with all ids through line2 present but star_num_layout absent, control breaks
      // here, and status_bar and the later ids are never looked up.
      id = R.id.star_num_layout;
      StarView starNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (starNumLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.synopsis_name;
      TextView synopsisName = ViewBindings.findChildViewById(rootView, id);
      if (synopsisName == null) {
        break missingId;
      }

      id = R.id.synopsis_text;
      TextView synopsisText = ViewBindings.findChildViewById(rootView, id);
      if (synopsisText == null) {
        break missingId;
      }

      // The root is cast only at this point, so a non-ConstraintLayout root passes all sixteen
      // lookups before failing with a ClassCastException.
      return new HotelActivityDetailSynopsisLayoutBinding((ConstraintLayout) rootView, back,
          equipment, equipmentList, hotelAddress, hotelPhone, hotelStar, hotelSynopsis, hotelType,
          inKnow, inTime, line1, line2, starNumLayout, statusBar, synopsisName, synopsisText);
    }
    // Reached only through a break; id still holds the last id assigned, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
