/*
 * Binds the hot nation section, a LinearLayout containing one RecyclerView, to a typed field. Both
 * inflate overloads pass the new view to bind. bind resolves the RecyclerView by ID and throws
 * when it is missing.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class CpViewHotNationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotLv;

  private CpViewHotNationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView hotLv) {
    this.rootView = rootView;
    this.hotLv = hotLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHotNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHotNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attaching is left to the conditional addView so the returned
    // root is this section.
    View root = inflater.inflate(R.layout.cp_view_hot_nation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHotNationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The only lookup is hot_lv, so any failure reports that ID.
    missingId: {
      id = R.id.hot_lv;
      RecyclerView hotLv = ViewBindings.findChildViewById(rootView, id);
      if (hotLv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CpViewHotNationBinding((LinearLayout) rootView, hotLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
