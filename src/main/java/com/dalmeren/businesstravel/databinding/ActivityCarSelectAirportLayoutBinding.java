/*
 * Gives typed access to the root ConstraintLayout of activity_car_select_airport_layout and nine
 * of its children, among them two RecyclerViews, a search EditText and the app's SideLetterBar and
 * StatusBarView. Callers get an instance only through inflate or bind. inflate creates the tree
 * and, if asked, adds it to a parent before calling bind. bind looks up every id in order and
 * either builds the object with all references set or throws a NullPointerException naming the
 * first missing id.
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
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.SideLetterBar;

public final class ActivityCarSelectAirportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * recycleView and searchRecycleView are separate RecyclerView references, and both must exist in
   * the layout. bind tells them apart only by id, so swapping the two ids in the layout would
   * silently swap the fields.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvLetterOverlay;

  /**
   * Only stores its arguments. Because the constructor is private, every instance has already
   * passed bind's null checks.
   */
  private ActivityCarSelectAirportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView recycleView, @NonNull EditText searchEt,
      @NonNull RecyclerView searchRecycleView, @NonNull SideLetterBar sideLetterBar,
      @NonNull StatusBarView statusBar, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchRecycleView = searchRecycleView;
    this.sideLetterBar = sideLetterBar;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSelectAirportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSelectAirportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate pattern: parent supplies layout params without being returned, and the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_select_airport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSelectAirportLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one is missing; back_iv
      // is checked first.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityCarSelectAirportLayoutBinding((ConstraintLayout) rootView, backIv,
          recycleView, searchEt, searchRecycleView, sideLetterBar, statusBar, titleTv, topLayout,
          tvLetterOverlay);
    }
    // The message uses the resource name rather than the number, for instance
    // com.dalmeren.businesstravel:id/side_letter_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
