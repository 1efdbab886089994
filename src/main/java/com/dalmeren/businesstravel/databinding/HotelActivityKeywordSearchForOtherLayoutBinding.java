/*
 * Binds the hotel_activity_keyword_search_for_other_layout view tree to typed fields: a
 * ConstraintLayout root, a back ImageView, a title TextView and two RecyclerViews. inflate builds
 * the tree and passes it to bind, and bind can also take a tree inflated elsewhere. bind checks
 * every required child before the private constructor runs, so each public field is non-null on
 * any returned instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelActivityKeywordSearchForOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView keyWord;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleText;

  private HotelActivityKeywordSearchForOtherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView keyWord, @NonNull RecyclerView recycleView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.keyWord = keyWord;
    this.recycleView = recycleView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityKeywordSearchForOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityKeywordSearchForOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_activity_keyword_search_for_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityKeywordSearchForOtherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first child that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.key_word;
      RecyclerView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new HotelActivityKeywordSearchForOtherLayoutBinding((ConstraintLayout) rootView, back,
          keyWord, recycleView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
