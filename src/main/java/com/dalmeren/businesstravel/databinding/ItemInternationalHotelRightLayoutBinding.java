/*
 * Binds the item_international_hotel_right_layout row. inflate builds the layout, and bind finds
 * three TextViews and a nested ConstraintLayout under the root and stores them in final fields.
 * bind is the only caller of the private constructor and calls it only once all four lookups
 * succeed, so getRoot and every field refer to one complete tree.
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

public final class ItemInternationalHotelRightLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cityName;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView hotText;

    private ItemInternationalHotelRightLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cityName, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView countryName, @NonNull TextView hotText) {
        this.rootView = rootView;
        this.cityName = cityName;
        this.contentLayout = contentLayout;
        this.countryName = countryName;
        this.hotText = hotText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternationalHotelRightLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent, so the row gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternationalHotelRightLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the row root; addView attaches it afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_international_hotel_right_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternationalHotelRightLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.city_name;
            TextView cityName = ViewBindings.findChildViewById(rootView, id);
            if (cityName == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // contentLayout is a nested ConstraintLayout; requesting it as that class makes a
            // different view type under this id fail with ClassCastException.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.hot_text;
            TextView hotText = ViewBindings.findChildViewById(rootView, id);
            if (hotText == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root element is not a ConstraintLayout.
            return new ItemInternationalHotelRightLayoutBinding((ConstraintLayout) rootView,
                    cityName, contentLayout, countryName, hotText);
        }
        // Lookups stop at the first missing view, so with country_name and hot_text both absent,
        // the message names only country_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
