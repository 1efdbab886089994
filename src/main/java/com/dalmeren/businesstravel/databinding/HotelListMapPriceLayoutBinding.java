/*
 * Binds the hotel_list_map_price_layout layout to a ConstraintLayout root and its single
 * hotelPrice TextView. Both inflate overloads pass the inflated root to bind, which either returns
 * the binding or throws a NullPointerException when hotel_price is absent.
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

public final class HotelListMapPriceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hotelPrice;

    private HotelListMapPriceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hotelPrice) {
        this.rootView = rootView;
        this.hotelPrice = hotelPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelListMapPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters to inflate. The view is added to parent only when
     * attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static HotelListMapPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_list_map_price_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelListMapPriceLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.hotel_price;
            // If the view under hotel_price is not a TextView, this assignment throws
            // ClassCastException instead of taking the missing-ID path.
            TextView hotelPrice = ViewBindings.findChildViewById(rootView, id);
            if (hotelPrice == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new HotelListMapPriceLayoutBinding((ConstraintLayout) rootView, hotelPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
