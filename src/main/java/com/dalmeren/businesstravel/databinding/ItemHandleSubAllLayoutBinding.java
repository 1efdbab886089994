/*
 * Inflates or wraps a list-item view whose root is a LinearLayout and holds its six child views,
 * five TextViews and one ImageView, as final fields. Both inflate overloads end in bind, which
 * looks up each child by ID, stops at the first one it cannot find, and otherwise builds the
 * holder through the private constructor. The views are found once here, so callers read the
 * fields afterwards instead of searching the tree again.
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

public final class ItemHandleSubAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView timeTv;

  private ItemHandleSubAllLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv1,
      @NonNull TextView nameTv2, @NonNull ImageView statusIv, @NonNull TextView statusTv,
      @NonNull TextView subTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.subTv = subTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleSubAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; in that case parent must be a real ViewGroup.
   */
  @NonNull
  public static ItemHandleSubAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_handle_sub_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleSubAllLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Lookups run in field order and the first null result breaks out of the labeled block before
    // the constructor runs; if name_tv1 and name_tv2 resolve but status_iv does not, id still
    // equals R.id.status_iv and that name is reported.
    missingId: {
      id = R.id.name_tv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.name_tv2;
      TextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ItemHandleSubAllLayoutBinding((LinearLayout) rootView, nameTv1, nameTv2, statusIv,
          statusTv, subTv, timeTv);
    }
    // Turns the integer ID into its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
