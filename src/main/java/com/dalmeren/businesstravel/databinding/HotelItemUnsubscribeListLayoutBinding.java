/*
 * Binds the hotel_item_unsubscribe_list_layout tree: a RecyclerView, three TextViews (roomId,
 * roomIdDesc, roomName) and a plain View under a ConstraintLayout root. inflate produces the tree
 * and calls bind. bind checks the five children in field order and builds the binding only when
 * all are found; otherwise it throws, naming the first id it could not find. getRoot returns the
 * same root object the constructor received.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemUnsubscribeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Handed over as found. Nothing in this binding sets an adapter on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final TextView roomIdDesc;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final View view1;

  /**
   * Three of these parameters are TextViews, so the argument order in bind is what keeps roomId,
   * roomIdDesc and roomName matched to their ids.
   */
  private HotelItemUnsubscribeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView roomId, @NonNull TextView roomIdDesc,
      @NonNull TextView roomName, @NonNull View view1) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.roomId = roomId;
    this.roomIdDesc = roomIdDesc;
    this.roomName = roomName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemUnsubscribeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemUnsubscribeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params, and addView below attaches. attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_item_unsubscribe_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemUnsubscribeListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if room_id_desc is missing, recycle_view and room_id pass, and the third check
    // breaks with id set to R.id.room_id_desc. room_name and view1 are then never looked up.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_id;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_id_desc;
      TextView roomIdDesc = ViewBindings.findChildViewById(rootView, id);
      if (roomIdDesc == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new HotelItemUnsubscribeListLayoutBinding((ConstraintLayout) rootView, recycleView,
          roomId, roomIdDesc, roomName, view1);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
