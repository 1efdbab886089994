/*
 * Binds the item_home_my_intention_layout layout to typed fields. inflate inflates the layout and
 * hands its root to bind, which looks up thirteen child views by id in field order and then builds
 * the binding through the private constructor. The search stops at the first id that finds
 * nothing, and that id's resource name goes into a NullPointerException. getRoot returns the
 * ConstraintLayout root, and the public final view fields are set once and never reassigned.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemHomeMyIntentionLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind stores the very view it was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meetingBudget;

  @NonNull
  public final TextView meetingBudgetTv;

  @NonNull
  public final TextView meetingContacts;

  @NonNull
  public final TextView meetingContactsTv;

  @NonNull
  public final TextView meetingName;

  @NonNull
  public final TextView meetingNameTv;

  @NonNull
  public final TextView meetingNumber;

  @NonNull
  public final TextView meetingNumberTv;

  @NonNull
  public final TextView meetingPhone;

  @NonNull
  public final TextView meetingPhoneTv;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView time;

  /**
   * Typed as plain View, so bind accepts any view class under this id, unlike the TextView fields.
   */
  @NonNull
  public final View view1;

  private ItemHomeMyIntentionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView meetingBudget, @NonNull TextView meetingBudgetTv,
      @NonNull TextView meetingContacts, @NonNull TextView meetingContactsTv,
      @NonNull TextView meetingName, @NonNull TextView meetingNameTv,
      @NonNull TextView meetingNumber, @NonNull TextView meetingNumberTv,
      @NonNull TextView meetingPhone, @NonNull TextView meetingPhoneTv,
      @NonNull TextView orderStatus, @NonNull TextView time, @NonNull View view1) {
    this.rootView = rootView;
    this.meetingBudget = meetingBudget;
    this.meetingBudgetTv = meetingBudgetTv;
    this.meetingContacts = meetingContacts;
    this.meetingContactsTv = meetingContactsTv;
    this.meetingName = meetingName;
    this.meetingNameTv = meetingNameTv;
    this.meetingNumber = meetingNumber;
    this.meetingNumberTv = meetingNumberTv;
    this.meetingPhone = meetingPhone;
    this.meetingPhoneTv = meetingPhoneTv;
    this.orderStatus = orderStatus;
    this.time = time;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyIntentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyIntentionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent supplies LayoutParams and the call
    // returns the inflated root rather than parent; bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.item_home_my_intention_layout, parent, false);
    // Attaching is done by hand here, so a caller that passes true must also pass a non-null
    // parent, or this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyIntentionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, skipping
    // the remaining lookups and the constructor.
    missingId: {
      id = R.id.meeting_budget;
      TextView meetingBudget = ViewBindings.findChildViewById(rootView, id);
      if (meetingBudget == null) {
        break missingId;
      }

      id = R.id.meeting_budget_tv;
      TextView meetingBudgetTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingBudgetTv == null) {
        break missingId;
      }

      id = R.id.meeting_contacts;
      TextView meetingContacts = ViewBindings.findChildViewById(rootView, id);
      if (meetingContacts == null) {
        break missingId;
      }

      id = R.id.meeting_contacts_tv;
      TextView meetingContactsTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingContactsTv == null) {
        break missingId;
      }

      id = R.id.meeting_name;
      TextView meetingName = ViewBindings.findChildViewById(rootView, id);
      if (meetingName == null) {
        break missingId;
      }

      id = R.id.meeting_name_tv;
      TextView meetingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingNameTv == null) {
        break missingId;
      }

      id = R.id.meeting_number;
      TextView meetingNumber = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumber == null) {
        break missingId;
      }

      id = R.id.meeting_number_tv;
      TextView meetingNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumberTv == null) {
        break missingId;
      }

      // Example: if meeting_phone is absent, the first eight lookups succeed, id holds
      // R.id.meeting_phone when the break happens, and the exception names that id.
      id = R.id.meeting_phone;
      TextView meetingPhone = ViewBindings.findChildViewById(rootView, id);
      if (meetingPhone == null) {
        break missingId;
      }

      id = R.id.meeting_phone_tv;
      TextView meetingPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingPhoneTv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemHomeMyIntentionLayoutBinding((ConstraintLayout) rootView, meetingBudget,
          meetingBudgetTv, meetingContacts, meetingContactsTv, meetingName, meetingNameTv,
          meetingNumber, meetingNumberTv, meetingPhone, meetingPhoneTv, orderStatus, time, view1);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
