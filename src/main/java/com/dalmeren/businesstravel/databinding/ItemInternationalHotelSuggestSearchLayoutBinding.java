/*
 * Gives typed access to the suggestion-search item layout. The inflate overloads produce
 * R.layout.item_international_hotel_suggest_search_layout and pass its root to bind, which looks
 * up address, context_layout, english_name, line1, name and type. Only when all six are present
 * does bind call the private constructor, so every public field is non-null for the binding's
 * whole life. getRoot returns the same ConstraintLayout that bind received.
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

public final class ItemInternationalHotelSuggestSearchLayoutBinding implements ViewBinding {
  /**
   * The root is kept apart from the children and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private ItemInternationalHotelSuggestSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView englishName, @NonNull View line1, @NonNull TextView name,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.address = address;
    this.contextLayout = contextLayout;
    this.englishName = englishName;
    this.line1 = line1;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalHotelSuggestSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that cannot
    // reach parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalHotelSuggestSearchLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_international_hotel_suggest_search_layout, parent, false);
    // Needs a non-null parent when true; the root is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalHotelSuggestSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.context_layout;
      // contextLayout is a nested ConstraintLayout separate from the root, resolved by its own ID
      // like the text views.
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.english_name;
      TextView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemInternationalHotelSuggestSearchLayoutBinding((ConstraintLayout) rootView,
          address, contextLayout, englishName, line1, name, type);
    }
    // Reached only through a break. For example, if address and context_layout exist but
    // english_name does not, id is R.id.english_name and the message ends in id/english_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
