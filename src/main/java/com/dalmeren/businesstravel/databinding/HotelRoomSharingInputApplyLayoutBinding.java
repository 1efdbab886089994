/*
 * Binds hotel_room_sharing_input_apply_layout, whose root is a RelativeLayout, to two Buttons, an
 * EditText and the root itself. inflate builds the tree and defers to bind, which checks the three
 * child IDs in order. It then either constructs the binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * com.dalmeren.businesstravel.databinding.HotelRoomSharingInputApplyLayoutBinding
 */
public final class HotelRoomSharingInputApplyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText inputApplyNumber;

    /**
     * Same object as rootView, because bind assigns the root to both fields.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    private HotelRoomSharingInputApplyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button cancelBtn, @NonNull Button confirmBtn,
            @NonNull EditText inputApplyNumber, @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.inputApplyNumber = inputApplyNumber;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelRoomSharingInputApplyLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelRoomSharingInputApplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is done separately by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hotel_room_sharing_input_apply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelRoomSharingInputApplyLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.input_apply_number;
            // If the view under this ID exists but is not an EditText, the cast on assignment
            // fails with ClassCastException rather than yielding null.
            EditText inputApplyNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputApplyNumber == null) {
                break missingId;
            }

            // The root is used as mainLayout without any lookup, so it has no missing-ID check; a
            // root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            return new HotelRoomSharingInputApplyLayoutBinding((RelativeLayout) rootView, cancelBtn,
                    confirmBtn, inputApplyNumber, mainLayout);
        }
        // id still holds the ID whose lookup returned null, so the message names it, e.g.
        // com.dalmeren.businesstravel:id/confirm_btn when cancel_btn is found but confirm_btn is
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
