/*
 * Exposes the four text views of the item_similar_travel layout, for city, info, member and time,
 * under a LinearLayout root. Construction goes only through bind, reached directly or from either
 * inflate overload. bind resolves the children by id in field order and yields a binding only when
 * all four exist; otherwise it throws with the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemSimilarTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView timeTv;

  private ItemSimilarTravelBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView infoTv, @NonNull TextView memberTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.infoTv = infoTv;
    this.memberTv = memberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the layout params from parent while making inflate
    // return the item root itself.
    View root = inflater.inflate(R.layout.item_similar_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarTravelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for diagnostics: if city_tv and time_tv were both absent, only city_tv would
      // be reported, because the block breaks at the first null.
      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ItemSimilarTravelBinding((LinearLayout) rootView, cityTv, infoTv, memberTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
