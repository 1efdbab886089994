/*
 * Binds the hotel_item_reserve_show_member layout, whose root is a LinearLayout, to final fields
 * for ten views: text views, image views, a nested LinearLayout and a SwipeMenuLayout. Callers use
 * inflate to create the tree, which then goes to bind, or call bind on an existing tree. bind
 * looks up the ten IDs in a fixed order and either returns a binding with every field set or
 * throws naming the first ID it cannot find. Unlike the other item bindings here, getRoot returns
 * a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class HotelItemReserveShowMemberBinding implements ViewBinding {
    /**
     * The root type is LinearLayout, so getRoot and the cast in bind both rely on the layout's top
     * view being a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView branch;
    @NonNull
    public final TextView branchSection;
    @NonNull
    public final TextView card;
    @NonNull
    public final LinearLayout costLayout;
    @NonNull
    public final ImageView costStar;
    @NonNull
    public final TextView deleteTv;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phoneEt;
    @NonNull
    public final ImageView removeIv;
    /**
     * swipeLayout is found by ID under the root like the other views, so it is a descendant and
     * never the root itself.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    /**
     * Private, so instances come only from bind, after all ten lookups have returned non-null
     * views.
     */
    private HotelItemReserveShowMemberBinding(@NonNull LinearLayout rootView,
            @NonNull TextView branch, @NonNull TextView branchSection, @NonNull TextView card,
            @NonNull LinearLayout costLayout, @NonNull ImageView costStar,
            @NonNull TextView deleteTv, @NonNull TextView name, @NonNull TextView phoneEt,
            @NonNull ImageView removeIv, @NonNull SwipeMenuLayout swipeLayout) {
        this.rootView = rootView;
        this.branch = branch;
        this.branchSection = branchSection;
        this.card = card;
        this.costLayout = costLayout;
        this.costStar = costStar;
        this.deleteTv = deleteTv;
        this.name = name;
        this.phoneEt = phoneEt;
        this.removeIv = removeIv;
        this.swipeLayout = swipeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelItemReserveShowMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemReserveShowMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent for layout params but does not attach, so this method gets
        // the layout root back. attachToParent true then calls addView on parent, which must be
        // non-null.
        View root = inflater.inflate(R.layout.hotel_item_reserve_show_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelItemReserveShowMemberBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its ID left in id.
        int id;
        missingId: {
            id = R.id.branch;
            TextView branch = ViewBindings.findChildViewById(rootView, id);
            if (branch == null) {
                break missingId;
            }

            id = R.id.branch_section;
            TextView branchSection = ViewBindings.findChildViewById(rootView, id);
            if (branchSection == null) {
                break missingId;
            }

            id = R.id.card;
            TextView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cost_layout;
            // This cost_layout lookup expects a LinearLayout; a view of another type with this ID
            // throws ClassCastException instead of being reported as missing.
            LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
            if (costLayout == null) {
                break missingId;
            }

            id = R.id.cost_star;
            ImageView costStar = ViewBindings.findChildViewById(rootView, id);
            if (costStar == null) {
                break missingId;
            }

            id = R.id.delete_tv;
            TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone_et;
            TextView phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.remove_iv;
            ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
            if (removeIv == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            // swipe_layout is checked last, so if it and an earlier view are both missing, only
            // the earlier one is reported.
            SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            // All ten views are non-null here; the cast throws ClassCastException if the inflated
            // root is not a LinearLayout.
            return new HotelItemReserveShowMemberBinding((LinearLayout) rootView, branch,
                    branchSection, card, costLayout, costStar, deleteTv, name, phoneEt, removeIv,
                    swipeLayout);
        }
        // Example: if delete_tv is absent, id holds R.id.delete_tv, the four later lookups are
        // skipped, and the message ends with ...:id/delete_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
