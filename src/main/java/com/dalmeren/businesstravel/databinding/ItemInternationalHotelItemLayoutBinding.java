/*
 * Wraps item_international_hotel_item_layout. inflate creates the views, and bind finds the name
 * text view and returns a holder in which contentLayout and the root are the same ConstraintLayout
 * object.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemInternationalHotelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView name;

  /**
   * Reached only through bind, which passes rootView as both of its first two arguments.
   */
  private ItemInternationalHotelItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is attached, if asked, by the next step.
    View root = inflater.inflate(R.layout.item_international_hotel_item_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      // contentLayout needs no lookup because it is the root view itself. The cast throws
      // ClassCastException for any other root type, and it runs before the name check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // name is the only lookup that can fail, so the message below always names this id.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemInternationalHotelItemLayoutBinding((ConstraintLayout) rootView, contentLayout,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
