/*
 * Gives typed access to the views of the activity_user_car_select_city_layout layout. inflate
 * builds the tree and hands its root to bind. bind looks up nine children by id, in field order,
 * and passes them to the private constructor. A missing child stops bind with an exception naming
 * that child's id, so a returned binding always holds every view. The children include two
 * RecyclerViews, an EditText and a SideLetterBar.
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

public final class ActivityUserCarSelectCityLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one. topLayout is
   * a separate ConstraintLayout found among the children, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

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
   * Only bind calls this, after it has checked every argument for null. The constructor just
   * stores the references.
   */
  private ActivityUserCarSelectCityLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUserCarSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCarSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards, if asked, so that bind gets the layout's
    // own root rather than the parent. The parent is still passed so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.activity_user_car_select_city_layout, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCarSelectCityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's last statement returns, so code after it runs only after a break, with id set to
    // the first id not found.
    missingId: {
      // The order of lookups decides which id is reported. For example, if both search_et and
      // title_tv are absent, the break happens at search_et, which is checked first.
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
      // The lookup result is cast to the declared type, so a view of a different class under this
      // id throws ClassCastException here instead of being reported as missing.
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

      // Reached only when all nine lookups succeeded; the root must also be a ConstraintLayout for
      // the cast to succeed.
      return new ActivityUserCarSelectCityLayoutBinding((ConstraintLayout) rootView, backIv,
          recycleView, searchEt, searchRecycleView, sideLetterBar, statusBar, titleTv, topLayout,
          tvLetterOverlay);
    }
    // Resolves the failed id to its resource name and puts it in the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
