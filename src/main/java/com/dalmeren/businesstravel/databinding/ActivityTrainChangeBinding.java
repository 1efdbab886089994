/*
 * Binds the activity_train_change layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to twelve typed children. They are five texts, two images, a StatusBarView, a
 * RecyclerView, a Button and two layout containers. Either inflate overload builds the tree and
 * passes its root to bind. bind resolves the ids one by one and builds the instance only after all
 * twelve are found. Otherwise it throws a NullPointerException carrying the first missing id's
 * resource name.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityTrainChangeBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot and the cast in bind both use RelativeLayout;
   * changing the layout's top view means changing both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView ticketChangeArrivePlace;

  @NonNull
  public final TextView ticketChangeDeparturePlace;

  @NonNull
  public final TextView ticketChangeDepartureTime;

  @NonNull
  public final ImageView ticketChangeLeftArrow;

  @NonNull
  public final ImageView ticketChangeOnlySwitch;

  @NonNull
  public final RecyclerView ticketChangeTravelersRecycle;

  @NonNull
  public final Button ticketChangeTravelersSearch;

  /**
   * Found among the root's descendants, so it is a separate view from the RelativeLayout held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Takes thirteen references, the root plus the twelve children, in field order; bind is its only
   * caller, so every value is non-null.
   */
  private ActivityTrainChangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView descText, @NonNull ConstraintLayout locationDescLayout,
      @NonNull StatusBarView statusBar, @NonNull TextView ticketChangeArrivePlace,
      @NonNull TextView ticketChangeDeparturePlace, @NonNull TextView ticketChangeDepartureTime,
      @NonNull ImageView ticketChangeLeftArrow, @NonNull ImageView ticketChangeOnlySwitch,
      @NonNull RecyclerView ticketChangeTravelersRecycle,
      @NonNull Button ticketChangeTravelersSearch, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.desc = desc;
    this.descText = descText;
    this.locationDescLayout = locationDescLayout;
    this.statusBar = statusBar;
    this.ticketChangeArrivePlace = ticketChangeArrivePlace;
    this.ticketChangeDeparturePlace = ticketChangeDeparturePlace;
    this.ticketChangeDepartureTime = ticketChangeDepartureTime;
    this.ticketChangeLeftArrow = ticketChangeLeftArrow;
    this.ticketChangeOnlySwitch = ticketChangeOnlySwitch;
    this.ticketChangeTravelersRecycle = ticketChangeTravelersRecycle;
    this.ticketChangeTravelersSearch = ticketChangeTravelersSearch;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; with true it would return
    // the parent, and the cast in bind would not match.
    View root = inflater.inflate(R.layout.activity_train_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups start with desc and follow field order; if both desc_text and top_layout were
      // missing, the message would name desc_text.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.ticket_change_arrive_place;
      TextView ticketChangeArrivePlace = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeArrivePlace == null) {
        break missingId;
      }

      id = R.id.ticket_change_departure_place;
      TextView ticketChangeDeparturePlace = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeDeparturePlace == null) {
        break missingId;
      }

      id = R.id.ticket_change_departure_time;
      TextView ticketChangeDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeDepartureTime == null) {
        break missingId;
      }

      id = R.id.ticket_change_left_arrow;
      ImageView ticketChangeLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeLeftArrow == null) {
        break missingId;
      }

      id = R.id.ticket_change_only_switch;
      ImageView ticketChangeOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeOnlySwitch == null) {
        break missingId;
      }

      id = R.id.ticket_change_travelers_recycle;
      RecyclerView ticketChangeTravelersRecycle = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeTravelersRecycle == null) {
        break missingId;
      }

      id = R.id.ticket_change_travelers_search;
      // The view with id ticket_change_travelers_search must be a Button or a subclass, or the
      // assignment throws ClassCastException instead of the missing-view error.
      Button ticketChangeTravelersSearch = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeTravelersSearch == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Needs the view given to bind to be a RelativeLayout; a root from another layout fails at
      // this cast or earlier at a missing id.
      return new ActivityTrainChangeBinding((RelativeLayout) rootView, desc, descText,
          locationDescLayout, statusBar, ticketChangeArrivePlace, ticketChangeDeparturePlace,
          ticketChangeDepartureTime, ticketChangeLeftArrow, ticketChangeOnlySwitch,
          ticketChangeTravelersRecycle, ticketChangeTravelersSearch, topLayout);
    }
    // A missing status_bar yields a message ending in id/status_bar, thrown after desc, desc_text
    // and location_desc_layout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
