/*
 * Binds the ten views of the activity_boarding_position layout, including two RecyclerViews and a
 * search EditText, under a ConstraintLayout root. inflate creates the view tree and delegates to
 * bind. bind resolves the IDs one after another and throws NullPointerException naming the first
 * absent one. Otherwise it builds an immutable holder whose getRoot returns the bound root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityBoardingPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView commonAddress;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView locateAddress;

  @NonNull
  public final TextView myPosition;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView titleTv;

  private ActivityBoardingPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView cancel, @NonNull TextView city,
      @NonNull TextView commonAddress, @NonNull RecyclerView historyRv,
      @NonNull TextView locateAddress, @NonNull TextView myPosition, @NonNull EditText searchEt,
      @NonNull RecyclerView searchRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancel = cancel;
    this.city = city;
    this.commonAddress = commonAddress;
    this.historyRv = historyRv;
    this.locateAddress = locateAddress;
    this.myPosition = myPosition;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoardingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to build LayoutParams from.
    // They stay unapplied until whoever adds the root supplies its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoardingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_boarding_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoardingPositionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order below, from back_iv to title_tv. A layout missing both city
    // and search_rv reports only city, because the first null ends the block before the later IDs
    // are tried.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.common_address;
      TextView commonAddress = ViewBindings.findChildViewById(rootView, id);
      if (commonAddress == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.locate_address;
      TextView locateAddress = ViewBindings.findChildViewById(rootView, id);
      if (locateAddress == null) {
        break missingId;
      }

      id = R.id.my_position;
      TextView myPosition = ViewBindings.findChildViewById(rootView, id);
      if (myPosition == null) {
        break missingId;
      }

      id = R.id.search_et;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. If a view with search_et exists but is not an EditText, a ClassCastException
      // is thrown here instead of the missing-view error.
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Any other root type
      // fails here even when all ten IDs were found.
      return new ActivityBoardingPositionBinding((ConstraintLayout) rootView, backIv, cancel, city,
          commonAddress, historyRv, locateAddress, myPosition, searchEt, searchRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
