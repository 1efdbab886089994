/*
 * Binds item_plane_rule, a LinearLayout root holding a nested LinearLayout and three TextViews.
 * The inflate overloads build the layout and pass the root to bind. bind looks up amount_layout,
 * amount_tv, msg_tv and title_tv in that order and keeps them in final fields. If one is missing,
 * bind throws a NullPointerException that names its id instead of returning a binding.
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

public final class ItemPlaneRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so a view of another class under amount_layout throws
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments arrive in the same order as the lookups in bind, with the root first.
   */
  private ItemPlaneRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTv, @NonNull TextView msgTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTv = amountTv;
    this.msgTv = msgTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent, in which the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root and not the parent, which
    // keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_plane_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneRuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The first lookup, so a missing amount_layout is reported even if the text views are absent
      // too.
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // R.id constants are app-wide, so title_tv may appear in other layouts as well. The search
      // only covers this root's tree, so views elsewhere cannot match.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four children are found. The root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemPlaneRuleBinding((LinearLayout) rootView, amountLayout, amountTv, msgTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with a NullPointerException whose message names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
