/*
 * Binds the item_international_hotel_reserve_show_member row. inflate builds the layout, and bind
 * resolves thirteen child views under the ConstraintLayout root, among them a nested
 * ConstraintLayout, two ImageViews and a plain View. All of them are kept in final fields, so the
 * row can be filled directly. Only bind calls the private constructor, and it does so only when
 * every lookup has found a view, so no field is ever null.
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

public final class ItemInternationalHotelReserveShowMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView branch;

    @NonNull
    public final TextView branchSection;

    @NonNull
    public final TextView branchSectionText;

    @NonNull
    public final TextView branchText;

    @NonNull
    public final TextView branchText1;

    @NonNull
    public final ConstraintLayout costLayout;

    @NonNull
    public final ImageView costStar;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final TextView englishName;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView surname;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view1;

    /**
     * Thirteen views follow the root, most of them TextViews, so the argument order in bind's
     * final call is what pairs each view with its field.
     */
    private ItemInternationalHotelReserveShowMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView branch, @NonNull TextView branchSection,
            @NonNull TextView branchSectionText, @NonNull TextView branchText,
            @NonNull TextView branchText1, @NonNull ConstraintLayout costLayout,
            @NonNull ImageView costStar, @NonNull ImageView deleteIv,
            @NonNull TextView englishName, @NonNull TextView phone, @NonNull TextView phoneText,
            @NonNull TextView surname, @NonNull View view1) {
        this.rootView = rootView;
        this.branch = branch;
        this.branchSection = branchSection;
        this.branchSectionText = branchSectionText;
        this.branchText = branchText;
        this.branchText1 = branchText1;
        this.costLayout = costLayout;
        this.costStar = costStar;
        this.deleteIv = deleteIv;
        this.englishName = englishName;
        this.phone = phone;
        this.phoneText = phoneText;
        this.surname = surname;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInternationalHotelReserveShowMemberBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the inflated row has no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInternationalHotelReserveShowMemberBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent, when given, only supplies layout params; attaching is done by addView
        // below, so inflate returns the row root. A true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_international_hotel_reserve_show_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInternationalHotelReserveShowMemberBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id for the error below.
        int id;
        missingId: {
            // Each step stores the id before searching, so when a break happens, id names exactly
            // the view that was missing.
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

            id = R.id.branch_section_text;
            TextView branchSectionText = ViewBindings.findChildViewById(rootView, id);
            if (branchSectionText == null) {
                break missingId;
            }

            id = R.id.branch_text;
            TextView branchText = ViewBindings.findChildViewById(rootView, id);
            if (branchText == null) {
                break missingId;
            }

            id = R.id.branch_text_1;
            TextView branchText1 = ViewBindings.findChildViewById(rootView, id);
            if (branchText1 == null) {
                break missingId;
            }

            id = R.id.cost_layout;
            // costLayout is itself a ConstraintLayout inside the root. The search covers
            // descendants at any depth, so views nested in it can still be found by these lookups.
            ConstraintLayout costLayout = ViewBindings.findChildViewById(rootView, id);
            if (costLayout == null) {
                break missingId;
            }

            id = R.id.cost_star;
            ImageView costStar = ViewBindings.findChildViewById(rootView, id);
            if (costStar == null) {
                break missingId;
            }

            id = R.id.delete_iv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.english_name;
            TextView englishName = ViewBindings.findChildViewById(rootView, id);
            if (englishName == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.surname;
            TextView surname = ViewBindings.findChildViewById(rootView, id);
            if (surname == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new ItemInternationalHotelReserveShowMemberBinding((ConstraintLayout) rootView,
                    branch, branchSection, branchSectionText, branchText, branchText1, costLayout,
                    costStar, deleteIv, englishName, phone, phoneText, surname, view1);
        }
        // Example: if the first twelve lookups succeed and view1 is missing, id holds R.id.view1
        // and the exception message ends with that resource's full name. getResourceName itself
        // throws Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
