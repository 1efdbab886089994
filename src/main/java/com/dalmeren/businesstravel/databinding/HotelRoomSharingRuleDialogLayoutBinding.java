/*
 * Binds hotel_room_sharing_rule_dialog_layout to a close ImageView, five TextViews and the root
 * ConstraintLayout, which is also exposed as mainLayout. Either inflate overload builds the tree
 * and passes it to bind. bind resolves the children in a fixed order and calls the private
 * constructor only when every one is found. The first missing child ends binding with a
 * NullPointerException that carries that view's resource name.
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

import com.dalmeren.businesstravel.R;

/**
 * com.dalmeren.businesstravel.databinding.HotelRoomSharingRuleDialogLayoutBinding
 */
public final class HotelRoomSharingRuleDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIv;

    /**
     * Same object as rootView; it comes from the root, not from an ID lookup.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView roomSharingHint;

    @NonNull
    public final TextView roomSharingHintText;

    @NonNull
    public final TextView roomSharingRule;

    @NonNull
    public final TextView roomSharingRuleText;

    @NonNull
    public final TextView titleTv;

    /**
     * All fields are final and set only here, so a binding's references never change once bind
     * returns.
     */
    private HotelRoomSharingRuleDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeIv, @NonNull ConstraintLayout mainLayout,
            @NonNull TextView roomSharingHint, @NonNull TextView roomSharingHintText,
            @NonNull TextView roomSharingRule, @NonNull TextView roomSharingRuleText,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.mainLayout = mainLayout;
        this.roomSharingHint = roomSharingHint;
        this.roomSharingHintText = roomSharingHintText;
        this.roomSharingRule = roomSharingRule;
        this.roomSharingRuleText = roomSharingRuleText;
        this.titleTv = titleTv;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout so callers can use layout-specific methods
     * directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelRoomSharingRuleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no parent-derived layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelRoomSharingRuleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be built from it;
        // attachToParent then triggers addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.hotel_room_sharing_rule_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelRoomSharingRuleDialogLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.close_iv;
            // The generic lookup casts to ImageView on assignment, so a view of another type under
            // close_iv throws ClassCastException, not the missing-view error.
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            // mainLayout is taken from the root between lookups and cannot be missing, but a root
            // that is not a ConstraintLayout throws ClassCastException here, before the later
            // lookups run.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.room_sharing_hint;
            TextView roomSharingHint = ViewBindings.findChildViewById(rootView, id);
            if (roomSharingHint == null) {
                break missingId;
            }

            id = R.id.room_sharing_hint_text;
            TextView roomSharingHintText = ViewBindings.findChildViewById(rootView, id);
            if (roomSharingHintText == null) {
                break missingId;
            }

            id = R.id.room_sharing_rule;
            TextView roomSharingRule = ViewBindings.findChildViewById(rootView, id);
            if (roomSharingRule == null) {
                break missingId;
            }

            id = R.id.room_sharing_rule_text;
            TextView roomSharingRuleText = ViewBindings.findChildViewById(rootView, id);
            if (roomSharingRuleText == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, so none of the constructor's
            // arguments is null.
            return new HotelRoomSharingRuleDialogLayoutBinding((ConstraintLayout) rootView, closeIv,
                    mainLayout, roomSharingHint, roomSharingHintText, roomSharingRule,
                    roomSharingRuleText, titleTv);
        }
        // The message carries the full resource name, such as
        // com.dalmeren.businesstravel:id/title_tv, and the exception type stays
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
