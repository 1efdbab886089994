/*
 * Binds the hotel_activity_keyword_search_for_subway_layout view tree to typed fields: a
 * ConstraintLayout root holding a back ImageView, two RecyclerViews, a SideLetterBar and two
 * TextViews. inflate creates the tree and forwards it to bind, which resolves all six children in
 * declaration order and stops at the first one that is absent. Only a fully resolved tree reaches
 * the private constructor, so callers can use every field without null checks.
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
import com.dalmeren.businesstravel.widget.SideLetterBar;

public final class HotelActivityKeywordSearchForSubwayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView keyWord;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as SideLetterBar from the widget package. If the view with this id is of another class,
   * the assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvLetterOverlay;

  private HotelActivityKeywordSearchForSubwayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView keyWord, @NonNull RecyclerView recycleView,
      @NonNull SideLetterBar sideLetterBar, @NonNull TextView titleText,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.back = back;
    this.keyWord = keyWord;
    this.recycleView = recycleView;
    this.sideLetterBar = sideLetterBar;
    this.titleText = titleText;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityKeywordSearchForSubwayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityKeywordSearchForSubwayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_activity_keyword_search_for_subway_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityKeywordSearchForSubwayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups follow, each setting id first. For example, if only tv_letter_overlay is absent,
    // the first five succeed, id ends as R.id.tv_letter_overlay, and the break reports that name.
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

      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      return new HotelActivityKeywordSearchForSubwayLayoutBinding((ConstraintLayout) rootView, back,
          keyWord, recycleView, sideLetterBar, titleText, tvLetterOverlay);
    }
    // Reaching here means some lookup failed. The id is turned into its resource name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
