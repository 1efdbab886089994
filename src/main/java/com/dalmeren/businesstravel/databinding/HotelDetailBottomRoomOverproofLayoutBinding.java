/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds typed references to its six
 * required child views: one ImageView, three TextViews and two nested ConstraintLayouts. Both
 * inflate overloads hand the inflated root to bind. bind finds every child by id in a fixed order
 * and then either builds the instance through the private constructor or throws, naming the first
 * id it could not find. Callers then read the public fields directly and use getRoot to place the
 * tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelDetailBottomRoomOverproofLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null
   * on any binding that exists.
   */
  private HotelDetailBottomRoomOverproofLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView explain, @NonNull TextView explainText,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.explain = explain;
    this.explainText = explainText;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailBottomRoomOverproofLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailBottomRoomOverproofLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root for bind. The
    // parent, when given, only supplies layout params, and attaching is done by hand below.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hotel_detail_bottom_room_overproof_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailBottomRoomOverproofLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view. For
    // example, if explain_text is absent, close and explain pass, main_layout through title are
    // never checked, and only explain_text is named.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.explain_text;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HotelDetailBottomRoomOverproofLayoutBinding((ConstraintLayout) rootView, close,
          explain, explainText, mainLayout, mainLayoutBottom, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
