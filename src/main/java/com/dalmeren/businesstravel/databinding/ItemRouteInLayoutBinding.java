/*
 * Binds the item_route_in_layout layout, a ConstraintLayout row with a train section and a hotel
 * section, to a holder of 24 required views plus the root. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves every child by id in a fixed order and throws
 * on the first one absent, then passes them all to a private constructor with a long positional
 * parameter list. mainLayout is not looked up but is the root itself, so it and getRoot() refer to
 * the same ConstraintLayout.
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

public final class ItemRouteInLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView end;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView hotelContext;

    @NonNull
    public final TextView hotelDate;

    @NonNull
    public final TextView hotelDesc;

    /**
     * A container inside the row; the hotel views may sit inside it, since the lookup also
     * searches nested descendants.
     */
    @NonNull
    public final ConstraintLayout hotelLayout;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final TextView hotelStatus;

    @NonNull
    public final TextView isShare;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView start;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView sumNight;

    @NonNull
    public final TextView sumTime;

    @NonNull
    public final TextView ticketCheck;

    @NonNull
    public final TextView trainContext;

    @NonNull
    public final TextView trainDesc;

    @NonNull
    public final ImageView trainImage;

    /**
     * Container for the train section, held as a ConstraintLayout; bind throws ClassCastException
     * if the view with this id has another type.
     */
    @NonNull
    public final ConstraintLayout trainLayout;

    @NonNull
    public final ImageView trainLeftImage;

    @NonNull
    public final TextView trainNumber;

    @NonNull
    public final TextView trainStatus;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Parameters follow the field order. Because most share the TextView type, swapping two
     * arguments in bind's call would compile and silently bind the wrong views, so this list and
     * the call in bind must change together.
     */
    private ItemRouteInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView end,
            @NonNull TextView endTime, @NonNull TextView hotelContext, @NonNull TextView hotelDate,
            @NonNull TextView hotelDesc, @NonNull ConstraintLayout hotelLayout,
            @NonNull TextView hotelName, @NonNull TextView hotelStatus, @NonNull TextView isShare,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView start,
            @NonNull TextView startTime, @NonNull TextView sumNight, @NonNull TextView sumTime,
            @NonNull TextView ticketCheck, @NonNull TextView trainContext,
            @NonNull TextView trainDesc, @NonNull ImageView trainImage,
            @NonNull ConstraintLayout trainLayout, @NonNull ImageView trainLeftImage,
            @NonNull TextView trainNumber, @NonNull TextView trainStatus, @NonNull View view1,
            @NonNull View view2) {
        this.rootView = rootView;
        this.end = end;
        this.endTime = endTime;
        this.hotelContext = hotelContext;
        this.hotelDate = hotelDate;
        this.hotelDesc = hotelDesc;
        this.hotelLayout = hotelLayout;
        this.hotelName = hotelName;
        this.hotelStatus = hotelStatus;
        this.isShare = isShare;
        this.mainLayout = mainLayout;
        this.start = start;
        this.startTime = startTime;
        this.sumNight = sumNight;
        this.sumTime = sumTime;
        this.ticketCheck = ticketCheck;
        this.trainContext = trainContext;
        this.trainDesc = trainDesc;
        this.trainImage = trainImage;
        this.trainLayout = trainLayout;
        this.trainLeftImage = trainLeftImage;
        this.trainNumber = trainNumber;
        this.trainStatus = trainStatus;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance that mainLayout holds.
        return rootView;
    }

    @NonNull
    public static ItemRouteInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRouteInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params during inflation; attaching happens
        // afterwards, so bind gets the inflated root. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_route_in_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRouteInLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but never matches the root itself. end is checked first, so it is the id reported if
            // everything is missing.
            TextView end = ViewBindings.findChildViewById(rootView, R.id.end);
            if (end == null) {
                id = R.id.end;
                break missingId;
            }

            TextView endTime = ViewBindings.findChildViewById(rootView, R.id.end_time);
            if (endTime == null) {
                id = R.id.end_time;
                break missingId;
            }

            TextView hotelContext = ViewBindings.findChildViewById(rootView, R.id.hotel_context);
            if (hotelContext == null) {
                id = R.id.hotel_context;
                break missingId;
            }

            TextView hotelDate = ViewBindings.findChildViewById(rootView, R.id.hotel_date);
            if (hotelDate == null) {
                id = R.id.hotel_date;
                break missingId;
            }

            TextView hotelDesc = ViewBindings.findChildViewById(rootView, R.id.hotel_desc);
            if (hotelDesc == null) {
                id = R.id.hotel_desc;
                break missingId;
            }

            // This lookup needs the found view to be a ConstraintLayout; another view type with
            // this id fails with ClassCastException at this assignment.
            ConstraintLayout hotelLayout = ViewBindings.findChildViewById(rootView, R.id.hotel_layout);
            if (hotelLayout == null) {
                id = R.id.hotel_layout;
                break missingId;
            }

            TextView hotelName = ViewBindings.findChildViewById(rootView, R.id.hotel_name);
            if (hotelName == null) {
                id = R.id.hotel_name;
                break missingId;
            }

            TextView hotelStatus = ViewBindings.findChildViewById(rootView, R.id.hotel_status);
            if (hotelStatus == null) {
                id = R.id.hotel_status;
                break missingId;
            }

            TextView isShare = ViewBindings.findChildViewById(rootView, R.id.is_share);
            if (isShare == null) {
                id = R.id.is_share;
                break missingId;
            }

            // Taken from the root by cast instead of by lookup, because the search below the root
            // would not find the root's own id. This step cannot fail with a missing-view error; a
            // root of another type throws ClassCastException here.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            TextView start = ViewBindings.findChildViewById(rootView, R.id.start);
            if (start == null) {
                id = R.id.start;
                break missingId;
            }

            TextView startTime = ViewBindings.findChildViewById(rootView, R.id.start_time);
            if (startTime == null) {
                id = R.id.start_time;
                break missingId;
            }

            TextView sumNight = ViewBindings.findChildViewById(rootView, R.id.sum_night);
            if (sumNight == null) {
                id = R.id.sum_night;
                break missingId;
            }

            TextView sumTime = ViewBindings.findChildViewById(rootView, R.id.sum_time);
            if (sumTime == null) {
                id = R.id.sum_time;
                break missingId;
            }

            TextView ticketCheck = ViewBindings.findChildViewById(rootView, R.id.ticket_check);
            if (ticketCheck == null) {
                id = R.id.ticket_check;
                break missingId;
            }

            TextView trainContext = ViewBindings.findChildViewById(rootView, R.id.train_context);
            if (trainContext == null) {
                id = R.id.train_context;
                break missingId;
            }

            TextView trainDesc = ViewBindings.findChildViewById(rootView, R.id.train_desc);
            if (trainDesc == null) {
                id = R.id.train_desc;
                break missingId;
            }

            // Both image views are typed as ImageView, so a different widget carrying this id
            // throws at assignment rather than being reported as missing.
            ImageView trainImage = ViewBindings.findChildViewById(rootView, R.id.train_image);
            if (trainImage == null) {
                id = R.id.train_image;
                break missingId;
            }

            ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, R.id.train_layout);
            if (trainLayout == null) {
                id = R.id.train_layout;
                break missingId;
            }

            ImageView trainLeftImage = ViewBindings.findChildViewById(rootView, R.id.train_left_image);
            if (trainLeftImage == null) {
                id = R.id.train_left_image;
                break missingId;
            }

            TextView trainNumber = ViewBindings.findChildViewById(rootView, R.id.train_number);
            if (trainNumber == null) {
                id = R.id.train_number;
                break missingId;
            }

            TextView trainStatus = ViewBindings.findChildViewById(rootView, R.id.train_status);
            if (trainStatus == null) {
                id = R.id.train_status;
                break missingId;
            }

            // view1 and view2 are plain Views, so any widget type is accepted for them.
            View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
            if (view1 == null) {
                id = R.id.view1;
                break missingId;
            }

            View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (view2 == null) {
                id = R.id.view2;
                break missingId;
            }

            // The root is cast again here and also passed as mainLayout, so the constructor
            // receives the same view twice.
            return new ItemRouteInLayoutBinding((ConstraintLayout) rootView, end, endTime,
                    hotelContext, hotelDate, hotelDesc, hotelLayout, hotelName, hotelStatus,
                    isShare, mainLayout, start, startTime, sumNight, sumTime, ticketCheck,
                    trainContext, trainDesc, trainImage, trainLayout, trainLeftImage, trainNumber,
                    trainStatus, view1, view2);
        }
        // Reached only through a break. For example, if start and view2 are both absent, start is
        // reported because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
