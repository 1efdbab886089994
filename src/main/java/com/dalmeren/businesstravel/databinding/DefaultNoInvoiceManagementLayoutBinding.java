/*
 * Binds the empty invoice view, a ConstraintLayout with an image, an explanatory TextView and a
 * TextView under add_invoice_rise_layout, to typed fields. Both inflate overloads pass the new
 * view to bind. bind finds three children by ID and reuses the root as a fourth field, throwing if
 * any looked-up child is missing.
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

public final class DefaultNoInvoiceManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view under add_invoice_rise_layout must be a
   * TextView or subclass.
   */
  @NonNull
  public final TextView addInvoiceRiseLayout;

  /**
   * The same object as the root, so it always has the root's type and layout params.
   */
  @NonNull
  public final ConstraintLayout defaultNoInvoiceManagement;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAboutNoDefault;

  private DefaultNoInvoiceManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addInvoiceRiseLayout, @NonNull ConstraintLayout defaultNoInvoiceManagement,
      @NonNull ImageView image, @NonNull TextView textAboutNoDefault) {
    this.rootView = rootView;
    this.addInvoiceRiseLayout = addInvoiceRiseLayout;
    this.defaultNoInvoiceManagement = defaultNoInvoiceManagement;
    this.image = image;
    this.textAboutNoDefault = textAboutNoDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultNoInvoiceManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNoInvoiceManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; the conditional addView below attaches the view and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.default_no_invoice_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNoInvoiceManagementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Lookups run add_invoice_rise_layout, image, text_about_no_default; the first one missing
    // ends the block with its ID in id.
    missingId: {
      id = R.id.add_invoice_rise_layout;
      TextView addInvoiceRiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceRiseLayout == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this line cannot trigger the exception. A later
      // missing image still reports R.id.image.
      ConstraintLayout defaultNoInvoiceManagement = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_about_no_default;
      TextView textAboutNoDefault = ViewBindings.findChildViewById(rootView, id);
      if (textAboutNoDefault == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DefaultNoInvoiceManagementLayoutBinding((ConstraintLayout) rootView,
          addInvoiceRiseLayout, defaultNoInvoiceManagement, image, textAboutNoDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
