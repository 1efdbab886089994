/*
 * Binds the hotel_room_sharing_agreement_or_no_layout resource to typed fields. Either inflate
 * overload builds the view tree and hands it to bind, which looks up each required child by ID in
 * a fixed order and passes them all to the private constructor. The root ConstraintLayout is also
 * exposed as mainLayout, so getRoot and mainLayout return the same object. If any child is absent,
 * binding stops with a NullPointerException naming that ID, so a caller gets either every field
 * set or no binding at all.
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

/**
 * com.dalmeren.businesstravel.databinding.HotelRoomSharingAgreementOrNoLayoutBinding
 */
public final class HotelRoomSharingAgreementOrNoLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreement;

    /**
     * Typed as a TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView closeIv;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView noAgreement;

    @NonNull
    public final TextView titleTv;

    /**
     * view0, view1 and view2 are held as plain View, so anything beyond View properties needs a
     * cast by the caller.
     */
    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    private HotelRoomSharingAgreementOrNoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreement, @NonNull TextView closeIv,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView noAgreement,
            @NonNull TextView titleTv, @NonNull View view0, @NonNull View view1,
            @NonNull View view2) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.closeIv = closeIv;
        this.mainLayout = mainLayout;
        this.noAgreement = noAgreement;
        this.titleTv = titleTv;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelRoomSharingAgreementOrNoLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no parent-derived layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelRoomSharingAgreementOrNoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent, when given, only supplies layout params
        // for the root, and attaching happens below through addView. That means a non-null parent
        // is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.hotel_room_sharing_agreement_or_no_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelRoomSharingAgreementOrNoLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.agreement;
            // The lookup is generic and is cast on assignment, so a view under this ID that is not
            // a TextView throws ClassCastException instead of reaching the null check.
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.close_iv;
            TextView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            // The root itself serves as mainLayout, so there is no lookup or missing-ID check for
            // it; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.no_agreement;
            TextView noAgreement = ViewBindings.findChildViewById(rootView, id);
            if (noAgreement == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.view_0;
            View view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after every lookup has returned non-null; the root is cast again
            // because the constructor takes it as ConstraintLayout.
            return new HotelRoomSharingAgreementOrNoLayoutBinding((ConstraintLayout) rootView,
                    agreement, closeIv, mainLayout, noAgreement, titleTv, view0, view1, view2);
        }
        // Reports the full resource name, e.g. com.dalmeren.businesstravel:id/agreement, rather
        // than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
