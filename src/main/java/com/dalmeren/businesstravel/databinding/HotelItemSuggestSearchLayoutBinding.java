/*
 * Wraps the hotel_item_suggest_search_layout view tree and keeps typed references to its five
 * child views and its ConstraintLayout root. Both inflate overloads build the tree and pass its
 * root to bind. bind finds each child once, in field order, and either returns a fully filled
 * binding or throws. Callers therefore read the public fields and never repeat findViewById, and
 * no field of a returned instance is null.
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

public final class HotelItemSuggestSearchLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView hotelDesc;

  @NonNull
  public final TextView keyWordName;

  @NonNull
  public final TextView keyWordType;

  /**
   * Held as a plain View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View line1;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private HotelItemSuggestSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView hotelDesc,
      @NonNull TextView keyWordName, @NonNull TextView keyWordType, @NonNull View line1) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.hotelDesc = hotelDesc;
    this.keyWordName = keyWordName;
    this.keyWordType = keyWordType;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemSuggestSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params for the new root,
   * and addView below does the attaching. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static HotelItemSuggestSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_suggest_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the cast at construction throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static HotelItemSuggestSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if
    // hotel_desc is absent, id equals R.id.hotel_desc, the key_word_name, key_word_type and line1
    // lookups never run, and the message names hotel_desc.
    missingId: {
      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.hotel_desc;
      TextView hotelDesc = ViewBindings.findChildViewById(rootView, id);
      if (hotelDesc == null) {
        break missingId;
      }

      id = R.id.key_word_name;
      TextView keyWordName = ViewBindings.findChildViewById(rootView, id);
      if (keyWordName == null) {
        break missingId;
      }

      id = R.id.key_word_type;
      TextView keyWordType = ViewBindings.findChildViewById(rootView, id);
      if (keyWordType == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      return new HotelItemSuggestSearchLayoutBinding((ConstraintLayout) rootView, contextLayout,
          hotelDesc, keyWordName, keyWordType, line1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
