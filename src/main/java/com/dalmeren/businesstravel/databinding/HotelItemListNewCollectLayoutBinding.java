/*
 * Gives typed access to the views of the hotel_item_list_new_collect_layout resource, including a
 * delete text, a select icon, a SwipeMenuLayout and a mainLayout field. Both inflate overloads
 * inflate that layout and hand the new root to bind. bind looks up the children one by one in a
 * fixed order and aborts with the first missing id's resource name. It fills mainLayout from the
 * root itself, not by lookup, and it builds the instance through the private constructor only
 * after every child is found. Fields are final, so a binding always refers to the single tree it
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * As a ViewBinding, callers that only need the root can hold this through the interface and call
 * getRoot.
 */
public final class HotelItemListNewCollectLayoutBinding implements ViewBinding {
    /**
     * The root of the inflated tree; mainLayout holds the same object, so either reference reaches
     * the same ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreementIconText;

    @NonNull
    public final TextView carryOut;

    @NonNull
    public final TextView deleteTv;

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

    /**
     * bind assigns this from the root cast, not from a child lookup, so it is always identical to
     * what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView score;

    @NonNull
    public final ImageView scoreImage;

    @NonNull
    public final LinearLayout scoreLayout;

    @NonNull
    public final ImageView selectOperation;

    @NonNull
    public final ShapeableImageView smartImage;

    @NonNull
    public final ImageView smartImageBack;

    @NonNull
    public final DrillView starLevel;

    /**
     * The lookup casts the found view to SwipeMenuLayout, so whatever carries the swipe_layout id
     * must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final SwipeMenuLayout swipeLayout;

    /**
     * Declared as plain View, so a view of any type with the view1 id satisfies bind.
     */
    @NonNull
    public final View view1;

    private HotelItemListNewCollectLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreementIconText, @NonNull TextView carryOut,
            @NonNull TextView deleteTv, @NonNull TextView hotelAddress,
            @NonNull TextView hotelDescribe, @NonNull FlexboxLayout hotelLabelFlex,
            @NonNull TextView hotelName, @NonNull TextView hotelPrice,
            @NonNull ConstraintLayout hotelPriceLayout, @NonNull TextView hotelType,
            @NonNull ConstraintLayout listLayout, @NonNull TextView lookDetail,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView score,
            @NonNull ImageView scoreImage, @NonNull LinearLayout scoreLayout,
            @NonNull ImageView selectOperation, @NonNull ShapeableImageView smartImage,
            @NonNull ImageView smartImageBack, @NonNull DrillView starLevel,
            @NonNull SwipeMenuLayout swipeLayout, @NonNull View view1) {
        this.rootView = rootView;
        this.agreementIconText = agreementIconText;
        this.carryOut = carryOut;
        this.deleteTv = deleteTv;
        this.hotelAddress = hotelAddress;
        this.hotelDescribe = hotelDescribe;
        this.hotelLabelFlex = hotelLabelFlex;
        this.hotelName = hotelName;
        this.hotelPrice = hotelPrice;
        this.hotelPriceLayout = hotelPriceLayout;
        this.hotelType = hotelType;
        this.listLayout = listLayout;
        this.lookDetail = lookDetail;
        this.mainLayout = mainLayout;
        this.score = score;
        this.scoreImage = scoreImage;
        this.scoreLayout = scoreLayout;
        this.selectOperation = selectOperation;
        this.smartImage = smartImage;
        this.smartImageBack = smartImageBack;
        this.starLevel = starLevel;
        this.swipeLayout = swipeLayout;
        this.view1 = view1;
    }

    /**
     * Returns the stored root typed as ConstraintLayout rather than View, so no cast is needed for
     * layout-specific calls.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root's XML layout
     * params are not resolved against a parent.
     */
    @NonNull
    public static HotelItemListNewCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelItemListNewCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attachToRoot is false so inflate returns
        // this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.hotel_item_list_new_collect_layout, parent, false);
        // Attaching is done separately with addView, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup stay separate so bind alone can wrap a view already inflated from
        // this layout.
        return bind(root);
    }

    /**
     * Every required child must be found for a binding to be returned; the order below only
     * decides which missing id gets reported first.
     */
    @NonNull
    public static HotelItemListNewCollectLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A failed lookup breaks out of this block with id still set to the id being searched, and
        // control reaches the throw below. For example, if both delete_tv and swipe_layout were
        // absent, the break happens at delete_tv, later lookups never run, and the message names
        // delete_tv.
        missingId: {
            id = R.id.agreement_icon_text;
            // findChildViewById searches only the views under rootView and returns null when none
            // matches; the result is cast to the assigned type.
            TextView agreementIconText = ViewBindings.findChildViewById(rootView, id);
            if (agreementIconText == null) {
                break missingId;
            }

            id = R.id.carry_out;
            TextView carryOut = ViewBindings.findChildViewById(rootView, id);
            if (carryOut == null) {
                break missingId;
            }

            id = R.id.delete_tv;
            TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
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

            // The root is taken by cast because findChildViewById searches only the root's
            // children and could not return the root itself. This cast runs after look_detail is
            // found but before score is looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than reporting a missing id.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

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

            id = R.id.select_operation;
            ImageView selectOperation = ViewBindings.findChildViewById(rootView, id);
            if (selectOperation == null) {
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

            id = R.id.star_level;
            DrillView starLevel = ViewBindings.findChildViewById(rootView, id);
            if (starLevel == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all twenty-one child lookups found their views; rootView is cast
            // again here and is the same object as mainLayout.
            return new HotelItemListNewCollectLayoutBinding((ConstraintLayout) rootView,
                    agreementIconText, carryOut, deleteTv, hotelAddress, hotelDescribe,
                    hotelLabelFlex, hotelName, hotelPrice, hotelPriceLayout, hotelType, listLayout,
                    lookDetail, mainLayout, score, scoreImage, scoreLayout, selectOperation,
                    smartImage, smartImageBack, starLevel, swipeLayout, view1);
        }
        // getResourceName maps the failing numeric id to its package:type/entry name for the
        // message; it expects that id to exist in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull contract instead of handing back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
