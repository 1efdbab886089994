/*
 * Binds the empty address view, a ConstraintLayout with an image, an explanatory TextView and an
 * add TextView, to typed fields. Both inflate overloads end in bind, which resolves the three
 * children in order. bind throws on the first one that is absent.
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

public final class DefaultNoAddressManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView; the view under add_address must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAboutNoDefault;

  private DefaultNoAddressManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull ImageView image,
      @NonNull TextView textAboutNoDefault) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.image = image;
    this.textAboutNoDefault = textAboutNoDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultNoAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNoAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below when requested.
    View root = inflater.inflate(R.layout.default_no_address_management_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNoAddressManagementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Order is add_address, image, text_about_no_default. For example, if the image is missing,
    // the exception names image, and the text view is never looked up.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DefaultNoAddressManagementLayoutBinding((ConstraintLayout) rootView, addAddress,
          image, textAboutNoDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
