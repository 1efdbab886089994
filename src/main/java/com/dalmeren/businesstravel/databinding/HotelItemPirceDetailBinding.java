/*
 * Binds three text views of the hotel_item_pirce_detail layout, whose root is a ConstraintLayout,
 * to final fields. inflate creates the view tree and passes it to bind. bind checks the three IDs
 * in declaration order and either builds the binding or throws with the resource name of the first
 * one that is missing.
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

public final class HotelItemPirceDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView hotelTimeText;
    @NonNull
    public final TextView peopleNum;
    @NonNull
    public final TextView priceSingle;

    private HotelItemPirceDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView hotelTimeText, @NonNull TextView peopleNum,
            @NonNull TextView priceSingle) {
        this.rootView = rootView;
        this.hotelTimeText = hotelTimeText;
        this.peopleNum = peopleNum;
        this.priceSingle = priceSingle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelItemPirceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemPirceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent's layout params without
        // attaching it, so inflate gets back the layout root. When attachToParent is true, addView
        // does the attaching, and a null parent in that case fails.
        View root = inflater.inflate(R.layout.hotel_item_pirce_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelItemPirceDetailBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            // Lookups run in the same order as the fields, which fixes which ID is reported when
            // several are missing.
            id = R.id.hotel_time_text;
            TextView hotelTimeText = ViewBindings.findChildViewById(rootView, id);
            if (hotelTimeText == null) {
                break missingId;
            }

            id = R.id.people_num;
            TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
            if (peopleNum == null) {
                break missingId;
            }

            id = R.id.price_single;
            TextView priceSingle = ViewBindings.findChildViewById(rootView, id);
            if (priceSingle == null) {
                break missingId;
            }

            // Every local is non-null here, matching the @NonNull fields; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new HotelItemPirceDetailBinding((ConstraintLayout) rootView, hotelTimeText,
                    peopleNum, priceSingle);
        }
        // Example: with people_num absent, id holds R.id.people_num, price_single is never looked
        // up, and the message ends with the name ...:id/people_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
