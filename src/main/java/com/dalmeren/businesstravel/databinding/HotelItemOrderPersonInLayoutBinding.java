/*
 * Binds eight text views of the hotel_item_order_person_in_layout layout, whose root is a
 * ConstraintLayout, to final fields so callers can reach them without looking each one up again.
 * Callers get an instance from inflate, which builds the view tree and passes it to bind, or they
 * call bind directly on a tree that is already inflated. bind looks up each child by ID in a fixed
 * order. It either returns a binding with every field set or throws, naming the first ID it could
 * not find.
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

public final class HotelItemOrderPersonInLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each view field is final and assigned once in the constructor, so it keeps pointing at the
     * view found in the tree the binding was built from.
     */
    @NonNull
    public final TextView branchText;
    @NonNull
    public final TextView cost;
    @NonNull
    public final TextView costDesc;
    @NonNull
    public final TextView isRoomSharingPassenger;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameDesc;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView phoneDesc;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private HotelItemOrderPersonInLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView branchText, @NonNull TextView cost, @NonNull TextView costDesc,
            @NonNull TextView isRoomSharingPassenger, @NonNull TextView name,
            @NonNull TextView nameDesc, @NonNull TextView phone, @NonNull TextView phoneDesc) {
        this.rootView = rootView;
        this.branchText = branchText;
        this.cost = cost;
        this.costDesc = costDesc;
        this.isRoomSharingPassenger = isRoomSharingPassenger;
        this.name = name;
        this.nameDesc = nameDesc;
        this.phone = phone;
        this.phoneDesc = phoneDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelItemOrderPersonInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent but is told not to attach the result. The root therefore takes its
     * layout params from parent, and inflate still returns the layout's own root rather than
     * parent. Attaching then happens through addView, so parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static HotelItemOrderPersonInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_item_order_person_in_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException when any of the eight required children is absent, and
     * ClassCastException when rootView is not a ConstraintLayout.
     */
    @NonNull
    public static HotelItemOrderPersonInLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.branch_text;
            TextView branchText = ViewBindings.findChildViewById(rootView, id);
            if (branchText == null) {
                break missingId;
            }

            id = R.id.cost;
            TextView cost = ViewBindings.findChildViewById(rootView, id);
            if (cost == null) {
                break missingId;
            }

            id = R.id.cost_desc;
            TextView costDesc = ViewBindings.findChildViewById(rootView, id);
            if (costDesc == null) {
                break missingId;
            }

            id = R.id.is_room_sharing_passenger;
            TextView isRoomSharingPassenger = ViewBindings.findChildViewById(rootView, id);
            if (isRoomSharingPassenger == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.name_desc;
            TextView nameDesc = ViewBindings.findChildViewById(rootView, id);
            if (nameDesc == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_desc;
            TextView phoneDesc = ViewBindings.findChildViewById(rootView, id);
            if (phoneDesc == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast relies on the layout's root
            // being a ConstraintLayout.
            return new HotelItemOrderPersonInLayoutBinding((ConstraintLayout) rootView, branchText,
                    cost, costDesc, isRoomSharingPassenger, name, nameDesc, phone, phoneDesc);
        }
        // Example: if cost is missing, id still holds R.id.cost and the six later lookups never
        // run. The message then ends with the full resource name, such as ...:id/cost. Only the
        // first missing view is reported, even if phone or others are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
