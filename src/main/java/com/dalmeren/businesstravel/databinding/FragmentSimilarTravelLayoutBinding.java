/*
 * Binds the fragment_similar_travel_layout tree, whose root is a RelativeLayout, to a Button named
 * ignore, a RecyclerView and a title text. inflate builds the tree from the layout resource and
 * hands it to bind. bind finds the three children in order and stops with a NullPointerException
 * naming the first one it cannot find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentSimilarTravelLayoutBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot with its RelativeLayout type; unlike bindings that alias
   * their root, no public field points at it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ignore;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  private FragmentSimilarTravelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ignore, @NonNull RecyclerView recycleView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ignore = ignore;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarTravelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters during inflation without receiving the view; the
   * view is added only when attachToParent is true, and a null parent then throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentSimilarTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_similar_travel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarTravelLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id must be set before each search so that the message after the block names the view that
      // failed.
      id = R.id.ignore;
      Button ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all three lookups, so a missing child is reported
      // before a wrong root class.
      return new FragmentSimilarTravelLayoutBinding((RelativeLayout) rootView, ignore, recycleView,
          titleTv);
    }
    // If ignore is present but recycle_view is not, title_tv is skipped, and the message carries a
    // name of the form package:id/recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
