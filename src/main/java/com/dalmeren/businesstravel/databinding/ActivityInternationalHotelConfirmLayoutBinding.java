/*
 * Binds the views of the activity_international_hotel_confirm_layout resource to typed non-null
 * fields. Inflation always funnels into bind, which checks each child id in turn and builds the
 * object only after the last one is found; getRoot then hands back the ConstraintLayout at the top
 * of the layout.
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
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityInternationalHotelConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView down;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView sendMail;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityInternationalHotelConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull TextView down, @NonNull RecyclerView recycleView,
      @NonNull TextView sendMail, @NonNull StatusBarView statusBar, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.down = down;
    this.recycleView = recycleView;
    this.sendMail = sendMail;
    this.statusBar = statusBar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelConfirmLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value the inflated root itself; attaching happens below only
    // on request, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_international_hotel_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from common_toolbar to view2; the first one that comes back null
    // breaks out with id still set to it.
    missingId: {
      id = R.id.common_toolbar;
      // findChildViewById casts to the declared type at this assignment, so a view under this id
      // that is not a MyToolBar throws ClassCastException rather than breaking out.
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.send_mail;
      TextView sendMail = ViewBindings.findChildViewById(rootView, id);
      if (sendMail == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs a ConstraintLayout root.
      return new ActivityInternationalHotelConfirmLayoutBinding((ConstraintLayout) rootView,
          commonToolbar, down, recycleView, sendMail, statusBar, view1, view2);
    }
    // The exception text carries the full resource name of the first absent view, resolved from
    // the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
