/*
 * Wraps one inflated item_sub_plane_single layout and keeps a typed, final reference to each
 * required child view and to the root. Callers either use inflate, which inflates the layout and
 * passes the new root to bind, or call bind directly on a root they already have. bind looks the
 * children up one at a time inside a labeled block, and the first lookup that returns null jumps
 * out with the id variable still holding that id. That id is turned into a resource name for the
 * thrown exception. Only when every lookup succeeds does bind call the private constructor, so
 * every instance has all of its fields filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.SignKeyWordTextView;

/**
 * A view Binding object class for the layout file R.layout.item_sub_plane_single.
 */
public final class ItemSubPlaneSingleBinding implements ViewBinding {
    /**
     * The root exactly as passed to bind, returned by getRoot; typed as ConstraintLayout because
     * bind casts the root to that class before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView activityRecyclerView;

    @NonNull
    public final TextView agreementPriceTv;

    @NonNull
    public final TextView agreementTv;

    @NonNull
    public final TextView btn;

    @NonNull
    public final FlexboxLayout c9ServiceFlexbox;

    @NonNull
    public final TextView cabinLTv;

    @NonNull
    public final ConstraintLayout cabinLayout;

    @NonNull
    public final TextView cabinTv;

    @NonNull
    public final LinearLayout cathayCabinLayout;

    /**
     * Typed as the app's own SignKeyWordTextView, so the view carrying this id in the layout must
     * be of that class or a subclass, or bind fails on the assignment.
     */
    @NonNull
    public final SignKeyWordTextView cathayRule1Tv;

    @NonNull
    public final LinearLayout cathayRuleLayout;

    @NonNull
    public final SignKeyWordTextView cathayRuleTv;

    @NonNull
    public final ImageView directIv;

    @NonNull
    public final TextView discountTv;

    @NonNull
    public final ImageView fastIv;

    @NonNull
    public final TextView firstCabinLTv;

    @NonNull
    public final TextView firstCathayCabinTv;

    @NonNull
    public final TextView firstDiscountTv;

    @NonNull
    public final ImageView govIv;

    @NonNull
    public final ImageView greenIv;

    @NonNull
    public final TextView groupFlag;

    @NonNull
    public final TextView groupFlagDesc;

    @NonNull
    public final ConstraintLayout groupFlagLayout;

    /**
     * Not found by id: bind fills this with the root view itself, so it is the same object as
     * rootView and as the result of getRoot.
     */
    @NonNull
    public final ConstraintLayout itemSubPlaneSingle;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView lowSignIv;

    @NonNull
    public final ImageView muLogoShow;

    @NonNull
    public final ImageView muVip;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final LinearLayout originalCabinLayout;

    @NonNull
    public final LinearLayout originalRuleLayout;

    @NonNull
    public final TextView overStandardTv;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView productTv;

    @NonNull
    public final TextView productTxtTv;

    @NonNull
    public final SignKeyWordTextView rule1Tv;

    @NonNull
    public final SignKeyWordTextView ruleTv;

    @NonNull
    public final TextView twoCabinLTv;

    @NonNull
    public final TextView twoCathayCabinTv;

    @NonNull
    public final TextView twoDiscountTv;

    /**
     * Held as a plain View, so any view class under this id is accepted and only View methods are
     * available without a cast.
     */
    @NonNull
    public final View view1;

