/*
 * Binds the room row layout item_international_hotel_room_in_layout. inflate creates the view
 * tree, and bind resolves seventeen children under its ConstraintLayout root, including two nested
 * ConstraintLayouts, a FlexboxLayout, two ImageViews and a plain View. The resolved views are
 * stored in final public fields, so callers reach each part of the row without searching by id
 * again. bind is the only route to the private constructor and calls it only after all seventeen
 * lookups succeed, which keeps every field non-null for the binding's lifetime; getRoot returns
 * the root bind was handed.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;

public final class ItemInternationalHotelRoomInLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView breakfastText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView hotelBook;

    @NonNull
    public final ConstraintLayout hotelBookLayout;

    /**
     * Typed as FlexboxLayout, the Google flexbox container class, so its API is available without
     * a cast.
     */
    @NonNull
    public final FlexboxLayout hotelLabelFlex;

    @NonNull
    public final TextView hotelPayTypeText;

    @NonNull
    public final TextView integralNumber;

    @NonNull
    public final TextView maxPeople;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final ImageView overproof;

    @NonNull
    public final ImageView protocolImage;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final TextView roomPrice;

    @NonNull
    public final TextView roomType;

    @NonNull
    public final TextView tax;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Held as plain View rather than a subclass, so only View methods apply without a cast.
     */
    @NonNull
    public final View view1;

    /**
     * Seventeen views follow the root and many share the TextView type, so the argument order in
     * bind's final call is what pairs each view with its field; swapping two would compile and
     * mis-bind.
     */
    private ItemInternationalHotelRoomInLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView breakfastText, @NonNull TextView cancelText,
            @NonNull TextView hotelBook, @NonNull ConstraintLayout hotelBookLayout,
            @NonNull FlexboxLayout hotelLabelFlex, @NonNull TextView hotelPayTypeText,
            @NonNull TextView integralNumber, @NonNull TextView maxPeople, @NonNull TextView numTv,
            @NonNull ImageView overproof, @NonNull ImageView protocolImage,
            @NonNull TextView protocolTv, @NonNull TextView roomPrice, @NonNull TextView roomType,
            @NonNull TextView tax, @NonNull ConstraintLayout topLayout, @NonNull View view1) {
        this.rootView = rootView;
        this.breakfastText = breakfastText;
        this.cancelText = cancelText;
        this.hotelBook = hotelBook;
        this.hotelBookLayout = hotelBookLayout;
        this.hotelLabelFlex = hotelLabelFlex;
        this.hotelPayTypeText = hotelPayTypeText;
        this.integralNumber = integralNumber;
        this.maxPeople = maxPeople;
        this.numTv = numTv;
        this.overproof = overproof;
        this.protocolImage = protocolImage;
        this.protocolTv = protocolTv;
        this.roomPrice = roomPrice;
        this.roomType = roomType;
        this.tax = tax;
        this.topLayout = topLayout;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternationalHotelRoomInLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the row is inflated detached, without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternationalHotelRoomInLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the row root that bind
        // expects. Attaching is done separately by addView, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_international_hotel_room_in_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternationalHotelRoomInLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // id is set before each search, so a break leaves it pointing at the view that could
            // not be found.
            id = R.id.breakfast_text;
            TextView breakfastText = ViewBindings.findChildViewById(rootView, id);
            if (breakfastText == null) {
                break missingId;
            }

            id = R.id.cancel_text;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.hotel_book;
            TextView hotelBook = ViewBindings.findChildViewById(rootView, id);
            if (hotelBook == null) {
                break missingId;
            }

            id = R.id.hotel_book_layout;
            // Nested ConstraintLayouts such as this one are searched through as well, since the
            // lookup covers all descendants of rootView.
            ConstraintLayout hotelBookLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotelBookLayout == null) {
                break missingId;
            }

            id = R.id.hotel_label_flex;
            // The generic lookup returns whatever class is declared here; a view of another type
            // under hotel_label_flex fails with ClassCastException on this assignment.
            FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
            if (hotelLabelFlex == null) {
                break missingId;
            }

            id = R.id.hotel_pay_type_text;
            TextView hotelPayTypeText = ViewBindings.findChildViewById(rootView, id);
            if (hotelPayTypeText == null) {
                break missingId;
            }

            id = R.id.integral_number;
            TextView integralNumber = ViewBindings.findChildViewById(rootView, id);
            if (integralNumber == null) {
                break missingId;
            }

            id = R.id.max_people;
            TextView maxPeople = ViewBindings.findChildViewById(rootView, id);
            if (maxPeople == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.overproof;
            ImageView overproof = ViewBindings.findChildViewById(rootView, id);
            if (overproof == null) {
                break missingId;
            }

            id = R.id.protocol_image;
            ImageView protocolImage = ViewBindings.findChildViewById(rootView, id);
            if (protocolImage == null) {
                break missingId;
            }

            id = R.id.protocol_tv;
            TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
            if (protocolTv == null) {
                break missingId;
            }

            id = R.id.room_price;
            TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
            if (roomPrice == null) {
                break missingId;
            }

            id = R.id.room_type;
            TextView roomType = ViewBindings.findChildViewById(rootView, id);
            if (roomType == null) {
                break missingId;
            }

            id = R.id.tax;
            TextView tax = ViewBindings.findChildViewById(rootView, id);
            if (tax == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemInternationalHotelRoomInLayoutBinding((ConstraintLayout) rootView,
                    breakfastText, cancelText, hotelBook, hotelBookLayout, hotelLabelFlex,
                    hotelPayTypeText, integralNumber, maxPeople, numTv, overproof, protocolImage,
                    protocolTv, roomPrice, roomType, tax, topLayout, view1);
        }
        // Example: if tax is missing, lookups stop there with id equal to R.id.tax, top_layout and
        // view1 are never searched, and the message names the tax resource. A second missing view
        // later in the order goes unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
