/*
 * Binds a LinearLayout section holding four TextViews, a RecyclerView and two plain Views, giving
 * callers typed access to each. Either inflate overload produces the root and passes it to bind.
 * bind checks all seven children in order and throws on the first missing one. This binding sets
 * no adapter or layout manager on the RecyclerView.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemNewStandardOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityLevel;

  @NonNull
  public final TextView highSeason;

  @NonNull
  public final TextView lowSeason;

  @NonNull
  public final TextView noSetText;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  private HotelItemNewStandardOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityLevel, @NonNull TextView highSeason, @NonNull TextView lowSeason,
      @NonNull TextView noSetText, @NonNull RecyclerView recycleView, @NonNull View view2,
      @NonNull View view4) {
    this.rootView = rootView;
    this.cityLevel = cityLevel;
    this.highSeason = highSeason;
    this.lowSeason = lowSeason;
    this.noSetText = noSetText;
    this.recycleView = recycleView;
    this.view2 = view2;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemNewStandardOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemNewStandardOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still provides layout
    // params. addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hotel_item_new_standard_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemNewStandardOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declared order, each recording its id before searching so a break
    // reports the right one. view2 and view4 only have to exist, not be any particular subclass.
    missingId: {
      id = R.id.city_level;
      TextView cityLevel = ViewBindings.findChildViewById(rootView, id);
      if (cityLevel == null) {
        break missingId;
      }

      id = R.id.high_season;
      TextView highSeason = ViewBindings.findChildViewById(rootView, id);
      if (highSeason == null) {
        break missingId;
      }

      id = R.id.low_season;
      TextView lowSeason = ViewBindings.findChildViewById(rootView, id);
      if (lowSeason == null) {
        break missingId;
      }

      id = R.id.no_set_text;
      TextView noSetText = ViewBindings.findChildViewById(rootView, id);
      if (noSetText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // Assigning to RecyclerView relies on the generic return type, so a view of another type
      // with this id fails here with ClassCastException.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout.
      return new HotelItemNewStandardOutLayoutBinding((LinearLayout) rootView, cityLevel,
          highSeason, lowSeason, noSetText, recycleView, view2, view4);
    }
    // Reached only by a break, so id names the first absent child. For example, it names
    // recycle_view when the four TextViews exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
