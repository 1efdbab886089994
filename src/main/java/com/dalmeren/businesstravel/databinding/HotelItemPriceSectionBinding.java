/*
 * Binds the hotel_item_price_section layout, a ConstraintLayout root holding two text views and an
 * image view. Its contextLayout field is the root itself. inflate builds the tree and hands it to
 * bind. bind takes contextLayout by casting the root, then looks up the three children in order,
 * and either returns a full binding or throws for the first missing ID.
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

public final class HotelItemPriceSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contextLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView selectImage;
    @NonNull
    public final TextView type;

    private HotelItemPriceSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contextLayout, @NonNull TextView name,
            @NonNull ImageView selectImage, @NonNull TextView type) {
        this.rootView = rootView;
        this.contextLayout = contextLayout;
        this.name = name;
        this.selectImage = selectImage;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelItemPriceSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemPriceSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params but attached only through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hotel_item_price_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelItemPriceSectionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        // contextLayout is the root view, not a child, so it is cast instead of looked up and can
        // never be the missing view. A root of another type throws ClassCastException before any
        // lookup.
        ConstraintLayout contextLayout = (ConstraintLayout) rootView;
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.select_image;
            // The result type is taken from the variable, so a view with this ID that is not an
            // ImageView throws ClassCastException rather than counting as missing.
            ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // rootView and contextLayout are the same object here, so getRoot() and contextLayout
            // return one view.
            return new HotelItemPriceSectionBinding((ConstraintLayout) rootView, contextLayout, name,
                    selectImage, type);
        }
        // Only the name, select_image and type lookups can reach this point; the message names
        // whichever of them failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
