/*
 * Binds the history city section, a LinearLayout wrapping one WrapHeightGridView, to a typed
 * field. Callers inflate through either overload or pass an existing view to bind. bind finds the
 * grid by ID and throws if it is missing. The grid ID is the same one the hot city section binding
 * uses.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.WrapHeightGridView;

public final class CpViewHistoryCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightGridView gridviewHotCity;

  private CpViewHistoryCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gridviewHotCity) {
    this.rootView = rootView;
    this.gridviewHotCity = gridviewHotCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHistoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that only when attachToParent is true, and
    // it then needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_view_history_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHistoryCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break from this block leaves id at R.id.gridview_hot_city, the only lookup, so that is the
    // name the exception reports.
    missingId: {
      id = R.id.gridview_hot_city;
      // The found view is returned as a WrapHeightGridView; a view of another class under this ID
      // would throw ClassCastException.
      WrapHeightGridView gridviewHotCity = ViewBindings.findChildViewById(rootView, id);
      if (gridviewHotCity == null) {
        break missingId;
      }

      return new CpViewHistoryCityBinding((LinearLayout) rootView, gridviewHotCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
