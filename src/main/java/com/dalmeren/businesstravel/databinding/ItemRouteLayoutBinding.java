/*
 * Binds the item_route_layout layout, a ConstraintLayout row holding an ImageView, two TextViews,
 * two plain Views and a RecyclerView, to a typed holder. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each child in a fixed order and either builds the
 * binding or throws for the first id it cannot find. The binding only hands over the RecyclerView;
 * setting its adapter and layout manager is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemRouteLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView circle;

    @NonNull
    public final TextView date;

    /**
     * Found by id like the other views; nothing in this class configures it.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final TextView weekTv;

    private ItemRouteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
            @NonNull TextView date, @NonNull RecyclerView recycleView, @NonNull View view1,
            @NonNull View view2, @NonNull TextView weekTv) {
        this.rootView = rootView;
        this.circle = circle;
        this.date = date;
        this.recycleView = recycleView;
        this.view1 = view1;
        this.view2 = view2;
        this.weekTv = weekTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; when asked, the root is added by hand so that the returned
        // binding wraps the inflated root. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.item_route_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRouteLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // circle is checked first, so it is the id reported if several views are missing; a
            // non-ImageView with this id throws ClassCastException here instead.
            ImageView circle = ViewBindings.findChildViewById(rootView, R.id.circle);
            if (circle == null) {
                id = R.id.circle;
                break missingId;
            }

            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date == null) {
                id = R.id.date;
                break missingId;
            }

            // The found view must be a RecyclerView, or this assignment throws ClassCastException.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
            if (recycleView == null) {
                id = R.id.recycle_view;
                break missingId;
            }

            // Plain View, so any widget with this id satisfies the check.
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

            TextView weekTv = ViewBindings.findChildViewById(rootView, R.id.week_tv);
            if (weekTv == null) {
                id = R.id.week_tv;
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemRouteLayoutBinding((ConstraintLayout) rootView, circle, date, recycleView,
                    view1, view2, weekTv);
        }
        // Only reached via a break; for example, a layout lacking only week_tv yields a message
        // ending in id/week_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
