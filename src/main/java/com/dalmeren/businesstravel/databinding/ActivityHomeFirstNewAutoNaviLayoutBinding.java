/*
 * Binds the views of the activity_home_first_new_auto_navi_layout layout to typed final fields.
 * There are two ways in: inflate creates the layout, attaches it to a parent when asked and then
 * delegates to bind, while bind can also be called on a root inflated elsewhere. bind looks up
 * twenty-four views by id in a fixed order. At the first one that is missing it leaves the block
 * and throws with that view's resource name; once all are found it builds the binding through the
 * private constructor. All fields are final, so a binding always refers to the views it was built
 * from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.youth.banner.Banner;

public final class ActivityHomeFirstNewAutoNaviLayoutBinding implements ViewBinding {
    /**
     * Root of the layout, taken from the view passed to bind after a cast to ConstraintLayout; it
     * is reached through getRoot rather than by an id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Typed as the Banner class from the com.youth.banner library, so the view with R.id.banner
     * must be that class or extend it.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final TextView callPhone;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final ConstraintLayout chooseExamineLayout;

    @NonNull
    public final ConstraintLayout chooseExamineOrStandardLayout;

    @NonNull
    public final TextView chooseExamineTv;

    /**
     * Bound from R.id.choose_examine_tv_show, a separate view from chooseExamineTv; the same
     * pairing holds for chooseMemberTv and chooseMemberTvShow.
     */
    @NonNull
    public final TextView chooseExamineTvShow;

    @NonNull
    public final TextView chooseMemberTv;

    @NonNull
    public final TextView chooseMemberTvShow;

    @NonNull
    public final TextView examineNumTv;

    /**
     * Typed Button in this layout, so R.id.go_car must resolve to a Button here; a plain TextView
     * with that id would fail the typed assignment in bind.
     */
    @NonNull
    public final Button goCar;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView look;

    @NonNull
    public final TextView orderTv;

    @NonNull
    public final TextView standardTv;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView unFinishTv;

    @NonNull
    public final ConstraintLayout unfinishedOrderLayout;

    @NonNull
    public final TextView userCarStandard;

    @NonNull
    public final View view1;

    /**
     * view1 and view2 are bound as plain View, so bind checks only that they are present.
     */
    @NonNull
    public final View view2;

    /**
     * Private, so the only way to get an instance is through bind, which passes views it has
     * already found.
     */
    private ActivityHomeFirstNewAutoNaviLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull Banner banner, @NonNull ConstraintLayout bannerLayout,
            @NonNull TextView callPhone, @NonNull ConstraintLayout centerLayout,
            @NonNull ConstraintLayout chooseExamineLayout,
            @NonNull ConstraintLayout chooseExamineOrStandardLayout,
            @NonNull TextView chooseExamineTv, @NonNull TextView chooseExamineTvShow,
            @NonNull TextView chooseMemberTv, @NonNull TextView chooseMemberTvShow,
            @NonNull TextView examineNumTv, @NonNull Button goCar, @NonNull ImageView image,
            @NonNull TextView look, @NonNull TextView orderTv, @NonNull TextView standardTv,
            @NonNull StatusBarView statusBar, @NonNull TextView title, @NonNull TextView unFinishTv,
            @NonNull ConstraintLayout unfinishedOrderLayout, @NonNull TextView userCarStandard,
            @NonNull View view1, @NonNull View view2) {
        // Plain field stores in parameter order, with no checks, since bind has already ensured
        // that none of the arguments is null.
        this.rootView = rootView;
        this.back = back;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.callPhone = callPhone;
        this.centerLayout = centerLayout;
        this.chooseExamineLayout = chooseExamineLayout;
        this.chooseExamineOrStandardLayout = chooseExamineOrStandardLayout;
        this.chooseExamineTv = chooseExamineTv;
        this.chooseExamineTvShow = chooseExamineTvShow;
        this.chooseMemberTv = chooseMemberTv;
        this.chooseMemberTvShow = chooseMemberTvShow;
        this.examineNumTv = examineNumTv;
        this.goCar = goCar;
        this.image = image;
        this.look = look;
        this.orderTv = orderTv;
        this.standardTv = standardTv;
        this.statusBar = statusBar;
        this.title = title;
        this.unFinishTv = unFinishTv;
        this.unfinishedOrderLayout = unfinishedOrderLayout;
        this.userCarStandard = userCarStandard;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always returns the root captured at construction.
        return rootView;
    }

    @NonNull
    public static ActivityHomeFirstNewAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached; the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeFirstNewAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, even when a parent is given, so the parent
        // contributes only layout params; attaching, if requested, is done separately below.
        View root = inflater.inflate(R.layout.activity_home_first_new_auto_navi_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here, and no binding is returned.
            parent.addView(root);
        }
        // bind runs on the root after it has been added, so the binding and the parent share the
        // same view objects.
        return bind(root);
    }

    /**
     * Works for any root that is a ConstraintLayout and holds all twenty-four ids; otherwise it
     * throws instead of returning a partial binding.
     */
    @NonNull
    public static ActivityHomeFirstNewAutoNaviLayoutBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below with its id.
        int id;
        // On a failed lookup, break leaves this labeled block with id still set to the missing
        // view's id; a complete lookup returns from within, so the throw below is reached only on
        // failure.
        missingId: {
            // Ids are checked in field order and only the first absent one is reported. For
            // example, if banner_layout is missing, id stays R.id.banner_layout and call_phone is
            // never looked up.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner;
            // The typed assignment checks the found view's class; a view with R.id.banner that is
            // not a Banner throws ClassCastException rather than returning null.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.call_phone;
            TextView callPhone = ViewBindings.findChildViewById(rootView, id);
            if (callPhone == null) {
                break missingId;
            }

            id = R.id.center_layout;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.choose_examine_layout;
            ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineLayout == null) {
                break missingId;
            }

            id = R.id.choose_examine_or_standard_layout;
            ConstraintLayout chooseExamineOrStandardLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineOrStandardLayout == null) {
                break missingId;
            }

            id = R.id.choose_examine_tv;
            TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineTv == null) {
                break missingId;
            }

            id = R.id.choose_examine_tv_show;
            TextView chooseExamineTvShow = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineTvShow == null) {
                break missingId;
            }

            id = R.id.choose_member_tv;
            TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseMemberTv == null) {
                break missingId;
            }

            id = R.id.choose_member_tv_show;
            TextView chooseMemberTvShow = ViewBindings.findChildViewById(rootView, id);
            if (chooseMemberTvShow == null) {
                break missingId;
            }

            id = R.id.examine_num_tv;
            TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examineNumTv == null) {
                break missingId;
            }

            id = R.id.go_car;
            // Button matches the field type; a null result here means no view under the root has
            // R.id.go_car.
            Button goCar = ViewBindings.findChildViewById(rootView, id);
            if (goCar == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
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

            id = R.id.standard_tv;
            TextView standardTv = ViewBindings.findChildViewById(rootView, id);
            if (standardTv == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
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

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of another class throws
            // ClassCastException even though every lookup succeeded.
            return new ActivityHomeFirstNewAutoNaviLayoutBinding((ConstraintLayout) rootView, back,
                    banner, bannerLayout, callPhone, centerLayout, chooseExamineLayout,
                    chooseExamineOrStandardLayout, chooseExamineTv, chooseExamineTvShow, chooseMemberTv,
                    chooseMemberTvShow, examineNumTv, goCar, image, look, orderTv, standardTv,
                    statusBar, title, unFinishTv, unfinishedOrderLayout, userCarStandard, view1, view2);
        }
        // Turns the last id tried into its resource name, in the form package:id/banner_layout, so
        // the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception with that name, which is why every public
        // field can be treated as non-null after bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
