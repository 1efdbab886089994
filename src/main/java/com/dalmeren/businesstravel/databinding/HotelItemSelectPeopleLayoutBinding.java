/*
 * Wraps one inflated hotel_item_select_people_layout tree and exposes its twelve id-bearing child
 * views as final fields, so callers reach them without repeated lookups. An instance comes only
 * from inflate, which inflates the layout and then delegates to bind, or from bind called directly
 * on an already-inflated view. bind resolves every child by id in a fixed order and builds the
 * object only when all of them are found. Otherwise it throws, naming the first absent id.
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

/**
 * Instances never change after construction, and every field is non-null, because bind rejects a
 * missing view before it reaches the constructor.
 */
public final class HotelItemSelectPeopleLayoutBinding implements ViewBinding {
  /**
   * Holds the layout's root itself, which getRoot hands back for adding to a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branch;

  @NonNull
  public final TextView branchSection;

  @NonNull
  public final TextView card;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgUpPhone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView selectRoomNumber;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private HotelItemSelectPeopleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branch, @NonNull TextView branchSection, @NonNull TextView card,
      @NonNull ConstraintLayout contextLayout, @NonNull ImageView delete, @NonNull ImageView image,
      @NonNull ImageView imgUpPhone, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView phoneText, @NonNull ImageView select, @NonNull TextView selectRoomNumber) {
    this.rootView = rootView;
    this.branch = branch;
    this.branchSection = branchSection;
    this.card = card;
    this.contextLayout = contextLayout;
    this.delete = delete;
    this.image = image;
    this.imgUpPhone = imgUpPhone;
    this.name = name;
    this.phone = phone;
    this.phoneText = phoneText;
    this.select = select;
    this.selectRoomNumber = selectRoomNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are dropped and nothing is attached;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static HotelItemSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static HotelItemSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while
    // parent still supplies the root's layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.hotel_item_select_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws here, possibly after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twelve ids; the order of the lookups decides which id is
   * reported when several are absent.
   */
  @NonNull
  public static HotelItemSelectPeopleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if branch, branch_section and card resolve but context_layout does not, id still
      // holds R.id.context_layout when the break jumps out, so that name is reported.
      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branch_section;
      TextView branchSection = ViewBindings.findChildViewById(rootView, id);
      if (branchSection == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_up_phone;
      ImageView imgUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgUpPhone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_room_number;
      TextView selectRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new HotelItemSelectPeopleLayoutBinding((ConstraintLayout) rootView, branch,
          branchSection, card, contextLayout, delete, image, imgUpPhone, name, phone, phoneText,
          select, selectRoomNumber);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" form so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
