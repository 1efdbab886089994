/*
 * Wraps the views of fragment_hotel_map_sum_layout in typed final fields, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves eight child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If a child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming it, so every returned binding has all fields set.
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

public final class FragmentHotelMapSumLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AutoNavi;

  @NonNull
  public final View AutoNaviLine;

  @NonNull
  public final TextView BaiduMap;

  @NonNull
  public final View BaiduMapLine;

  @NonNull
  public final TextView Tencent;

  @NonNull
  public final View TencentLine;

  @NonNull
  public final View back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found first.
   */
  private FragmentHotelMapSumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AutoNavi, @NonNull View AutoNaviLine, @NonNull TextView BaiduMap,
      @NonNull View BaiduMapLine, @NonNull TextView Tencent, @NonNull View TencentLine,
      @NonNull View back, @NonNull TextView cancel, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.AutoNavi = AutoNavi;
    this.AutoNaviLine = AutoNaviLine;
    this.BaiduMap = BaiduMap;
    this.BaiduMapLine = BaiduMapLine;
    this.Tencent = Tencent;
    this.TencentLine = TencentLine;
    this.back = back;
    this.cancel = cancel;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelMapSumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout params;
    // the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelMapSumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params.
    // Attaching is done separately below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_hotel_map_sum_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelMapSumLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the last id tried.
    missingId: {
      id = R.id.AutoNavi;
      TextView AutoNavi = ViewBindings.findChildViewById(rootView, id);
      if (AutoNavi == null) {
        break missingId;
      }

      id = R.id.AutoNaviLine;
      View AutoNaviLine = ViewBindings.findChildViewById(rootView, id);
      if (AutoNaviLine == null) {
        break missingId;
      }

      id = R.id.BaiduMap;
      TextView BaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (BaiduMap == null) {
        break missingId;
      }

      id = R.id.BaiduMapLine;
      View BaiduMapLine = ViewBindings.findChildViewById(rootView, id);
      if (BaiduMapLine == null) {
        break missingId;
      }

      id = R.id.Tencent;
      TextView Tencent = ViewBindings.findChildViewById(rootView, id);
      if (Tencent == null) {
        break missingId;
      }

      id = R.id.TencentLine;
      View TencentLine = ViewBindings.findChildViewById(rootView, id);
      if (TencentLine == null) {
        break missingId;
      }

      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root itself is the main layout, so it is cast rather than searched for among the
      // children.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new FragmentHotelMapSumLayoutBinding((ConstraintLayout) rootView, AutoNavi,
          AutoNaviLine, BaiduMap, BaiduMapLine, Tencent, TencentLine, back, cancel, mainLayout);
    }
    // For example, if only cancel is missing, every earlier lookup succeeds, id holds R.id.cancel,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
