/*
 * Binds the add-address layout's views to typed fields: a search input, a result list, cancel and
 * city labels with their line views, a back image, a title and a status bar view. The inflate
 * overloads build the layout and pass its root to bind, or a caller supplies an existing root to
 * bind directly. bind finds each child by id, and the private constructor stores them only once
 * all of them are present. A missing child ends in an exception that names its id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Only bind creates instances, so each field below is final and known to be non-null.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancel;

  /**
   * This field is typed as plain View, so only View methods such as setVisibility apply to it
   * without a cast.
   */
  @NonNull
  public final View cancelLine;

  @NonNull
  public final TextView city;

  @NonNull
  public final View cityLine;

  @NonNull
  public final View line1;

  /**
   * AppCompatEditText extends EditText, so EditText methods such as getText() apply to it
   * directly.
   */
  @NonNull
  public final AppCompatEditText searchEt;

  /**
   * The binding only holds this list. It shows no items until a layout manager and an adapter have
   * been set on it.
   */
  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancel, @NonNull View cancelLine, @NonNull TextView city,
      @NonNull View cityLine, @NonNull View line1, @NonNull AppCompatEditText searchEt,
      @NonNull RecyclerView searchRv, @NonNull StatusBarView statusBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancel = cancel;
    this.cancelLine = cancelLine;
    this.city = city;
    this.cityLine = cityLine;
    this.line1 = line1;
    this.searchEt = searchEt;
    this.searchRv = searchRv;
    this.statusBar = statusBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root equal to the layout's own ConstraintLayout, which bind
    // requires; with attach set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true. The root is attached
      // before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are searched, in the fixed order below, and the first absent view
   * stops the search.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_line;
      View cancelLine = ViewBindings.findChildViewById(rootView, id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_line;
      View cityLine = ViewBindings.findChildViewById(rootView, id);
      if (cityLine == null) {
        break missingId;
      }

      // Worked case: if every view through city_line is found but none carries line1, id holds
      // R.id.line1 at the break, and search_et, search_rv, status_bar and title are never looked
      // up.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.search_et;
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check on the root's own type. A root of another
      // type passes all the lookups and fails here with a ClassCastException.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, backIv, cancel, cancelLine,
          city, cityLine, line1, searchEt, searchRv, statusBar, title);
    }
    // id still holds the value set by the failing step, and its package:type/entry name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
