/*
 * Binds fragment_invoice_photo_select_layout: seven TextViews, two plain Views and a nested
 * ConstraintLayout, with the root itself as mainLayout. inflate builds the view tree and delegates
 * to bind, which looks up ten children by id in a fixed order and stops at the first missing one.
 * bind calls the private constructor only when all ten are found, so each public field of a
 * returned binding refers to a view in this tree. Otherwise it throws a NullPointerException
 * naming the missing id.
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

public final class FragmentInvoicePhotoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares an id name with a view in the hotel map binding, but it is resolved within this
   * layout's own tree.
   */
  @NonNull
  public final View AutoNaviLine;

  @NonNull
  public final View BaiduMapLine;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView photo;

  @NonNull
  public final ConstraintLayout photoDescLayout;

  @NonNull
  public final TextView storeDesc;

  @NonNull
  public final TextView storeText;

  private FragmentInvoicePhotoSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View AutoNaviLine, @NonNull View BaiduMapLine, @NonNull TextView album,
      @NonNull TextView cancel, @NonNull TextView desc, @NonNull TextView descText,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView photo,
      @NonNull ConstraintLayout photoDescLayout, @NonNull TextView storeDesc,
      @NonNull TextView storeText) {
    this.rootView = rootView;
    this.AutoNaviLine = AutoNaviLine;
    this.BaiduMapLine = BaiduMapLine;
    this.album = album;
    this.cancel = cancel;
    this.desc = desc;
    this.descText = descText;
    this.mainLayout = mainLayout;
    this.photo = photo;
    this.photoDescLayout = photoDescLayout;
    this.storeDesc = storeDesc;
    this.storeText = storeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicePhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicePhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent, if any, only supplies layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_invoice_photo_select_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicePhotoSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view just tried, so exactly one id is
    // reported.
    missingId: {
      id = R.id.AutoNaviLine;
      View AutoNaviLine = ViewBindings.findChildViewById(rootView, id);
      if (AutoNaviLine == null) {
        break missingId;
      }

      id = R.id.BaiduMapLine;
      View BaiduMapLine = ViewBindings.findChildViewById(rootView, id);
      if (BaiduMapLine == null) {
        break missingId;
      }

      id = R.id.album;
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root is the main layout, so it is cast rather than looked up and cannot cause a
      // missing-id error.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_desc_layout;
      // Typed as ConstraintLayout, so a view of another class under photo_desc_layout fails with a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout photoDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoDescLayout == null) {
        break missingId;
      }

      id = R.id.store_desc;
      TextView storeDesc = ViewBindings.findChildViewById(rootView, id);
      if (storeDesc == null) {
        break missingId;
      }

      id = R.id.store_text;
      TextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      return new FragmentInvoicePhotoSelectLayoutBinding((ConstraintLayout) rootView, AutoNaviLine,
          BaiduMapLine, album, cancel, desc, descText, mainLayout, photo, photoDescLayout,
          storeDesc, storeText);
    }
    // For example, if only store_text is missing, nine lookups succeed and the message names
    // store_text's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
