/*
 * Gives typed, non-null references to the views of the dialog_back_ticket_layout layout. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up eight required
 * children by id in a fixed order and constructs the holder only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. The fields are final, so
 * a holder keeps pointing at the same views for its life, and getRoot returns the RelativeLayout
 * that bind was given.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class DialogBackTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSunprice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private DialogBackTicketLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView tvCancle, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvSunprice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.priceLayout = priceLayout;
    this.topLayout = topLayout;
    this.tvCancle = tvCancle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvSunprice = tvSunprice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // still returning the layout's own root, which bind needs; attaching happens separately below.
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_back_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackTicketLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.price_layout;
      // The lookups run in this order, so if tv_name and tv_title are both absent the exception
      // reports tv_name and never searches for the views after it.
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sunprice;
      TextView tvSunprice = ViewBindings.findChildViewById(rootView, id);
      if (tvSunprice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBackTicketLayoutBinding((RelativeLayout) rootView, priceLayout, topLayout,
          tvCancle, tvName, tvPrice, tvRight, tvSunprice, tvTitle);
    }
    // At this point id holds the lookup that failed; getResourceName turns it into a readable
    // name, such as one ending in id/tv_price, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
