/*
 * Binds the hotel_layout_scroll_show_top_layout layout to typed, non-null fields such as back1,
 * collectImage1, filtrate1 and hotelTitle, so callers avoid repeated lookups. Both inflate
 * overloads read the layout, optionally add it to a parent, and pass the root to bind. bind looks
 * up each required child by ID in a fixed order and gives them to the private constructor. The
 * root must be a ConstraintLayout, and it fills both rootView and hotelLayoutScrollShowTopLayout.
 * If any child is absent, bind throws a NullPointerException naming the first missing ID, so no
 * binding ever exists with a null field.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class HotelLayoutScrollShowTopLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this view, and it is the same object as hotelLayoutScrollShowTopLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back1;

    @NonNull
    public final ImageView collectImage1;

    @NonNull
    public final LinearLayout date1;

    @NonNull
    public final TextView days1;

    @NonNull
    public final RecyclerView filtrate1;

    @NonNull
    public final ConstraintLayout fixedTopLayout;

    @NonNull
    public final ConstraintLayout hotelLayoutScrollShowTopLayout;

    @NonNull
    public final TextView hotelTitle;

    @NonNull
    public final TextView leaveTime1;

    @NonNull
    public final TextView leaveWeek1;

    @NonNull
    public final TextView stayTime1;

    @NonNull
    public final TextView stayWeek1;

    @NonNull
    public final ConstraintLayout topLayoutDetail;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private HotelLayoutScrollShowTopLayoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView back1,
                                                 @NonNull ImageView collectImage1,
                                                 @NonNull LinearLayout date1,
                                                 @NonNull TextView days1,
                                                 @NonNull RecyclerView filtrate1,
                                                 @NonNull ConstraintLayout fixedTopLayout,
                                                 @NonNull ConstraintLayout hotelLayoutScrollShowTopLayout,
                                                 @NonNull TextView hotelTitle,
                                                 @NonNull TextView leaveTime1,
                                                 @NonNull TextView leaveWeek1,
                                                 @NonNull TextView stayTime1,
                                                 @NonNull TextView stayWeek1,
                                                 @NonNull ConstraintLayout topLayoutDetail) {
        this.rootView = rootView;
        this.back1 = back1;
        this.collectImage1 = collectImage1;
        this.date1 = date1;
        this.days1 = days1;
        this.filtrate1 = filtrate1;
        this.fixedTopLayout = fixedTopLayout;
        this.hotelLayoutScrollShowTopLayout = hotelLayoutScrollShowTopLayout;
        this.hotelTitle = hotelTitle;
        this.leaveTime1 = leaveTime1;
        this.leaveWeek1 = leaveWeek1;
        this.stayTime1 = stayTime1;
        this.stayWeek1 = stayWeek1;
        this.topLayoutDetail = topLayoutDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_* attributes are not
     * resolved against a container. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static HotelLayoutScrollShowTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with false so that parent only supplies layout parameters.
     * addView then attaches it when attachToParent is true, and parent must be non-null in that
     * case.
     */
    @NonNull
    public static HotelLayoutScrollShowTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_layout_scroll_show_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelLayoutScrollShowTopLayoutBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup just failed.
        int id;
        // The first null lookup breaks out and skips the rest, so only one ID is reported. For
        // example, if both back_1 and hotel_title are absent, the message names back_1.
        missingId:
        {
            id = R.id.back_1;
            // The result type is inferred from the local variable. A view found under this ID but
            // of another class throws ClassCastException here instead of taking the missing-ID
            // path.
            ImageView back1 = ViewBindings.findChildViewById(rootView, id);
            if (back1 == null) {
                break missingId;
            }

            id = R.id.collect_image_1;
            ImageView collectImage1 = ViewBindings.findChildViewById(rootView, id);
            if (collectImage1 == null) {
                break missingId;
            }

            id = R.id.date_1;
            LinearLayout date1 = ViewBindings.findChildViewById(rootView, id);
            if (date1 == null) {
                break missingId;
            }

            id = R.id.days_1;
            TextView days1 = ViewBindings.findChildViewById(rootView, id);
            if (days1 == null) {
                break missingId;
            }

            id = R.id.filtrate_1;
            RecyclerView filtrate1 = ViewBindings.findChildViewById(rootView, id);
            if (filtrate1 == null) {
                break missingId;
            }

            id = R.id.fixed_top_layout;
            ConstraintLayout fixedTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixedTopLayout == null) {
                break missingId;
            }

            // The root itself becomes this field; no lookup is done. The cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout hotelLayoutScrollShowTopLayout = (ConstraintLayout) rootView;

            id = R.id.hotel_title;
            TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotelTitle == null) {
                break missingId;
            }

            id = R.id.leave_time_1;
            TextView leaveTime1 = ViewBindings.findChildViewById(rootView, id);
            if (leaveTime1 == null) {
                break missingId;
            }

            id = R.id.leave_week_1;
            TextView leaveWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (leaveWeek1 == null) {
                break missingId;
            }

            id = R.id.stay_time_1;
            TextView stayTime1 = ViewBindings.findChildViewById(rootView, id);
            if (stayTime1 == null) {
                break missingId;
            }

            id = R.id.stay_week_1;
            TextView stayWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (stayWeek1 == null) {
                break missingId;
            }

            id = R.id.top_layout_detail;
            ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutDetail == null) {
                break missingId;
            }

            return new HotelLayoutScrollShowTopLayoutBinding((ConstraintLayout) rootView, back1, collectImage1,
                    date1, days1, filtrate1, fixedTopLayout, hotelLayoutScrollShowTopLayout, hotelTitle,
                    leaveTime1, leaveWeek1, stayTime1, stayWeek1, topLayoutDetail);
        }
        // Converts the numeric ID to its full resource name for the message, in the form
        // package:id/back_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
