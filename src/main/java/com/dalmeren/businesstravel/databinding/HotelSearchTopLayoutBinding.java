/*
 * Binds hotel_search_top_layout to two ImageViews, a TextView, an EditText, a RelativeLayout and
 * the root ConstraintLayout, which is also exposed as topLayout. inflate creates the tree and
 * hands it to bind. bind resolves the five child IDs in a fixed order before constructing the
 * binding, and the first one not found aborts with a NullPointerException naming its resource.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * com.dalmeren.businesstravel.databinding.HotelSearchTopLayoutBinding
 */
public final class HotelSearchTopLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView close;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchEtLayout;

    /**
     * Same object as rootView, because bind fills it from the root rather than by ID lookup.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Fields are final and set only here, so the references stay fixed for the binding's lifetime.
     */
    private HotelSearchTopLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TextView cancel, @NonNull ImageView close, @NonNull EditText searchEt,
            @NonNull RelativeLayout searchEtLayout, @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.back = back;
        this.cancel = cancel;
        this.close = close;
        this.searchEt = searchEt;
        this.searchEtLayout = searchEtLayout;
        this.topLayout = topLayout;
    }

    /**
     * Returns the root as ConstraintLayout, the same object that topLayout holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelSearchTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelSearchTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens through addView below, so a
        // non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.hotel_search_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelSearchTopLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.search_et;
            // A view under search_et that is not an EditText fails the cast on assignment with
            // ClassCastException.
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_et_layout;
            // Because search_et is looked up first, the error names search_et when both it and
            // search_et_layout are absent.
            RelativeLayout searchEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchEtLayout == null) {
                break missingId;
            }

            // No missing-ID check applies to the root, but a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout topLayout = (ConstraintLayout) rootView;

            return new HotelSearchTopLayoutBinding((ConstraintLayout) rootView, back, cancel, close,
                    searchEt, searchEtLayout, topLayout);
        }
        // Only the first missing ID in lookup order is named, e.g.
        // com.dalmeren.businesstravel:id/back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
