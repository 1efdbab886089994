/*
 * Binds hotel_select_price_star_dialog_fragment to an ImageView, seven TextViews, two
 * RecyclerViews, a RangeSeekBar from the com.jaygoo widget library and a nested ConstraintLayout.
 * Here topLayout is a child looked up by ID, not the root, so the root is reachable only through
 * getRoot. inflate builds the tree and delegates to bind, which checks twelve IDs in order. The
 * binding is constructed only if all twelve are found; otherwise a NullPointerException names the
 * first missing one.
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
import com.jaygoo.widget.RangeSeekBar;

/**
 * com.dalmeren.businesstravel.databinding.HotelSelectPriceStarDialogFragmentBinding
 */
public final class HotelSelectPriceStarDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView price;

    /**
     * priceListView and starRecyclerView are separate RecyclerViews, each found under its own ID.
     */
    @NonNull
    public final RecyclerView priceListView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView reSetPrice;

    /**
     * Held as com.jaygoo.widget.RangeSeekBar, so a different widget under seek_bar makes bind
     * throw ClassCastException.
     */
    @NonNull
    public final RangeSeekBar seekBar;

    @NonNull
    public final TextView seekStart;

    @NonNull
    public final TextView showResult;

    @NonNull
    public final TextView starExplain;

    @NonNull
    public final RecyclerView starRecyclerView;

    @NonNull
    public final TextView title;

    /**
     * Found under R.id.top_layout, so it is a different object from rootView.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * Takes thirteen views, the root plus twelve looked-up children, all stored once in final
     * fields.
     */
    private HotelSelectPriceStarDialogFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView close, @NonNull TextView price,
            @NonNull RecyclerView priceListView, @NonNull TextView priceText,
            @NonNull TextView reSetPrice, @NonNull RangeSeekBar seekBar,
            @NonNull TextView seekStart, @NonNull TextView showResult,
            @NonNull TextView starExplain, @NonNull RecyclerView starRecyclerView,
            @NonNull TextView title, @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.close = close;
        this.price = price;
        this.priceListView = priceListView;
        this.priceText = priceText;
        this.reSetPrice = reSetPrice;
        this.seekBar = seekBar;
        this.seekStart = seekStart;
        this.showResult = showResult;
        this.starExplain = starExplain;
        this.starRecyclerView = starRecyclerView;
        this.title = title;
        this.topLayout = topLayout;
    }

    /**
     * The only accessor for the root, since no public field refers to it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelSelectPriceStarDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelSelectPriceStarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hotel_select_price_star_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelSelectPriceStarDialogFragmentBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_list_view;
            // The lookup is cast on assignment, so a non-RecyclerView under price_list_view throws
            // ClassCastException instead of returning null.
            RecyclerView priceListView = ViewBindings.findChildViewById(rootView, id);
            if (priceListView == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.reSetPrice;
            TextView reSetPrice = ViewBindings.findChildViewById(rootView, id);
            if (reSetPrice == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seek_start;
            TextView seekStart = ViewBindings.findChildViewById(rootView, id);
            if (seekStart == null) {
                break missingId;
            }

            id = R.id.show_result;
            TextView showResult = ViewBindings.findChildViewById(rootView, id);
            if (showResult == null) {
                break missingId;
            }

            id = R.id.star_explain;
            TextView starExplain = ViewBindings.findChildViewById(rootView, id);
            if (starExplain == null) {
                break missingId;
            }

            id = R.id.star_recycler_view;
            RecyclerView starRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (starRecyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_layout;
            // Looked up like any other child, so a missing top_layout is reported by name, while
            // root-based fields in other bindings have no such check.
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root that is not a
            // ConstraintLayout is detected only when all twelve children exist.
            return new HotelSelectPriceStarDialogFragmentBinding((ConstraintLayout) rootView, close,
                    price, priceListView, priceText, reSetPrice, seekBar, seekStart, showResult,
                    starExplain, starRecyclerView, title, topLayout);
        }
        // The message names the first missing ID in lookup order, e.g.
        // com.dalmeren.businesstravel:id/close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
