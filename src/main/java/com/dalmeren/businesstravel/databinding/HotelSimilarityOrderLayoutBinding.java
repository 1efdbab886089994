/*
 * Binds hotel_similarity_order_layout to a close ImageView, a Button, a RecyclerView, a
 * MaxHeightScrollView from the app's widget package, two TextViews and the root ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind resolves six child IDs in a fixed order and
 * hands them to the private constructor, and the first ID not found ends binding with a
 * NullPointerException naming it. No field other than the private rootView holds the root, so
 * getRoot is the only way to reach it.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxHeightScrollView;

/**
 * com.dalmeren.businesstravel.databinding.HotelSimilarityOrderLayoutBinding
 */
public final class HotelSimilarityOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final Button neglect;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Held as MaxHeightScrollView, so its own methods can be called without a cast; a view of
     * another type under scroll_view makes bind throw ClassCastException.
     */
    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final TextView titleDesc;

    @NonNull
    public final TextView titleTv;

    /**
     * Every field is final and set once here, so the references cannot be swapped after binding.
     */
    private HotelSimilarityOrderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull Button neglect,
            @NonNull RecyclerView recycleView, @NonNull MaxHeightScrollView scrollView,
            @NonNull TextView titleDesc, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.close = close;
        this.neglect = neglect;
        this.recycleView = recycleView;
        this.scrollView = scrollView;
        this.titleDesc = titleDesc;
        this.titleTv = titleTv;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelSimilarityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelSimilarityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true, addView
        // attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.hotel_similarity_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelSimilarityOrderLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.neglect;
            // Because neglect is checked after close, the error names close when both are missing.
            Button neglect = ViewBindings.findChildViewById(rootView, id);
            if (neglect == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_desc;
            TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
            if (titleDesc == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups; a root of another type throws
            // ClassCastException rather than the missing-view message.
            return new HotelSimilarityOrderLayoutBinding((ConstraintLayout) rootView, close, neglect,
                    recycleView, scrollView, titleDesc, titleTv);
        }
        // Names the first missing view in lookup order, e.g.
        // com.dalmeren.businesstravel:id/neglect. A later missing view is not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
