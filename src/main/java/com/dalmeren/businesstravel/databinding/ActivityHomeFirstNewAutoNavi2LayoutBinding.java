/*
 * Binds the views of the activity_home_first_new_auto_navi_2_layout layout to typed final fields,
 * so callers reach them without their own id lookups. A caller either uses inflate, which inflates
 * the layout, optionally adds it to a parent and then calls bind, or calls bind directly on a root
 * that is already inflated. bind looks up twenty-six views by id in a fixed order, stops at the
 * first one that is absent and throws with its resource name, and otherwise passes every view to
 * the private constructor. The object holds only final references and does not change after it is
 * built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityHomeFirstNewAutoNavi2LayoutBinding implements ViewBinding {
    /**
     * The inflated root itself. It is not looked up by id: it is the view passed to bind, cast to
     * ConstraintLayout, and getRoot hands it back.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Bound from R.id.back_1, a separate view from back, which comes from R.id.back.
     */
    @NonNull
    public final ImageView back1;

    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView callPhone;

    @NonNull
    public final ConstraintLayout centerContextLayout;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final TextView chooseExamineTv;

    @NonNull
    public final TextView chooseMemberTv;

    /**
     * Typed TextView here, so the view with R.id.go_car in this layout must be a TextView or a
     * subclass of it, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView goCar;

    @NonNull
    public final TextView look;

    @NonNull
    public final TextView orderTv;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout selectLayout;

    @NonNull
    public final TextView selectUserCarDesc;

    @NonNull
    public final TextView selectUserCarScene;

    @NonNull
    public final StatusBarView statusBar;

    /**
     * Bound from R.id.status_bar_1; the layout holds two StatusBarView instances, this one and
     * statusBar from R.id.status_bar.
     */
    @NonNull
    public final StatusBarView statusBar1;

    @NonNull
    public final TextView title;

    /**
     * Bound from R.id.title_1, distinct from title, which comes from R.id.title.
     */
    @NonNull
    public final TextView title1;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView unFinishTv;

    @NonNull
    public final ConstraintLayout unfinishedOrderLayout;

    @NonNull
    public final TextView userCarStandard;

    @NonNull
    public final ConstraintLayout userCarStandardLayout;

    @NonNull
    public final View view1;

    /**
     * view1 and view10 are held as plain View, so bind checks only that they exist, not their
     * concrete class.
     */
    @NonNull
    public final View view10;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling this.
     */
    private ActivityHomeFirstNewAutoNavi2LayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull ImageView back1, @NonNull View bottomView,
            @NonNull TextView callPhone, @NonNull ConstraintLayout centerContextLayout,
            @NonNull ConstraintLayout centerLayout, @NonNull TextView chooseExamineTv,
            @NonNull TextView chooseMemberTv, @NonNull TextView goCar, @NonNull TextView look,
            @NonNull TextView orderTv, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout selectLayout, @NonNull TextView selectUserCarDesc,
            @NonNull TextView selectUserCarScene, @NonNull StatusBarView statusBar,
            @NonNull StatusBarView statusBar1, @NonNull TextView title, @NonNull TextView title1,
            @NonNull ConstraintLayout topLayout, @NonNull TextView unFinishTv,
            @NonNull ConstraintLayout unfinishedOrderLayout, @NonNull TextView userCarStandard,
            @NonNull ConstraintLayout userCarStandardLayout, @NonNull View view1,
            @NonNull View view10) {
        // Stores each reference as it is given; no check is needed here because bind has already
        // rejected absent views.
        this.rootView = rootView;
        this.back = back;
        this.back1 = back1;
        this.bottomView = bottomView;
        this.callPhone = callPhone;
        this.centerContextLayout = centerContextLayout;
        this.centerLayout = centerLayout;
        this.chooseExamineTv = chooseExamineTv;
        this.chooseMemberTv = chooseMemberTv;
        this.goCar = goCar;
        this.look = look;
        this.orderTv = orderTv;
        this.scrollView = scrollView;
        this.selectLayout = selectLayout;
        this.selectUserCarDesc = selectUserCarDesc;
        this.selectUserCarScene = selectUserCarScene;
        this.statusBar = statusBar;
        this.statusBar1 = statusBar1;
        this.title = title;
        this.title1 = title1;
        this.topLayout = topLayout;
        this.unFinishTv = unFinishTv;
        this.unfinishedOrderLayout = unfinishedOrderLayout;
        this.userCarStandard = userCarStandard;
        this.userCarStandardLayout = userCarStandardLayout;
        this.view1 = view1;
        this.view10 = view10;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call, namely the view that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityHomeFirstNewAutoNavi2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and the caller must place it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeFirstNewAutoNavi2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent then only supplies layout
        // params for the root, and the attach is done by addView below, so both cases share one
        // path.
        View root = inflater.inflate(R.layout.activity_home_first_new_auto_navi_2_layout, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent; with a null parent this call
            // throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // Binding runs after any attach, so the returned object refers to the very views that now
        // sit in the parent.
        return bind(root);
    }

    /**
     * Accepts any root, including one inflated elsewhere, as long as it is a ConstraintLayout and
     * has all twenty-six ids somewhere beneath it.
     */
    @NonNull
    public static ActivityHomeFirstNewAutoNavi2LayoutBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // A labeled block. Each failed lookup breaks out with id still holding the id just
        // searched, and success returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            // Lookups run in field order and the first absent view decides the error. If back
            // exists but back_1 does not, id is left as R.id.back_1 and the later ids are never
            // tried.
            id = R.id.back;
            // findChildViewById searches the views under rootView and gives null when none has
            // this id. A view that has the id but the wrong class makes the typed assignment throw
            // ClassCastException instead.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_1;
            ImageView back1 = ViewBindings.findChildViewById(rootView, id);
            if (back1 == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.call_phone;
            TextView callPhone = ViewBindings.findChildViewById(rootView, id);
            if (callPhone == null) {
                break missingId;
            }

            id = R.id.center_context_layout;
            ConstraintLayout centerContextLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerContextLayout == null) {
                break missingId;
            }

            id = R.id.center_layout;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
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

            id = R.id.go_car;
            TextView goCar = ViewBindings.findChildViewById(rootView, id);
            if (goCar == null) {
                break missingId;
            }

            id = R.id.look;
            TextView look = ViewBindings.findChildViewById(rootView, id);
            if (look == null) {
                break missingId;
            }

            id = R.id.order_tv;
            TextView orderTv = ViewBindings.findChildViewById(rootView, id);
            if (orderTv == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.select_layout;
            ConstraintLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.select_user_car_desc;
            TextView selectUserCarDesc = ViewBindings.findChildViewById(rootView, id);
            if (selectUserCarDesc == null) {
                break missingId;
            }

            id = R.id.select_user_car_scene;
            TextView selectUserCarScene = ViewBindings.findChildViewById(rootView, id);
            if (selectUserCarScene == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.status_bar_1;
            StatusBarView statusBar1 = ViewBindings.findChildViewById(rootView, id);
            if (statusBar1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.un_finish_tv;
            TextView unFinishTv = ViewBindings.findChildViewById(rootView, id);
            if (unFinishTv == null) {
                break missingId;
            }

            id = R.id.unfinished_order_layout;
            ConstraintLayout unfinishedOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (unfinishedOrderLayout == null) {
                break missingId;
            }

            id = R.id.user_car_standard;
            TextView userCarStandard = ViewBindings.findChildViewById(rootView, id);
            if (userCarStandard == null) {
                break missingId;
            }

            id = R.id.user_car_standard_layout;
            ConstraintLayout userCarStandardLayout = ViewBindings.findChildViewById(rootView, id);
            if (userCarStandardLayout == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, even when every view was found.
            return new ActivityHomeFirstNewAutoNavi2LayoutBinding((ConstraintLayout) rootView, back,
                    back1, bottomView, callPhone, centerContextLayout, centerLayout, chooseExamineTv,
                    chooseMemberTv, goCar, look, orderTv, scrollView, selectLayout, selectUserCarDesc,
                    selectUserCarScene, statusBar, statusBar1, title, title1, topLayout, unFinishTv,
                    unfinishedOrderLayout, userCarStandard, userCarStandardLayout, view1, view10);
        }
        // Turns the numeric id into its resource name, in the form package:id/back_1, so the error
        // names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view is reported as an exception rather than stored as a null field, so every
        // public field is non-null once bind returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
