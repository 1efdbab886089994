/*
 * Exposes typed references for item_address_management_in_layout: three TextViews (address, name,
 * phone), two ImageViews (redactAddress, selectAddress) and the root as mainLayout. inflate builds
 * the tree and passes it to bind, which looks the children up in a fixed order and returns a
 * binding only when all of them are present. The root is stored twice, so mainLayout and getRoot()
 * refer to one ConstraintLayout.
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

public final class ItemAddressManagementInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Assigned from the root itself in bind, not from a child lookup, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * This and selectAddress must resolve to ImageView, or bind throws ClassCastException at its
   * lookup.
   */
  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView selectAddress;

  /**
   * Parameter order must match the call in bind; address, name and phone share a type, so swapping
   * them would compile but bind the wrong views.
   */
  private ItemAddressManagementInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout mainLayout, @NonNull TextView name,
      @NonNull TextView phone, @NonNull ImageView redactAddress, @NonNull ImageView selectAddress) {
    this.rootView = rootView;
    this.address = address;
    this.mainLayout = mainLayout;
    this.name = name;
    this.phone = phone;
    this.redactAddress = redactAddress;
    this.selectAddress = selectAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagementInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagementInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root is returned instead of parent; the separate addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_management_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagementInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id holding the id of the lookup that failed, which the throw below then
    // reports.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The cast sits after the address lookup: a missing address gives the missing-id exception
      // even on a wrong root type, while a non-ConstraintLayout root that has address fails here
      // with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.select_address;
      ImageView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded; rootView is passed both as the root
      // and, through mainLayout, as a field.
      return new ItemAddressManagementInLayoutBinding((ConstraintLayout) rootView, address,
          mainLayout, name, phone, redactAddress, selectAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
