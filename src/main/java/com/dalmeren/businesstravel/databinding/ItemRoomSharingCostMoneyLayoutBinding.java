/*
 * Binds the item_room_sharing_cost_money_layout layout, rooted in a ConstraintLayout, to a holder
 * with three required children: two TextViews and a plain View. Callers either inflate through one
 * of the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which resolves each child by id and hands all of them to the private constructor. The fields are
 * final, so a binding stays tied to the views it was built from.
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

public final class ItemRoomSharingCostMoneyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView inputNumber;

    @NonNull
    public final TextView nameAndDepartment;

    @NonNull
    public final View view1;

    private ItemRoomSharingCostMoneyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView inputNumber, @NonNull TextView nameAndDepartment,
            @NonNull View view1) {
        this.rootView = rootView;
        this.inputNumber = inputNumber;
        this.nameAndDepartment = nameAndDepartment;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomSharingCostMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomSharingCostMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the inflated root as the value passed to
        // bind; with attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_room_sharing_cost_money_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomSharingCostMoneyLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The check order decides which id is reported when several are missing: a layout
            // lacking all three reports input_number.
            TextView inputNumber = ViewBindings.findChildViewById(rootView, R.id.input_number);
            if (inputNumber == null) {
                id = R.id.input_number;
                break missingId;
            }

            TextView nameAndDepartment = ViewBindings.findChildViewById(rootView, R.id.name_and_department);
            if (nameAndDepartment == null) {
                id = R.id.name_and_department;
                break missingId;
            }

            View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) {
                id = R.id.view1;
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemRoomSharingCostMoneyLayoutBinding((ConstraintLayout) rootView,
                    inputNumber, nameAndDepartment, view1);
        }
        // Reached only through a break. For example, if only view1 is absent, the message ends in
        // id/view1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
