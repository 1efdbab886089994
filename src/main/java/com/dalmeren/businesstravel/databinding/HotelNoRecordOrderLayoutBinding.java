/*
 * Binds a ConstraintLayout-rooted layout that holds one required TextView, nullTv, to a typed
 * field. The inflate overloads build the view tree and pass it to bind, which looks the text view
 * up once and stops with an exception if it is absent, so a caller never receives a binding with a
 * null field.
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

public final class HotelNoRecordOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nullTv;

  private HotelNoRecordOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelNoRecordOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false and the view is added by hand afterwards, so the parent, when
   * given, still supplies layout params. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static HotelNoRecordOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_no_record_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id. If the root is not a ConstraintLayout, the
   * cast at the constructor call throws ClassCastException instead.
   */
  @NonNull
  public static HotelNoRecordOrderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      return new HotelNoRecordOrderLayoutBinding((ConstraintLayout) rootView, nullTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
