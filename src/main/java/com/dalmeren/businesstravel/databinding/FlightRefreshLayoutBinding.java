/*
 * Binds flight_refresh_layout, a LinearLayout holding the loadingView ImageView and the tv_Msg
 * TextView. inflate passes the inflated root to bind, which looks both up and, instead of
 * returning a partial binding, throws and names the first one absent.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FlightRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView tvMsg;

  private FlightRefreshLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating so that bind receives this layout's root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.flight_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Checked only after loadingView is found, so if both are absent the message names
      // loadingView.
      id = R.id.tv_Msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FlightRefreshLayoutBinding((LinearLayout) rootView, loadingView, tvMsg);
    }
    // The message carries the full resource name, for example one ending in id/tv_Msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
