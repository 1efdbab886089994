/*
 * Binds the ConstraintLayout root of the service_activity_bankcard layout and four of its
 * descendants to final fields. Either inflate overload inflates the layout and hands the root to
 * bind, which resolves back, bind_tv, title_layout and unbind_tv in that order and throws
 * NullPointerException on the first one that is absent. The root is reachable only through
 * getRoot.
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

public final class ServiceActivityBankcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView unbindTv;

  private ServiceActivityBankcardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView bindTv, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView unbindTv) {
    this.rootView = rootView;
    this.back = back;
    this.bindTv = bindTv;
    this.titleLayout = titleLayout;
    this.unbindTv = unbindTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires; attachment, if asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.service_activity_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityBankcardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bind_tv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.unbind_tv;
      TextView unbindTv = ViewBindings.findChildViewById(rootView, id);
      if (unbindTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ServiceActivityBankcardBinding((ConstraintLayout) rootView, back, bindTv,
          titleLayout, unbindTv);
    }
    // getResourceName turns the failed numeric id into its full resource name, so with unbind_tv
    // absent the message names unbind_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
