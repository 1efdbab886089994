/*
 * Binds the two-view item_international_hotel_room_in_in_people_layout row. inflate creates it,
 * and bind looks up a TextView and a plain View under its ConstraintLayout root, building the
 * binding only when both are found.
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

public final class ItemInternationalHotelRoomInInPeopleLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    /**
     * Held as plain View, so type-specific methods need a cast.
     */
    @NonNull
    public final View view1;

    private ItemInternationalHotelRoomInInPeopleLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView desc, @NonNull View view1) {
        this.rootView = rootView;
        this.desc = desc;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternationalHotelRoomInInPeopleLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent, so the row gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternationalHotelRoomInInPeopleLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the row root itself; a true attachToParent then attaches it through addView and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_international_hotel_room_in_in_people_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternationalHotelRoomInInPeopleLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemInternationalHotelRoomInInPeopleLayoutBinding((ConstraintLayout) rootView,
                    desc, view1);
        }
        // Example: with desc present and view1 absent, id is left at R.id.view1, which
        // getResourceName turns into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
