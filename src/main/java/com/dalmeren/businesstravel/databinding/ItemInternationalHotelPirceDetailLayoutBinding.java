/*
 * Turns the item_international_hotel_pirce_detail_layout row into typed references. Each inflate
 * overload builds the layout and passes its root to bind, which looks up four TextViews by id and
 * stores them, with the root, in final fields. bind is the only caller of the private constructor,
 * so a binding exists only when every lookup has succeeded, and all its views come from one tree.
 * getRoot hands back that tree's ConstraintLayout root.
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

public final class ItemInternationalHotelPirceDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView breakfastDescText;

    @NonNull
    public final TextView hotelTimeText;

    @NonNull
    public final TextView priceSingle;

    @NonNull
    public final TextView roomNum;

    private ItemInternationalHotelPirceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView breakfastDescText, @NonNull TextView hotelTimeText,
            @NonNull TextView priceSingle, @NonNull TextView roomNum) {
        this.rootView = rootView;
        this.breakfastDescText = breakfastDescText;
        this.hotelTimeText = hotelTimeText;
        this.priceSingle = priceSingle;
        this.roomNum = roomNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternationalHotelPirceDetailLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternationalHotelPirceDetailLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the row's own root; a given parent
        // still supplies layout params. When attachToParent is true the parent must not be null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_international_hotel_pirce_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternationalHotelPirceDetailLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.breakfast_desc_text;
            // The declared variable type fixes the class expected at this id; a view of another
            // class under it fails with ClassCastException on this assignment.
            TextView breakfastDescText = ViewBindings.findChildViewById(rootView, id);
            if (breakfastDescText == null) {
                break missingId;
            }

            id = R.id.hotel_time_text;
            TextView hotelTimeText = ViewBindings.findChildViewById(rootView, id);
            if (hotelTimeText == null) {
                break missingId;
            }

            id = R.id.price_single;
            TextView priceSingle = ViewBindings.findChildViewById(rootView, id);
            if (priceSingle == null) {
                break missingId;
            }

            id = R.id.room_num;
            TextView roomNum = ViewBindings.findChildViewById(rootView, id);
            if (roomNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
            return new ItemInternationalHotelPirceDetailLayoutBinding((ConstraintLayout) rootView,
                    breakfastDescText, hotelTimeText, priceSingle, roomNum);
        }
        // Example: with breakfast_desc_text present and hotel_time_text absent, id is left at
        // R.id.hotel_time_text and the message names that resource. Only the first gap in lookup
        // order is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
