/*
 * Binds the item_hotel_synopsis_and_policy_ui_1_layout layout, a ConstraintLayout root with eight
 * required children. The children include a description block with its own layouts, the address
 * text and a RoundedImageView. inflate produces the root view and hands it to bind, and bind
 * either returns a fully populated instance or throws naming the first missing ID. The same IDs
 * and field types recur in ItemHotelSynopsisAndPolicyUiLayoutBinding, so changes to this layout
 * often need matching changes there.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelSynopsisAndPolicyUi1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView while the other text fields are TextView, so the view in the
   * layout with this ID must be that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView closeDesc;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final TextView hotelAddress;

  /**
   * RoundedImageView comes from the makeramen library; the view with ID image must be of that
   * class, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ConstraintLayout moreDescLayout;

  @NonNull
  public final TextView showMoreDetailForDesc;

  @NonNull
  public final View view6;

  private ItemHotelSynopsisAndPolicyUi1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView closeDesc, @NonNull TextView desc,
      @NonNull ConstraintLayout descLayout, @NonNull TextView hotelAddress,
      @NonNull RoundedImageView image, @NonNull ConstraintLayout moreDescLayout,
      @NonNull TextView showMoreDetailForDesc, @NonNull View view6) {
    this.rootView = rootView;
    this.closeDesc = closeDesc;
    this.desc = desc;
    this.descLayout = descLayout;
    this.hotelAddress = hotelAddress;
    this.image = image;
    this.moreDescLayout = moreDescLayout;
    this.showMoreDetailForDesc = showMoreDetailForDesc;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi1LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout root, not the parent; it is
    // attached afterwards only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_synopsis_and_policy_ui_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelSynopsisAndPolicyUi1LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order and stop at the first null, e.g. a missing desc_layout is reported
    // even if view6 is also absent.
    missingId: {
      id = R.id.close_desc;
      AppCompatTextView closeDesc = ViewBindings.findChildViewById(rootView, id);
      if (closeDesc == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts to RoundedImageView on assignment, so a plain ImageView with this
      // ID throws ClassCastException rather than reaching the missing-view throw.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more_desc_layout;
      ConstraintLayout moreDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDescLayout == null) {
        break missingId;
      }

      id = R.id.show_more_detail_for_desc;
      TextView showMoreDetailForDesc = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDetailForDesc == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; several arguments share a type, so their order
      // must match the constructor's parameters or views get bound to the wrong fields.
      return new ItemHotelSynopsisAndPolicyUi1LayoutBinding((ConstraintLayout) rootView, closeDesc,
          desc, descLayout, hotelAddress, image, moreDescLayout, showMoreDetailForDesc, view6);
    }
    // Reached only through a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
