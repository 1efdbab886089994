/*
 * Provides the item_confirm_info_pager row as a holder with two TextViews, no_tv and
 * paper_name_tv, and its LinearLayout root. The inflate overloads and bind share one path:
 * inflation creates the tree, and bind resolves both ids in order before constructing the holder.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemConfirmInfoPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView paperNameTv;

  private ItemConfirmInfoPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView noTv,
      @NonNull TextView paperNameTv) {
    this.rootView = rootView;
    this.noTv = noTv;
    this.paperNameTv = paperNameTv;
  }

  /**
   * Returns the LinearLayout given at construction, which is what a caller adds to a container or
   * uses as an item view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmInfoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_info_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmInfoPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // no_tv is checked before paper_name_tv, so if both are absent the exception names no_tv.
      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.paper_name_tv;
      TextView paperNameTv = ViewBindings.findChildViewById(rootView, id);
      if (paperNameTv == null) {
        break missingId;
      }

      return new ItemConfirmInfoPagerBinding((LinearLayout) rootView, noTv, paperNameTv);
    }
    // Reached only by break; id is whichever lookup failed, converted to its resource name so the
    // message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
