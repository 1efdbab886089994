/*
 * Binds a row layout with four TextViews, a nested ConstraintLayout and one plain View under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks the six ids in
 * order and builds the holder only when all are found, otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ItemInternationalHotelSearchCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * A separate ConstraintLayout found under the root; it is not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView keyWordName;

  @NonNull
  public final TextView keyWordType;

  /**
   * Declared as plain View, so bind accepts any view class under line1; the other fields are cast
   * to their declared types on assignment.
   */
  @NonNull
  public final View line1;

  private ItemInternationalHotelSearchCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView englishName, @NonNull TextView keyWordName, @NonNull TextView keyWordType,
      @NonNull View line1) {
    this.rootView = rootView;
    this.address = address;
    this.contextLayout = contextLayout;
    this.englishName = englishName;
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
  public static ItemInternationalHotelSearchCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelSearchCityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true then calls parent.addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_international_hotel_search_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelSearchCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Example: if
    // address is found but context_layout is not, id is R.id.context_layout and the later lookups
    // never run.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.english_name;
      TextView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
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

      // Reached only when all six lookups succeed; casting rootView throws ClassCastException if
      // bind gets a root that is not a ConstraintLayout.
      return new ItemInternationalHotelSearchCityLayoutBinding((ConstraintLayout) rootView, address,
          contextLayout, englishName, keyWordName, keyWordType, line1);
    }
    // getResourceName maps the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