    private ItemSubPlaneSingleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView activityRecyclerView, @NonNull TextView agreementPriceTv,
            @NonNull TextView agreementTv, @NonNull TextView btn,
            @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinLTv,
            @NonNull ConstraintLayout cabinLayout, @NonNull TextView cabinTv,
            @NonNull LinearLayout cathayCabinLayout, @NonNull SignKeyWordTextView cathayRule1Tv,
            @NonNull LinearLayout cathayRuleLayout, @NonNull SignKeyWordTextView cathayRuleTv,
            @NonNull ImageView directIv, @NonNull TextView discountTv, @NonNull ImageView fastIv,
            @NonNull TextView firstCabinLTv, @NonNull TextView firstCathayCabinTv,
            @NonNull TextView firstDiscountTv, @NonNull ImageView govIv, @NonNull ImageView greenIv,
            @NonNull TextView groupFlag, @NonNull TextView groupFlagDesc,
            @NonNull ConstraintLayout groupFlagLayout, @NonNull ConstraintLayout itemSubPlaneSingle,
            @NonNull LinearLayout layout, @NonNull ImageView lowSignIv,
            @NonNull ImageView muLogoShow, @NonNull ImageView muVip, @NonNull TextView numTv,
            @NonNull LinearLayout originalCabinLayout, @NonNull LinearLayout originalRuleLayout,
            @NonNull TextView overStandardTv, @NonNull LinearLayout priceLayout,
            @NonNull TextView priceTv, @NonNull TextView productTv,
            @NonNull TextView productTxtTv, @NonNull SignKeyWordTextView rule1Tv,
            @NonNull SignKeyWordTextView ruleTv, @NonNull TextView twoCabinLTv,
            @NonNull TextView twoCathayCabinTv, @NonNull TextView twoDiscountTv,
            @NonNull View view1) {
        // Each field is final and set once here; the binding keeps no other state, so it is a
        // fixed set of view references for one inflated row.
        this.rootView = rootView;
        this.activityRecyclerView = activityRecyclerView;
        this.agreementPriceTv = agreementPriceTv;
        this.agreementTv = agreementTv;
        this.btn = btn;
        this.c9ServiceFlexbox = c9ServiceFlexbox;
        this.cabinLTv = cabinLTv;
        this.cabinLayout = cabinLayout;
        this.cabinTv = cabinTv;
        this.cathayCabinLayout = cathayCabinLayout;
        this.cathayRule1Tv = cathayRule1Tv;
        this.cathayRuleLayout = cathayRuleLayout;
        this.cathayRuleTv = cathayRuleTv;
        this.directIv = directIv;
        this.discountTv = discountTv;
        this.fastIv = fastIv;
        this.firstCabinLTv = firstCabinLTv;
        this.firstCathayCabinTv = firstCathayCabinTv;
        this.firstDiscountTv = firstDiscountTv;
        this.govIv = govIv;
        this.greenIv = greenIv;
        this.groupFlag = groupFlag;
        this.groupFlagDesc = groupFlagDesc;
        this.groupFlagLayout = groupFlagLayout;
        this.itemSubPlaneSingle = itemSubPlaneSingle;
        this.layout = layout;
        this.lowSignIv = lowSignIv;
        this.muLogoShow = muLogoShow;
        this.muVip = muVip;
        this.numTv = numTv;
        this.originalCabinLayout = originalCabinLayout;
        this.originalRuleLayout = originalRuleLayout;
        this.overStandardTv = overStandardTv;
        this.priceLayout = priceLayout;
        this.priceTv = priceTv;
        this.productTv = productTv;
        this.productTxtTv = productTxtTv;
        this.rule1Tv = rule1Tv;
        this.ruleTv = ruleTv;
        this.twoCabinLTv = twoCabinLTv;
        this.twoCathayCabinTv = twoCathayCabinTv;
        this.twoDiscountTv = twoDiscountTv;
        this.view1 = view1;
    }

    /**
     * Returns the object stored at construction; itemSubPlaneSingle points at this same view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout parameters from, so the layout_*
     * attributes on the layout's root are not applied to the returned view.
     */
    @NonNull
    public static ItemSubPlaneSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it directly.
     */
    @NonNull
    public static ItemSubPlaneSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new layout root rather than parent, which is the
        // view bind needs; parent is still used to create the root's layout parameters.
        View root = inflater.inflate(R.layout.item_sub_plane_single, parent, false);
        // The view is added before bind runs, so if bind then throws for a missing child, the root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy holds all required ids. rootView must be a
     * ConstraintLayout, since it is cast both for the itemSubPlaneSingle field and for the
     * constructor call. A missing child never yields a partial binding; it ends in the exception
     * at the end.
     */
    @NonNull
    public static ItemSubPlaneSingleBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed; each step assigns it just before its lookup.
        int id;
        // Every null check breaks out of this block, and the success path returns from inside it,
        // so code after the block runs only after a break. Example: if agreement_tv is absent but
        // activity_recycler_view and agreement_price_tv exist, id equals R.id.agreement_tv at the
        // break and the exception names that entry.
        missingId: {
            id = R.id.activity_recycler_view;
            // findChildViewById returns null when the id is not found under rootView. Its result
            // type is inferred from the declared local, so a view of another class under this id
            // throws ClassCastException at the assignment instead of breaking out.
            RecyclerView activityRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (activityRecyclerView == null) {
                break missingId;
            }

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

            // FlexboxLayout comes from the Flexbox library; the layout's view with this id must be
            // that class for the assignment to succeed.
            id = R.id.c9_service_flexbox;
            FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
            if (c9ServiceFlexbox == null) {
                break missingId;
            }

            id = R.id.cabinL_tv;
            TextView cabinLTv = ViewBindings.findChildViewById(rootView, id);
            if (cabinLTv == null) {
                break missingId;
            }

            id = R.id.cabin_layout;
            ConstraintLayout cabinLayout = ViewBindings.findChildViewById(rootView, id);
            if (cabinLayout == null) {
                break missingId;
            }

            id = R.id.cabin_tv;
            TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
            if (cabinTv == null) {
                break missingId;
            }

            id = R.id.cathay_cabin_layout;
            LinearLayout cathayCabinLayout = ViewBindings.findChildViewById(rootView, id);
            if (cathayCabinLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several ids are missing only the earliest one
            // in this sequence is reported, and the later ones are never checked.
            id = R.id.cathay_rule1_tv;
            SignKeyWordTextView cathayRule1Tv = ViewBindings.findChildViewById(rootView, id);
            if (cathayRule1Tv == null) {
                break missingId;
            }

            id = R.id.cathay_rule_layout;
            LinearLayout cathayRuleLayout = ViewBindings.findChildViewById(rootView, id);
            if (cathayRuleLayout == null) {
                break missingId;
            }

            id = R.id.cathay_rule_tv;
            SignKeyWordTextView cathayRuleTv = ViewBindings.findChildViewById(rootView, id);
            if (cathayRuleTv == null) {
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

            id = R.id.first_cabinL_tv;
            TextView firstCabinLTv = ViewBindings.findChildViewById(rootView, id);
            if (firstCabinLTv == null) {
                break missingId;
            }

            id = R.id.first_cathay_cabin_tv;
            TextView firstCathayCabinTv = ViewBindings.findChildViewById(rootView, id);
            if (firstCathayCabinTv == null) {
                break missingId;
            }

            id = R.id.first_discount_tv;
            TextView firstDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (firstDiscountTv == null) {
                break missingId;
            }

            id = R.id.gov_iv;
            ImageView govIv = ViewBindings.findChildViewById(rootView, id);
            if (govIv == null) {
                break missingId;
            }

            id = R.id.green_iv;
            ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
            if (greenIv == null) {
                break missingId;
            }

            id = R.id.group_flag;
            TextView groupFlag = ViewBindings.findChildViewById(rootView, id);
            if (groupFlag == null) {
                break missingId;
            }

            id = R.id.group_flag_desc;
            TextView groupFlagDesc = ViewBindings.findChildViewById(rootView, id);
            if (groupFlagDesc == null) {
                break missingId;
            }

            id = R.id.group_flag_layout;
            ConstraintLayout groupFlagLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupFlagLayout == null) {
                break missingId;
            }

            // No lookup here: this cast needs rootView to be a ConstraintLayout and otherwise
            // throws ClassCastException. That happens before the remaining ids below are checked
            // and is not the missing-view exception.
            ConstraintLayout itemSubPlaneSingle = (ConstraintLayout) rootView;

            // The id named layout belongs to a child inside the root, distinct from the root entry
            // just above.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.low_sign_iv;
            ImageView lowSignIv = ViewBindings.findChildViewById(rootView, id);
            if (lowSignIv == null) {
                break missingId;
            }

            id = R.id.mu_logo_show;
            ImageView muLogoShow = ViewBindings.findChildViewById(rootView, id);
            if (muLogoShow == null) {
                break missingId;
            }

            id = R.id.mu_vip;
            ImageView muVip = ViewBindings.findChildViewById(rootView, id);
            if (muVip == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.original_cabin_layout;
            LinearLayout originalCabinLayout = ViewBindings.findChildViewById(rootView, id);
            if (originalCabinLayout == null) {
                break missingId;
            }

            id = R.id.original_rule_layout;
            LinearLayout originalRuleLayout = ViewBindings.findChildViewById(rootView, id);
            if (originalRuleLayout == null) {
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

            id = R.id.product_tv;
            TextView productTv = ViewBindings.findChildViewById(rootView, id);
            if (productTv == null) {
                break missingId;
            }

            id = R.id.product_txt_tv;
            TextView productTxtTv = ViewBindings.findChildViewById(rootView, id);
            if (productTxtTv == null) {
                break missingId;
            }

            id = R.id.rule1_tv;
            SignKeyWordTextView rule1Tv = ViewBindings.findChildViewById(rootView, id);
            if (rule1Tv == null) {
                break missingId;
            }

            id = R.id.rule_tv;
            SignKeyWordTextView ruleTv = ViewBindings.findChildViewById(rootView, id);
            if (ruleTv == null) {
                break missingId;
            }

            id = R.id.two_cabinL_tv;
            TextView twoCabinLTv = ViewBindings.findChildViewById(rootView, id);
            if (twoCabinLTv == null) {
                break missingId;
            }

            id = R.id.two_cathay_cabin_tv;
            TextView twoCathayCabinTv = ViewBindings.findChildViewById(rootView, id);
            if (twoCathayCabinTv == null) {
                break missingId;
            }

            id = R.id.two_discount_tv;
            TextView twoDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (twoDiscountTv == null) {
                break missingId;
            }

            // Last lookup; because the local is a plain View, only absence of the id can make it
            // fail.
            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the root is cast again, and
            // the arguments follow the constructor's parameter order.
            return new ItemSubPlaneSingleBinding((ConstraintLayout) rootView, activityRecyclerView,
                    agreementPriceTv, agreementTv, btn, c9ServiceFlexbox, cabinLTv, cabinLayout,
                    cabinTv, cathayCabinLayout, cathayRule1Tv, cathayRuleLayout, cathayRuleTv,
                    directIv, discountTv, fastIv, firstCabinLTv, firstCathayCabinTv,
                    firstDiscountTv, govIv, greenIv, groupFlag, groupFlagDesc, groupFlagLayout,
                    itemSubPlaneSingle, layout, lowSignIv, muLogoShow, muVip, numTv,
                    originalCabinLayout, originalRuleLayout, overStandardTv, priceLayout, priceTv,
                    productTv, productTxtTv, rule1Tv, ruleTv, twoCabinLTv, twoCathayCabinTv,
                    twoDiscountTv, view1);
        }
        // getResourceName gives the full "package:type/entry" form, for example
        // "com.dalmeren.businesstravel:id/btn", so the message names the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing child always surfaces as this unchecked
        // NullPointerException, naming only the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
