/*
 * Binds views of the fragment_home_flight layout to typed final fields, so callers reach them
 * without repeated findViewById calls and casts. Control runs one way: either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each child by ID in a fixed order
 * and calls the private constructor only after all of them are found, so an instance exists only
 * when every lookup succeeded. The first absent ID ends the lookups and surfaces as a
 * NullPointerException naming that resource. Once built, the object holds no other state and never
 * changes which views it refers to.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalmeren.businesstravel.R;

public final class FragmentHomeFlightBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the incoming view to ConstraintLayout only after
     * every child lookup has passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView arriveCityTv;

    @NonNull
    public final RadioButton businessRb;

    @NonNull
    public final ConstraintLayout checkLayout;

    /**
     * A ConstraintLayout Group, a helper view that draws nothing itself; setting its visibility is
     * applied to the views it references.
     */
    @NonNull
    public final Group chooseExamineLayout;

    @NonNull
    public final TextView chooseExamineTv;

    @NonNull
    public final TextView chooseMemberTv;

    @NonNull
    public final TextView classTv;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView examineNumTv;

    @NonNull
    public final ImageView exchangeIv;

    @NonNull
    public final ImageView exchangeIv2;

    @NonNull
    public final ConstraintLayout exchangeLayout;

    @NonNull
    public final ConstraintLayout exchangeLayout2;

    @NonNull
    public final ConstraintLayout first1Layout;

    /**
     * Typed as plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View firstBlankView;

    @NonNull
    public final View firstBlankView2;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout firstSegmentLayout;

    @NonNull
    public final TextView firstSegmentNumTv;

    @NonNull
    public final ConstraintLayout flightInfoLayout;

    @NonNull
    public final ConstraintLayout govLayout;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final ConstraintLayout locationDescLayout;

    @NonNull
    public final ConstraintLayout luggageLayout;

    @NonNull
    public final TextView myGoingUtil;

    @NonNull
    public final TextView orderTv;

    @NonNull
    public final RadioButton personalRb;

    @NonNull
    public final TextView returnCityTv2;

    @NonNull
    public final TextView returnDateTv;

    @NonNull
    public final TextView returnDateTv2;

    @NonNull
    public final TextView returnWeekTv;

    @NonNull
    public final TextView returnWeekTv2;

    @NonNull
    public final ImageView rightArr;

    @NonNull
    public final Button searchBtn;

    @NonNull
    public final ConstraintLayout second2Layout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout secondSegmentLayout;

    @NonNull
    public final TextView secondSegmentNumTv;

    /**
     * Also a Group, so like chooseExamineLayout it acts on its referenced views and does not
     * display content of its own.
     */
    @NonNull
    public final Group standardLayout;

    @NonNull
    public final TextView standardTv;

    @NonNull
    public final TextView startCityTv;

    @NonNull
    public final TextView startCityTv2;

    @NonNull
    public final TextView startDateTv;

    @NonNull
    public final TextView startDateTv2;

    @NonNull
    public final TextView startWeekTv;

    @NonNull
    public final TextView startWeekTv2;

    /**
     * A Material Components TabLayout; only the container is bound here, and its individual tabs
     * are not looked up.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * A RadioGroup keeps checked state mutually exclusive among its RadioButton children.
     */
    @NonNull
    public final RadioGroup tripTypeRg;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView txt;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Private, so bind is the only path to an instance. Arguments follow the field order, and
     * swapping two of the same type would still compile but would bind the wrong view.
     */
    private FragmentHomeFlightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arriveCityTv,
            @NonNull RadioButton businessRb, @NonNull ConstraintLayout checkLayout, @NonNull Group chooseExamineLayout,
            @NonNull TextView chooseExamineTv, @NonNull TextView chooseMemberTv, @NonNull TextView classTv,
            @NonNull TextView desc, @NonNull TextView descText, @NonNull TextView examineNumTv,
            @NonNull ImageView exchangeIv, @NonNull ImageView exchangeIv2, @NonNull ConstraintLayout exchangeLayout,
            @NonNull ConstraintLayout exchangeLayout2, @NonNull ConstraintLayout first1Layout,
            @NonNull View firstBlankView, @NonNull View firstBlankView2, @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout firstSegmentLayout, @NonNull TextView firstSegmentNumTv,
            @NonNull ConstraintLayout flightInfoLayout, @NonNull ConstraintLayout govLayout,
            @NonNull ConstraintLayout infoLayout, @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull View line4, @NonNull View line5, @NonNull ConstraintLayout locationDescLayout,
            @NonNull ConstraintLayout luggageLayout, @NonNull TextView myGoingUtil, @NonNull TextView orderTv,
            @NonNull RadioButton personalRb, @NonNull TextView returnCityTv2, @NonNull TextView returnDateTv,
            @NonNull TextView returnDateTv2, @NonNull TextView returnWeekTv, @NonNull TextView returnWeekTv2,
            @NonNull ImageView rightArr, @NonNull Button searchBtn, @NonNull ConstraintLayout second2Layout,
            @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout secondSegmentLayout,
            @NonNull TextView secondSegmentNumTv, @NonNull Group standardLayout, @NonNull TextView standardTv,
            @NonNull TextView startCityTv, @NonNull TextView startCityTv2, @NonNull TextView startDateTv,
            @NonNull TextView startDateTv2, @NonNull TextView startWeekTv, @NonNull TextView startWeekTv2,
            @NonNull TabLayout tabLayout, @NonNull RadioGroup tripTypeRg, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView txt, @NonNull View view1, @NonNull View view2) {
        // Plain assignments with no null checks of their own; bind has already rejected every null
        // before calling here.
        this.rootView = rootView;
        this.arriveCityTv = arriveCityTv;
        this.businessRb = businessRb;
        this.checkLayout = checkLayout;
        this.chooseExamineLayout = chooseExamineLayout;
        this.chooseExamineTv = chooseExamineTv;
        this.chooseMemberTv = chooseMemberTv;
        this.classTv = classTv;
        this.desc = desc;
        this.descText = descText;
        this.examineNumTv = examineNumTv;
        this.exchangeIv = exchangeIv;
        this.exchangeIv2 = exchangeIv2;
        this.exchangeLayout = exchangeLayout;
        this.exchangeLayout2 = exchangeLayout2;
        this.first1Layout = first1Layout;
        this.firstBlankView = firstBlankView;
        this.firstBlankView2 = firstBlankView2;
        this.firstLayout = firstLayout;
        this.firstSegmentLayout = firstSegmentLayout;
        this.firstSegmentNumTv = firstSegmentNumTv;
        this.flightInfoLayout = flightInfoLayout;
        this.govLayout = govLayout;
        this.infoLayout = infoLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.locationDescLayout = locationDescLayout;
        this.luggageLayout = luggageLayout;
        this.myGoingUtil = myGoingUtil;
        this.orderTv = orderTv;
        this.personalRb = personalRb;
        this.returnCityTv2 = returnCityTv2;
        this.returnDateTv = returnDateTv;
        this.returnDateTv2 = returnDateTv2;
        this.returnWeekTv = returnWeekTv;
        this.returnWeekTv2 = returnWeekTv2;
        this.rightArr = rightArr;
        this.searchBtn = searchBtn;
        this.second2Layout = second2Layout;
        this.secondLayout = secondLayout;
        this.secondSegmentLayout = secondSegmentLayout;
        this.secondSegmentNumTv = secondSegmentNumTv;
        this.standardLayout = standardLayout;
        this.standardTv = standardTv;
        this.startCityTv = startCityTv;
        this.startCityTv2 = startCityTv2;
        this.startDateTv = startDateTv;
        this.startDateTv2 = startDateTv2;
        this.startWeekTv = startWeekTv;
        this.startWeekTv2 = startWeekTv2;
        this.tabLayout = tabLayout;
        this.tripTypeRg = tripTypeRg;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.txt = txt;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Returns the root handed to bind. The ViewBinding return type is narrowed to
     * ConstraintLayout, so callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
     * and the result stays detached.
     */
    @NonNull
    public static FragmentHomeFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used by the inflater only to build layout params for the root. It must be non-null
     * when attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static FragmentHomeFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the return value is the layout's own
        // root and not parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_home_flight, parent, false);
        if (attachToParent) {
            // The root is attached before bind runs. bind searches only inside root, so attaching
            // first does not change which views are found.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view that was inflated elsewhere, as long as it holds this layout. Each
     * lookup searches below rootView, and a null result jumps past the return statement.
     */
    @NonNull
    public static FragmentHomeFlightBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception below, reporting its ID.
        int id;
        // The labelled block scopes every local found inside it. Falling out of it means a lookup
        // failed, so the code after the block runs only on failure.
        missingId: {
            // id is set before each lookup so that it still holds the failing ID when a break
            // fires. If several are missing, only the first in this order is reported: with both
            // desc and txt absent, the message names desc.
            id = R.id.arrive_city_tv;
            // findChildViewById searches the subtrees of rootView's children, not rootView itself.
            // Its result is cast to the declared type on assignment, so a view of another class
            // under this ID throws ClassCastException instead of breaking.
            TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
            if (arriveCityTv == null) {
                break missingId;
            }

            id = R.id.business_rb;
            RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
            if (businessRb == null) {
                break missingId;
            }

            id = R.id.check_layout;
            ConstraintLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkLayout == null) {
                break missingId;
            }

            id = R.id.choose_examine_layout;
            // A Group is found like any other view, since it is a View subclass placed in the
            // layout with its own ID.
            Group chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineLayout == null) {
                break missingId;
            }

            id = R.id.choose_examine_tv;
            TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineTv == null) {
                break missingId;
            }

            id = R.id.choose_member_tv;
            TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseMemberTv == null) {
                break missingId;
            }

            id = R.id.class_tv;
            TextView classTv = ViewBindings.findChildViewById(rootView, id);
            if (classTv == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.examine_num_tv;
            TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examineNumTv == null) {
                break missingId;
            }

            id = R.id.exchange_iv;
            ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
            if (exchangeIv == null) {
                break missingId;
            }

            id = R.id.exchange_iv2;
            ImageView exchangeIv2 = ViewBindings.findChildViewById(rootView, id);
            if (exchangeIv2 == null) {
                break missingId;
            }

            id = R.id.exchange_layout;
            ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (exchangeLayout == null) {
                break missingId;
            }

            id = R.id.exchange_layout2;
            ConstraintLayout exchangeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (exchangeLayout2 == null) {
                break missingId;
            }

            id = R.id.first_1_layout;
            ConstraintLayout first1Layout = ViewBindings.findChildViewById(rootView, id);
            if (first1Layout == null) {
                break missingId;
            }

            id = R.id.first_blank_view;
            View firstBlankView = ViewBindings.findChildViewById(rootView, id);
            if (firstBlankView == null) {
                break missingId;
            }

            id = R.id.first_blank_view2;
            View firstBlankView2 = ViewBindings.findChildViewById(rootView, id);
            if (firstBlankView2 == null) {
                break missingId;
            }

            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.first_segment_layout;
            ConstraintLayout firstSegmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstSegmentLayout == null) {
                break missingId;
            }

            id = R.id.first_segment_num_tv;
            TextView firstSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
            if (firstSegmentNumTv == null) {
                break missingId;
            }

            id = R.id.flight_info_layout;
            ConstraintLayout flightInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (flightInfoLayout == null) {
                break missingId;
            }

            id = R.id.gov_layout;
            ConstraintLayout govLayout = ViewBindings.findChildViewById(rootView, id);
            if (govLayout == null) {
                break missingId;
            }

            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.location_desc_layout;
            ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationDescLayout == null) {
                break missingId;
            }

            id = R.id.luggage_layout;
            ConstraintLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
            if (luggageLayout == null) {
                break missingId;
            }

            id = R.id.my_going_util;
            TextView myGoingUtil = ViewBindings.findChildViewById(rootView, id);
            if (myGoingUtil == null) {
                break missingId;
            }

            id = R.id.order_tv;
            TextView orderTv = ViewBindings.findChildViewById(rootView, id);
            if (orderTv == null) {
                break missingId;
            }

            id = R.id.personal_rb;
            RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
            if (personalRb == null) {
                break missingId;
            }

            id = R.id.return_city_tv2;
            TextView returnCityTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnCityTv2 == null) {
                break missingId;
            }

            id = R.id.return_date_tv;
            TextView returnDateTv = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTv == null) {
                break missingId;
            }

            id = R.id.return_date_tv2;
            TextView returnDateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTv2 == null) {
                break missingId;
            }

            id = R.id.return_week_tv;
            TextView returnWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (returnWeekTv == null) {
                break missingId;
            }

            id = R.id.return_week_tv2;
            TextView returnWeekTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnWeekTv2 == null) {
                break missingId;
            }

            id = R.id.right_arr;
            ImageView rightArr = ViewBindings.findChildViewById(rootView, id);
            if (rightArr == null) {
                break missingId;
            }

            id = R.id.search_btn;
            Button searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.second_2_layout;
            ConstraintLayout second2Layout = ViewBindings.findChildViewById(rootView, id);
            if (second2Layout == null) {
                break missingId;
            }

            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.second_segment_layout;
            ConstraintLayout secondSegmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondSegmentLayout == null) {
                break missingId;
            }

            id = R.id.second_segment_num_tv;
            TextView secondSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
            if (secondSegmentNumTv == null) {
                break missingId;
            }

            id = R.id.standard_layout;
            Group standardLayout = ViewBindings.findChildViewById(rootView, id);
            if (standardLayout == null) {
                break missingId;
            }

            id = R.id.standard_tv;
            TextView standardTv = ViewBindings.findChildViewById(rootView, id);
            if (standardTv == null) {
                break missingId;
            }

            id = R.id.start_city_tv;
            TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
            if (startCityTv == null) {
                break missingId;
            }

            id = R.id.start_city_tv2;
            TextView startCityTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startCityTv2 == null) {
                break missingId;
            }

            id = R.id.start_date_tv;
            TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
            if (startDateTv == null) {
                break missingId;
            }

            id = R.id.start_date_tv2;
            TextView startDateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startDateTv2 == null) {
                break missingId;
            }

            id = R.id.start_week_tv;
            TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (startWeekTv == null) {
                break missingId;
            }

            id = R.id.start_week_tv2;
            TextView startWeekTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startWeekTv2 == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.trip_type_rg;
            RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeRg == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            // Last check: reaching the code below means every local passed to the constructor is
            // non-null.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast happens only here, after all child lookups. A root that is not a
            // ConstraintLayout but is also missing a child therefore reports the missing ID, not a
            // ClassCastException.
            return new FragmentHomeFlightBinding((ConstraintLayout) rootView, arriveCityTv, businessRb, checkLayout,
                    chooseExamineLayout, chooseExamineTv, chooseMemberTv, classTv, desc, descText, examineNumTv,
                    exchangeIv, exchangeIv2, exchangeLayout, exchangeLayout2, first1Layout, firstBlankView,
                    firstBlankView2, firstLayout, firstSegmentLayout, firstSegmentNumTv, flightInfoLayout, govLayout,
                    infoLayout, line1, line2, line3, line4, line5, locationDescLayout, luggageLayout, myGoingUtil,
                    orderTv, personalRb, returnCityTv2, returnDateTv, returnDateTv2, returnWeekTv, returnWeekTv2,
                    rightArr, searchBtn, second2Layout, secondLayout, secondSegmentLayout, secondSegmentNumTv,
                    standardLayout, standardTv, startCityTv, startCityTv2, startDateTv, startDateTv2, startWeekTv,
                    startWeekTv2, tabLayout, tripTypeRg, tv1, tv2, tv3, txt, view1, view2);
        }
        // getResourceName turns the numeric ID into its full package:type/entry form for the
        // message, for example com.dalmeren.businesstravel:id/search_btn when the search_btn
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try/catch. It is thrown when the inflated
        // hierarchy lacks one of the IDs looked up above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
