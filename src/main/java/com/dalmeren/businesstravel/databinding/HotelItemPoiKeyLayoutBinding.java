/*
 * Binds the hotel_item_poi_key_layout layout, a ConstraintLayout root with one required text view.
 * The contentLayout field is the root view itself. inflate builds the tree and hands it to bind.
 * bind either returns the binding or throws if the name view is missing.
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

public final class HotelItemPoiKeyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView name;

    private HotelItemPoiKeyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView name) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelItemPoiKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemPoiKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent without being attached, then added with addView only
        // when asked, so a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.hotel_item_poi_key_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelItemPoiKeyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // contentLayout is the same object as the root, so it is taken by casting rather than by
        // ID lookup and cannot be missing. A root of another type throws ClassCastException here.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        // With only one required child, the failure is thrown inline instead of breaking out of a
        // labeled block.
        if (name == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView and contentLayout are passed as the same view, so getRoot() and contentLayout
        // refer to one object.
        return new HotelItemPoiKeyLayoutBinding((ConstraintLayout) rootView, contentLayout, name);
    }
}
