/*
 * Binds the over-standard examine layout, a RelativeLayout with a title, a button, an edit field,
 * two custom list widgets, and an other option made of an ImageView and its own RelativeLayout.
 * The inflate overloads feed bind, which resolves all seven children in a fixed order. bind stops
 * at the first one missing and throws an exception naming that ID. Every public field is therefore
 * non-null once an instance exists.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyListView;

public final class CreateExamineOverStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText et;

  /**
   * Typed as MaxRecyclerView; the view under lv1 must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView lv1;

  /**
   * Typed as MyListView, with the same class requirement as lv1.
   */
  @NonNull
  public final MyListView lv2;

  @NonNull
  public final ImageView otherCb;

  /**
   * A child container found by its own ID, separate from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final TextView titleTv;

  private CreateExamineOverStandardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btn, @NonNull EditText et, @NonNull MaxRecyclerView lv1,
      @NonNull MyListView lv2, @NonNull ImageView otherCb, @NonNull RelativeLayout otherLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.et = et;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.otherCb = otherCb;
    this.otherLayout = otherLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateExamineOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateExamineOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent for layout params only; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.create_examine_over_standard_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateExamineOverStandardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run btn, et, lv1, lv2, other_cb, other_layout, title_tv. If btn through lv2 are
    // found but other_cb is not, id holds R.id.other_cb at the break, and later views are never
    // checked.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.lv1;
      MaxRecyclerView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      MyListView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.other_cb;
      ImageView otherCb = ViewBindings.findChildViewById(rootView, id);
      if (otherCb == null) {
        break missingId;
      }

      id = R.id.other_layout;
      RelativeLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws.
      return new CreateExamineOverStandardLayoutBinding((RelativeLayout) rootView, btn, et, lv1,
          lv2, otherCb, otherLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
