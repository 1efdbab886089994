/*
 * Binds the activity_hotel_detail_new_2_layout layout, holding three views directly and three
 * included sub-layouts as their own binding objects. inflate creates the root and hands it to
 * bind, and bind finds each id in order. For an included sub-layout, bind wraps the view it finds
 * by calling that sub-layout's binding bind method. A missing id at any step leaves the labeled
 * block and throws with that id's resource name.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityHotelDetailNew2LayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding object for the view with R.id.no_record_layout, not the raw view, so
     * callers reach that sub-layout's views through this field.
     */
    @NonNull
    public final HotelNoRecordLayoutBinding noRecordLayout;

    @NonNull
    public final RecyclerView roomList;

    @NonNull
    public final ConstraintLayout roomListLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ShowTopNewLayoutBinding showTopNewLayout;

    @NonNull
    public final LayoutTopDetailNewLayoutBinding topLayout;

    private ActivityHotelDetailNew2LayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull HotelNoRecordLayoutBinding noRecordLayout, @NonNull RecyclerView roomList,
            @NonNull ConstraintLayout roomListLayout, @NonNull NestedScrollView scrollView,
            @NonNull ShowTopNewLayoutBinding showTopNewLayout,
            @NonNull LayoutTopDetailNewLayoutBinding topLayout) {
        this.rootView = rootView;
        this.noRecordLayout = noRecordLayout;
        this.roomList = roomList;
        this.roomListLayout = roomListLayout;
        this.scrollView = scrollView;
        this.showTopNewLayout = showTopNewLayout;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotelDetailNew2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelDetailNew2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a given parent supplies only layout params;
        // addView below attaches the root when asked, and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.activity_hotel_detail_new_2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotelDetailNew2LayoutBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            // The included view is first found as a plain View, because its class is checked, if
            // at all, by the child binding rather than here.
            id = R.id.no_record_layout;
            View noRecordLayout = ViewBindings.findChildViewById(rootView, id);
            if (noRecordLayout == null) {
                break missingId;
            }
            // The child binding is built as soon as its view is found, before the later ids are
            // checked; if a later lookup fails, this object is dropped when the exception is
            // thrown.
            HotelNoRecordLayoutBinding binding_noRecordLayout = HotelNoRecordLayoutBinding.bind(noRecordLayout);

            id = R.id.room_list;
            RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
            if (roomList == null) {
                break missingId;
            }

            id = R.id.room_list_layout;
            ConstraintLayout roomListLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomListLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.show_top_new_layout;
            View showTopNewLayout = ViewBindings.findChildViewById(rootView, id);
            if (showTopNewLayout == null) {
                break missingId;
            }
            ShowTopNewLayoutBinding binding_showTopNewLayout = ShowTopNewLayoutBinding.bind(showTopNewLayout);

            id = R.id.top_layout;
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            LayoutTopDetailNewLayoutBinding binding_topLayout = LayoutTopDetailNewLayoutBinding.bind(topLayout);

            // The root must be a ConstraintLayout for this cast to succeed, and the three binding
            // objects are stored in place of their raw views.
            return new ActivityHotelDetailNew2LayoutBinding((ConstraintLayout) rootView,
                    binding_noRecordLayout, roomList, roomListLayout, scrollView,
                    binding_showTopNewLayout, binding_topLayout);
        }
        // Names the first id that was not found, for example package:id/room_list, when the lookup
        // breaks out before reaching the return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
