/*
 * Binds the hotel_item_order_person_layout layout, whose root is a ConstraintLayout, holding a
 * RecyclerView and a room-number text view, to typed fields. inflate builds the tree and passes it
 * to bind, which looks up both children in order. bind either returns a complete binding or
 * throws, naming the first missing ID.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelItemOrderPersonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView roomNumber;

    private HotelItemOrderPersonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleView, @NonNull TextView roomNumber) {
        this.rootView = rootView;
        this.recycleView = recycleView;
        this.roomNumber = roomNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelItemOrderPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemOrderPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached by the inflater, so it gets parent's layout params and the
        // method still returns the layout root. attachToParent true therefore needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.hotel_item_order_person_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelItemOrderPersonLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.recycle_view;
            // The lookup's result type follows the variable, so a view with this ID that is not a
            // RecyclerView fails with ClassCastException instead of returning null.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.room_number;
            TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
            if (roomNumber == null) {
                break missingId;
            }

            return new HotelItemOrderPersonLayoutBinding((ConstraintLayout) rootView, recycleView,
                    roomNumber);
        }
        // If recycle_view is missing, room_number is never checked and the message names only
        // recycle_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
