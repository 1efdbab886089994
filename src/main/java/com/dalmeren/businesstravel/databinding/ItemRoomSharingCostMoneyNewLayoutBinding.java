/*
 * Binds the item_room_sharing_cost_money_new_layout layout, rooted in a ConstraintLayout, to a
 * holder with four required children: two TextViews, one EditText and one plain View. Inflation
 * and direct binding both go through bind. bind finds the children in a fixed order and aborts on
 * the first one missing, so a constructed binding always has every field set. The EditText is
 * exposed directly, so callers read and write its text through the binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemRoomSharingCostMoneyNewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dollText;

    @NonNull
    public final EditText inputNumber;

    @NonNull
    public final TextView nameAndDepartment;

    @NonNull
    public final View view1;

    private ItemRoomSharingCostMoneyNewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dollText, @NonNull EditText inputNumber,
            @NonNull TextView nameAndDepartment, @NonNull View view1) {
        this.rootView = rootView;
        this.dollText = dollText;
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
    public static ItemRoomSharingCostMoneyNewLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomSharingCostMoneyNewLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when requested, the root is added separately so that bind
        // receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.item_room_sharing_cost_money_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomSharingCostMoneyNewLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // doll_text is checked first, so it is the id reported when several views are missing.
            TextView dollText = ViewBindings.findChildViewById(rootView, R.id.doll_text);
            if (dollText == null) {
                id = R.id.doll_text;
                break missingId;
            }

            // If a view with input_number exists but is not an EditText, this assignment throws
            // ClassCastException instead of reaching the missing-view message.
            EditText inputNumber = ViewBindings.findChildViewById(rootView, R.id.input_number);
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

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemRoomSharingCostMoneyNewLayoutBinding((ConstraintLayout) rootView,
                    dollText, inputNumber, nameAndDepartment, view1);
        }
        // Runs only after a break from the labeled block; the normal path has already returned
        // inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
