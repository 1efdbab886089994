/*
 * Holds typed references to the required children of the item_sub_plane_single_changing layout,
 * whose root is a RelativeLayout. inflate creates the layout and passes its root to bind. bind
 * fetches each child by id in a labeled block, breaks out at the first null with id still set, and
 * otherwise builds the binding through the private constructor. Several id names match those used
 * by ItemSubPlaneSingleBinding, but here rule_tv is taken as a plain TextView.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view Binding object class for the layout file R.layout.item_sub_plane_single_changing.
 */
public final class ItemSubPlaneSingleChangingBinding implements ViewBinding {
    /**
     * The root as passed to bind, cast to RelativeLayout; no other field refers to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView agreementPriceTv;

    @NonNull
    public final TextView agreementTv;

    @NonNull
    public final TextView btn;

    @NonNull
    public final TextView cabinLTv;

    @NonNull
    public final TextView cabinTv;

    @NonNull
    public final ImageView directIv;

    @NonNull
    public final TextView discountTv;

    @NonNull
    public final ImageView fastIv;

    @NonNull
    public final ImageView greenIv;

    @NonNull
    public final ImageView lowSignIv;

    @NonNull
    public final TextView overStandardTv;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceTv;

    /**
     * A plain TextView here, whereas ItemSubPlaneSingleBinding expects a SignKeyWordTextView under
     * the same id name. Either binding only accepts a layout whose view classes match its own
     * declarations.
     */
    @NonNull
    public final TextView ruleTv;

    /**
     * Only bind calls this, after all lookups have succeeded, so no field is ever null. Arguments
     * must arrive in this exact order, since most share a type.
     */
    private ItemSubPlaneSingleChangingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv, @NonNull TextView btn,
            @NonNull TextView cabinLTv, @NonNull TextView cabinTv, @NonNull ImageView directIv,
            @NonNull TextView discountTv, @NonNull ImageView fastIv, @NonNull ImageView greenIv,
            @NonNull ImageView lowSignIv, @NonNull TextView overStandardTv,
            @NonNull LinearLayout priceLayout, @NonNull TextView priceTv, @NonNull TextView ruleTv) {
        this.rootView = rootView;
        this.agreementPriceTv = agreementPriceTv;
        this.agreementTv = agreementTv;
        this.btn = btn;
        this.cabinLTv = cabinLTv;
        this.cabinTv = cabinTv;
        this.directIv = directIv;
        this.discountTv = discountTv;
        this.fastIv = fastIv;
        this.greenIv = greenIv;
        this.lowSignIv = lowSignIv;
        this.overStandardTv = overStandardTv;
        this.priceLayout = priceLayout;
        this.priceTv = priceTv;
        this.ruleTv = ruleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, layout_* attributes on the layout's root are not applied to the returned
     * view.
     */
    @NonNull
    public static ItemSubPlaneSingleChangingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubPlaneSingleChangingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the new root rather than parent. When attachToParent is
        // true, parent must be non-null for the addView call. Adding happens before bind, so the
        // root stays attached even if bind throws.
        View root = inflater.inflate(R.layout.item_sub_plane_single_changing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout for the cast at construction, and must contain every id
     * looked up below.
     */
    @NonNull
    public static ItemSubPlaneSingleChangingBinding bind(@NonNull View rootView) {
        // Keeps the most recently attempted id, so after a break it names the child that was
        // missing.
        int id;
        missingId: {
            // The fixed lookup order decides which id is reported when several are missing;
            // lookups after the first failure are not attempted.
            id = R.id.agreement_price_tv;
            TextView agreementPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (agreementPriceTv == null) {
                break missingId;
            }

            id = R.id.agreement_tv;
            TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
            if (agreementTv == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.cabinL_tv;
            TextView cabinLTv = ViewBindings.findChildViewById(rootView, id);
            if (cabinLTv == null) {
                break missingId;
            }

            id = R.id.cabin_tv;
            TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
            if (cabinTv == null) {
                break missingId;
            }

            id = R.id.direct_iv;
            ImageView directIv = ViewBindings.findChildViewById(rootView, id);
            if (directIv == null) {
                break missingId;
            }

            id = R.id.discount_tv;
            TextView discountTv = ViewBindings.findChildViewById(rootView, id);
            if (discountTv == null) {
                break missingId;
            }

            id = R.id.fast_iv;
            ImageView fastIv = ViewBindings.findChildViewById(rootView, id);
            if (fastIv == null) {
                break missingId;
            }

            id = R.id.green_iv;
            ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
            if (greenIv == null) {
                break missingId;
            }

            id = R.id.low_sign_iv;
            ImageView lowSignIv = ViewBindings.findChildViewById(rootView, id);
            if (lowSignIv == null) {
                break missingId;
            }

            id = R.id.over_standard_tv;
            TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
            if (overStandardTv == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.rule_tv;
            TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; a non-RelativeLayout root throws
            // ClassCastException here.
            return new ItemSubPlaneSingleChangingBinding((RelativeLayout) rootView, agreementPriceTv,
                    agreementTv, btn, cabinLTv, cabinTv, directIv, discountTv, fastIv, greenIv,
                    lowSignIv, overStandardTv, priceLayout, priceTv, ruleTv);
        }
        // The message names the id in "package:id/entry" form, for example
        // "com.dalmeren.businesstravel:id/price_tv".
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a missing child always ends in this unchecked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
