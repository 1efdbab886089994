/*
 * Binds the hotel_list_map_show_small_number_layout layout, exposing its ConstraintLayout root and
 * one hotelNumber TextView. Both inflate overloads funnel the inflated root into bind, which
 * returns the binding or throws a NullPointerException naming hotel_number when it is absent.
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

public final class HotelListMapShowSmallNumberLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hotelNumber;

    private HotelListMapShowSmallNumberLayoutBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull TextView hotelNumber) {
        this.rootView = rootView;
        this.hotelNumber = hotelNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelListMapShowSmallNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent controls only whether addView is called on parent, so parent must be non-null
     * when attachToParent is true.
     */
    @NonNull
    public static HotelListMapShowSmallNumberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_list_map_show_small_number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelListMapShowSmallNumberLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.hotel_number;
            // The search covers only descendants of this root, so a hotel_number view in a
            // different layout never satisfies it.
            TextView hotelNumber = ViewBindings.findChildViewById(rootView, id);
            if (hotelNumber == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new HotelListMapShowSmallNumberLayoutBinding((ConstraintLayout) rootView, hotelNumber);
        }
        // Uses the full resource name, in the form package:id/hotel_number, so the message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
