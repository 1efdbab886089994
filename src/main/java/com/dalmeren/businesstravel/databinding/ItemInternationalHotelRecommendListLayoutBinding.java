/*
 * Wraps the item_international_hotel_recommend_list_layout row. inflate builds the layout, and
 * bind finds seven child views (five TextViews, a DrillView and a RoundedImageView) under its
 * ConstraintLayout root. The found views are kept in final public fields, so the row's content can
 * be set without repeated id searches. A binding is built only after every lookup succeeds, so the
 * private constructor never receives null, and getRoot returns the same root that bind was given.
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
import com.dalmeren.businesstravel.widget.DrillView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemInternationalHotelRecommendListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final DrillView drillLevel;

    @NonNull
    public final TextView englishNameHotel;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final TextView hotelPrice;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final RoundedImageView smartImage;

    /**
     * Private, so bind is the only way to get an instance. Several arguments share the TextView
     * type, so swapping two of them in bind's final call would compile yet bind the wrong views.
     */
    private ItemInternationalHotelRecommendListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView address, @NonNull DrillView drillLevel,
            @NonNull TextView englishNameHotel, @NonNull TextView hotelName,
            @NonNull TextView hotelPrice, @NonNull TextView priceText,
            @NonNull RoundedImageView smartImage) {
        this.rootView = rootView;
        this.address = address;
        this.drillLevel = drillLevel;
        this.englishNameHotel = englishNameHotel;
        this.hotelName = hotelName;
        this.hotelPrice = hotelPrice;
        this.priceText = priceText;
        this.smartImage = smartImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternationalHotelRecommendListLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form: there is no parent, so the row is left detached and carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternationalHotelRecommendListLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the row root, which bind then receives;
        // attaching is done afterwards by hand. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_international_hotel_recommend_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternationalHotelRecommendListLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.drill_level;
            // The variable's type fixes the class expected at this id; a view of another class
            // here fails with ClassCastException.
            DrillView drillLevel = ViewBindings.findChildViewById(rootView, id);
            if (drillLevel == null) {
                break missingId;
            }

            id = R.id.english_name_hotel;
            TextView englishNameHotel = ViewBindings.findChildViewById(rootView, id);
            if (englishNameHotel == null) {
                break missingId;
            }

            id = R.id.hotel_name;
            TextView hotelName = ViewBindings.findChildViewById(rootView, id);
            if (hotelName == null) {
                break missingId;
            }

            id = R.id.hotel_price;
            TextView hotelPrice = ViewBindings.findChildViewById(rootView, id);
            if (hotelPrice == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.smart_image;
            RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
            if (smartImage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ItemInternationalHotelRecommendListLayoutBinding((ConstraintLayout) rootView,
                    address, drillLevel, englishNameHotel, hotelName, hotelPrice, priceText,
                    smartImage);
        }
        // Lookups run in a fixed order and stop at the first null, so if both hotel_price and
        // smart_image are absent, the message names hotel_price. getResourceName supplies the full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
