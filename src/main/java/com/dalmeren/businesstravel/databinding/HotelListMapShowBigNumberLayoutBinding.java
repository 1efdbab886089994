/*
 * Binds the hotel_list_map_show_big_number_layout layout, exposing its ConstraintLayout root and
 * two TextViews, businessName and hotelNumber. Either inflate overload inflates the layout and
 * calls bind. bind finds both children by ID and builds the binding only when both exist;
 * otherwise it throws a NullPointerException naming the missing ID.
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

public final class HotelListMapShowBigNumberLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView businessName;

    @NonNull
    public final TextView hotelNumber;

    private HotelListMapShowBigNumberLayoutBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull TextView businessName,
                                                   @NonNull TextView hotelNumber) {
        this.rootView = rootView;
        this.businessName = businessName;
        this.hotelNumber = hotelNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelListMapShowBigNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, then added through addView only when
     * attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static HotelListMapShowBigNumberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_list_map_show_big_number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelListMapShowBigNumberLayoutBinding bind(@NonNull View rootView) {
        // id keeps the ID of the failed lookup so the code after the labeled block can name it.
        int id;
        missingId:
        {
            // business_name is checked first. If both IDs are missing, the error names
            // business_name and hotel_number is never searched.
            id = R.id.business_name;
            TextView businessName = ViewBindings.findChildViewById(rootView, id);
            if (businessName == null) {
                break missingId;
            }

            id = R.id.hotel_number;
            TextView hotelNumber = ViewBindings.findChildViewById(rootView, id);
            if (hotelNumber == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new HotelListMapShowBigNumberLayoutBinding((ConstraintLayout) rootView, businessName,
                    hotelNumber);
        }
        // Builds the message from the resource name, in the form package:id/hotel_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
