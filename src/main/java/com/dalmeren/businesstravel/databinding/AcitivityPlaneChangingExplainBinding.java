/*
 * Binds four views of the acitivity_plane_changing_explain layout for direct field access. inflate
 * builds the tree and passes its root to bind, which finds close_iv, outside, title_tv and tv in
 * that order. bind throws naming the first absent id, or else builds the binding around the
 * RelativeLayout root.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

public final class AcitivityPlaneChangingExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the app's SignKeyWordTextView, so the assignment in bind casts to that class and
   * throws ClassCastException if the view under tv is of another class.
   */
  @NonNull
  public final SignKeyWordTextView tv;

  private AcitivityPlaneChangingExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull View outside, @NonNull TextView titleTv,
      @NonNull SignKeyWordTextView tv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.outside = outside;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityPlaneChangingExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPlaneChangingExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the new root that bind needs;
    // addView below does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.acitivity_plane_changing_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPlaneChangingExplainBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // outside is looked up as a plain View, so any class under that id is accepted.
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

      id = R.id.tv;
      SignKeyWordTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Every field is non-null here; a root that is not a RelativeLayout still fails at this
      // cast, after all lookups have succeeded.
      return new AcitivityPlaneChangingExplainBinding((RelativeLayout) rootView, closeIv, outside,
          titleTv, tv);
    }
    // Reached only by a break, with id still holding the failed lookup; if the first three views
    // are found, this names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
