/*
 * Binds the views of the popup_examine_over_standard layout, rooted at a RelativeLayout, to typed
 * final fields, among them a MaxRecyclerView and a MyListView from the app's widget package.
 * inflate builds the layout root and hands it to bind. bind finds the seven required children in a
 * fixed order and either returns the filled object or throws with the id of the first view it
 * could not find.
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

public final class PopupExamineOverStandardBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final EditText et;

  @NonNull
  public final MaxRecyclerView lv1;

  @NonNull
  public final MyListView lv2;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind once all seven views are known to be non-null.
   */
  private PopupExamineOverStandardBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView cb, @NonNull EditText et, @NonNull MaxRecyclerView lv1,
      @NonNull MyListView lv2, @NonNull RelativeLayout otherLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.cb = cb;
    this.et = et;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.otherLayout = otherLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamineOverStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamineOverStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the returned view is the layout root itself; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popup_examine_over_standard, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamineOverStandardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If btn is present but cb is absent, id is left at R.id.cb and that name goes into the
      // exception message.
      id = com.changfunfly.businesstravel.R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.lv1;
      MaxRecyclerView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.lv2;
      MyListView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.other_layout;
      RelativeLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopupExamineOverStandardBinding((RelativeLayout) rootView, btn, cb, et, lv1, lv2,
          otherLayout, titleTv);
    }
    // Reached only through a break, with id holding the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
