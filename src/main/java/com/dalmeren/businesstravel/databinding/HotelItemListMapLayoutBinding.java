/*
 * Gives typed access to the views of the hotel_item_list_map_layout resource, so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and pass the new root to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. When every lookup succeeds, bind passes the root, cast
 * to ConstraintLayout, and the found views to the private constructor. So an instance exists only
 * with every field set, and the final fields keep it tied to that one view tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class HotelItemListMapLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; every public field below points at a view
     * found beneath this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreementIconText;

    @NonNull
    public final TextView carryOut;

    @NonNull
    public final TextView hotelAddress;

    @NonNull
    public final TextView hotelDescribe;

    @NonNull
    public final FlexboxLayout hotelLabelFlex;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final TextView hotelPrice;

    @NonNull
    public final ConstraintLayout hotelPriceLayout;

    @NonNull
    public final TextView hotelType;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final TextView lookDetail;

    @NonNull
    public final TextView score;

    @NonNull
    public final ImageView scoreImage;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final ShapeableImageView smartImage;

    @NonNull
    public final ImageView smartImageBack;

    @NonNull
    public final Space space1;

    @NonNull
    public final DrillView starLevel;

    private HotelItemListMapLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreementIconText, @NonNull TextView carryOut,
            @NonNull TextView hotelAddress, @NonNull TextView hotelDescribe,
            @NonNull FlexboxLayout hotelLabelFlex, @NonNull TextView hotelName,
            @NonNull TextView hotelPrice, @NonNull ConstraintLayout hotelPriceLayout,
            @NonNull TextView hotelType, @NonNull ConstraintLayout listLayout,
            @NonNull TextView lookDetail, @NonNull TextView score, @NonNull ImageView scoreImage,
            @NonNull LinearLayout scoreLayout, @NonNull ShapeableImageView smartImage,
            @NonNull ImageView smartImageBack, @NonNull Space space1,
            @NonNull DrillView starLevel) {
        this.rootView = rootView;
        this.agreementIconText = agreementIconText;
        this.carryOut = carryOut;
        this.hotelAddress = hotelAddress;
        this.hotelDescribe = hotelDescribe;
        this.hotelLabelFlex = hotelLabelFlex;
        this.hotelName = hotelName;
        this.hotelPrice = hotelPrice;
        this.hotelPriceLayout = hotelPriceLayout;
        this.hotelType = hotelType;
        this.listLayout = listLayout;
        this.lookDetail = lookDetail;
        this.score = score;
        this.scoreImage = scoreImage;
        this.scoreLayout = scoreLayout;
        this.smartImage = smartImage;
        this.smartImageBack = smartImageBack;
        this.space1 = space1;
        this.starLevel = starLevel;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's XML layout params are not
     * resolved against any parent; use the three-argument form when a parent is known.
     */
    @NonNull
    public static HotelItemListMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemListMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's own root and not the
        // parent; the parent is still passed so the root gets layout params generated by that
        // parent.
        View root = inflater.inflate(R.layout.hotel_item_list_map_layout, parent, false);
        // Attaching is done by hand after inflation; passing true needs a non-null parent, because
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Keeping lookup in bind means a view inflated elsewhere from this same layout can be
        // wrapped the same way.
        return bind(root);
    }

    /**
     * Binding succeeds only if every lookup below finds its view; the order of the lookups decides
     * which missing id the error names, not whether binding fails.
     */
    @NonNull
    public static HotelItemListMapLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code with id still
        // holding that lookup's id. For example, if hotel_address and score were both absent, the
        // break happens with id equal to R.id.hotel_address, score is never looked up, and the
        // message names hotel_address.
        missingId: {
            id = R.id.agreement_icon_text;
            // findChildViewById searches the views under rootView, not rootView itself, and
            // returns null when nothing matches; the generic return is cast to TextView at this
            // assignment.
            TextView agreementIconText = ViewBindings.findChildViewById(rootView, id);
            if (agreementIconText == null) {
                break missingId;
            }

            id = R.id.carry_out;
            TextView carryOut = ViewBindings.findChildViewById(rootView, id);
            if (carryOut == null) {
                break missingId;
            }

            id = R.id.hotel_address;
            TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
            if (hotelAddress == null) {
                break missingId;
            }

            id = R.id.hotel_describe;
            TextView hotelDescribe = ViewBindings.findChildViewById(rootView, id);
            if (hotelDescribe == null) {
                break missingId;
            }

            id = R.id.hotel_label_flex;
            FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
            if (hotelLabelFlex == null) {
                break missingId;
            }

            id = R.id.hotel_name;
            TextView hotelName = ViewBindings.findChildViewById(rootView, id);
            if (hotelName == null) {
                break missingId;
            }

            id = R.id.hotel_price;
            TextView hotelPrice = ViewBindings.findChildViewById(rootView, id);
            if (hotelPrice == null) {
                break missingId;
            }

            id = R.id.hotel_price_layout;
            ConstraintLayout hotelPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotelPriceLayout == null) {
                break missingId;
            }

            id = R.id.hotel_type;
            TextView hotelType = ViewBindings.findChildViewById(rootView, id);
            if (hotelType == null) {
                break missingId;
            }

            id = R.id.list_layout;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.look_detail;
            TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
            if (lookDetail == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.score_image;
            ImageView scoreImage = ViewBindings.findChildViewById(rootView, id);
            if (scoreImage == null) {
                break missingId;
            }

            id = R.id.score_layout;
            LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.smart_image;
            ShapeableImageView smartImage = ViewBindings.findChildViewById(rootView, id);
            if (smartImage == null) {
                break missingId;
            }

            id = R.id.smart_image_back;
            ImageView smartImageBack = ViewBindings.findChildViewById(rootView, id);
            if (smartImageBack == null) {
                break missingId;
            }

            id = R.id.space1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.star_level;
            DrillView starLevel = ViewBindings.findChildViewById(rootView, id);
            if (starLevel == null) {
                break missingId;
            }

            // Reached only when all eighteen child lookups succeeded; the cast requires the
            // layout's root to be a ConstraintLayout and throws ClassCastException otherwise.
            return new HotelItemListMapLayoutBinding((ConstraintLayout) rootView, agreementIconText,
                    carryOut, hotelAddress, hotelDescribe, hotelLabelFlex, hotelName, hotelPrice,
                    hotelPriceLayout, hotelType, listLayout, lookDetail, score, scoreImage,
                    scoreLayout, smartImage, smartImageBack, space1, starLevel);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // names the view readably; it relies on rootView's resources containing that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, keeps bind's @NonNull result true and makes a
        // layout that lacks a required view fail at the point of binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
