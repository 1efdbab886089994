/*
 * Gives typed access to the views of the acitivity_flight_choose_cabin layout. A call goes from
 * inflate to bind to the private constructor: bind looks up five child views by id in a set order
 * and stores each in a final field. If any is absent it throws instead of returning a partly
 * filled binding, so every public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class AcitivityFlightChooseCabinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, which supplies only views it has
   * already found.
   */
  private AcitivityFlightChooseCabinBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView closeIv, @NonNull RecyclerView lv, @NonNull View outside,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.closeIv = closeIv;
    this.lv = lv;
    this.outside = outside;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityFlightChooseCabinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityFlightChooseCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned root is the layout's own root and bind
    // can search it. The parent is still passed so the inflater can build layout params for it.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.acitivity_flight_choose_cabin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityFlightChooseCabinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so when a lookup fails and breaks out, id
    // still names that view for the error below.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, and a ClassCastException
      // follows if it is not.
      return new AcitivityFlightChooseCabinBinding((RelativeLayout) rootView, btn, closeIv, lv,
          outside, titleTv);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
