/*
 * Binds fragment_get_discount_coupon_layout, a ConstraintLayout root holding a close image and
 * four text views. Both inflate methods hand the inflated root to bind, which can also bind a root
 * from elsewhere. bind looks up the five children by id in declaration order, so a returned
 * binding has every field set, and the first missing child raises a NullPointerException that
 * names it.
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

public final class FragmentGetDiscountCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contextDesc;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance is built by bind from views it has already located.
   */
  private FragmentGetDiscountCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull TextView contextDesc,
      @NonNull TextView contextText, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.contextDesc = contextDesc;
    this.contextText = contextText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetDiscountCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root that the caller must add somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetDiscountCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's root, not parent, which keeps the cast in bind
    // valid.
    View root = inflater.inflate(R.layout.fragment_get_discount_coupon_layout, parent, false);
    // Passing true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetDiscountCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search and is not touched again on a break, so it identifies
    // the failed lookup; if only title is absent, the four earlier lookups pass and id ends as
    // R.id.title.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.context_desc;
      TextView contextDesc = ViewBindings.findChildViewById(rootView, id);
      if (contextDesc == null) {
        break missingId;
      }

      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws a ClassCastException for any other root
      // type.
      return new FragmentGetDiscountCouponLayoutBinding((ConstraintLayout) rootView, close, confirm,
          contextDesc, contextText, title);
    }
    // The exception message carries the package-qualified name that getResourceName returns for
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
