/*
 * Gives typed access to the views of the item_invoice_rise_in_layout resource, so callers do not
 * have to search for them by id again. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up seven child views by id and hands them, with the root, to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. All fields are
 * final, so an instance stays tied to the one view tree it was built from.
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

public final class ItemInvoiceRiseInLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Its type is fixed by the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView identifyNumber;

  @NonNull
  public final TextView isDefault;

  /**
   * Found by a child lookup in bind, so this is a view nested under rootView rather than rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView redactInvoiceRise;

  @NonNull
  public final ImageView selectInvoiceRise;

  @NonNull
  public final TextView setInvoiceDefault;

  /**
   * Private, so every instance comes from bind, and bind has already rejected a null for each of
   * these views.
   */
  private ItemInvoiceRiseInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView identifyNumber, @NonNull TextView isDefault,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView name,
      @NonNull ImageView redactInvoiceRise, @NonNull ImageView selectInvoiceRise,
      @NonNull TextView setInvoiceDefault) {
    this.rootView = rootView;
    this.identifyNumber = identifyNumber;
    this.isDefault = isDefault;
    this.mainLayout = mainLayout;
    this.name = name;
    this.redactInvoiceRise = redactInvoiceRise;
    this.selectInvoiceRise = selectInvoiceRise;
    this.setInvoiceDefault = setInvoiceDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRiseInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRiseInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left
    // false here so it happens once, below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_rise_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws even when the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRiseInLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // is absent. For example, if identify_number and is_default are found but main_layout is not,
    // the message names main_layout and the last four ids are never checked.
    missingId: {
      id = R.id.identify_number;
      TextView identifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (identifyNumber == null) {
        break missingId;
      }

      id = R.id.is_default;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.redact_invoice_rise;
      ImageView redactInvoiceRise = ViewBindings.findChildViewById(rootView, id);
      if (redactInvoiceRise == null) {
        break missingId;
      }

      id = R.id.select_invoice_rise;
      ImageView selectInvoiceRise = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceRise == null) {
        break missingId;
      }

      id = R.id.set_invoice_default;
      TextView setInvoiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (setInvoiceDefault == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemInvoiceRiseInLayoutBinding((ConstraintLayout) rootView, identifyNumber,
          isDefault, mainLayout, name, redactInvoiceRise, selectInvoiceRise, setInvoiceDefault);
    }
    // getResourceName gives a full name such as "com.dalmeren.businesstravel:id/name", so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
