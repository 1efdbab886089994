/*
 * Holds the views of the activity_discount_coupon_select_layout layout in final fields so callers
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each required child by id in a fixed order and hands them to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so a returned object has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * A view binding class for the layout file `activity_discount_coupon_select_layout.xml`.
 * <p>
 * This class provides a type-safe way to reference views in your XML.
 */
public final class ActivityDiscountCouponSelectLayoutBinding implements ViewBinding {

    /**
     * The root of the bound layout, which is the same object given to bind, cast to
     * ConstraintLayout there; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Back iv in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final ImageView backIv;

    /**
     * Bottom layout in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * Common order list tablayout in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final TabLayout commonOrderListTablayout;

    /**
     * Common order list viewpager in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final ViewPager2 commonOrderListViewpager;

    /**
     * Confirm in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final TextView confirm;

    /**
     * Recycle view in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Status bar in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final StatusBarView statusBar;

    /**
     * Title tv in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * View 1 in activity_discount_coupon_select_layout.xml.
     */
    @NonNull
    public final View view1;

    /**
     * Private, so instances come only from bind after every view has been found; it only stores
     * its arguments.
     */
    private ActivityDiscountCouponSelectLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout,
            @NonNull TabLayout commonOrderListTablayout, @NonNull ViewPager2 commonOrderListViewpager,
            @NonNull TextView confirm, @NonNull RecyclerView recycleView,
            @NonNull StatusBarView statusBar, @NonNull TextView titleTv, @NonNull View view1) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.commonOrderListTablayout = commonOrderListTablayout;
        this.commonOrderListViewpager = commonOrderListViewpager;
        this.confirm = confirm;
        this.recycleView = recycleView;
        this.statusBar = statusBar;
        this.titleTv = titleTv;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes yield no layout parameters and
     * nothing is attached; the caller must add the root to a view tree itself.
     */
    @NonNull
    public static ActivityDiscountCouponSelectLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is
     * dereferenced to add the root.
     */
    @NonNull
    public static ActivityDiscountCouponSelectLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attaching, so the call returns the layout root rather
        // than parent. Parent, when given, only supplies layout parameters, and the attach is done
        // separately by addView below.
        View root = inflater.inflate(R.layout.activity_discount_coupon_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, such as one inflated elsewhere. rootView
     * itself must be a ConstraintLayout, or the cast before the constructor throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityDiscountCouponSelectLayoutBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup so that, on a break, id still names the view
            // that was not found. For example, with back_iv present but bottom_layout absent, the
            // block exits holding R.id.bottom_layout.
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.common_order_list_tablayout;
            // The generic lookup casts to the declared type, so a view with this id but of another
            // class fails with ClassCastException rather than breaking out.
            TabLayout commonOrderListTablayout = ViewBindings.findChildViewById(rootView, id);
            if (commonOrderListTablayout == null) {
                break missingId;
            }

            id = R.id.common_order_list_viewpager;
            ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
            if (commonOrderListViewpager == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; returning here skips the throw after
            // the block.
            return new ActivityDiscountCouponSelectLayoutBinding((ConstraintLayout) rootView,
                    backIv, bottomLayout, commonOrderListTablayout, commonOrderListViewpager,
                    confirm, recycleView, statusBar, titleTv, view1);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
