/*
 * Wraps the inflated add-member layout in one object that holds its ConstraintLayout root and a
 * typed, final reference to each of its thirty-three required child views. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up every child by resource ID in a fixed order and
 * constructs the object only once all of them are found, so an existing binding never has a
 * missing view. After that the fields are read-only handles, and nothing here changes or rebinds
 * them.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MailBoxAssociateView;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyToolBar;

/**
 * Every field is final and set only in the private constructor, which only bind calls, so
 * instances come from bind or from the inflate methods that end in it.
 */
public final class ActivityAddMemberBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view passed to bind cast to
     * ConstraintLayout, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addMemberLayout;

    @NonNull
    public final LinearLayout addPaperLayout;

    @NonNull
    public final TextView birthdayTv;

    @NonNull
    public final Button btn;

    @NonNull
    public final EditText chineseNameEt;

    @NonNull
    public final MyToolBar commonToolbar;

    @NonNull
    public final TextView costCenterTv;

    @NonNull
    public final Button deleteBtn;

    @NonNull
    public final RelativeLayout departmentLayout;

    @NonNull
    public final TextView departmentTv;

    /**
     * Typed as MailBoxAssociateView rather than EditText, so the view with ID email_et must be
     * that class or a subclass, or the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final MailBoxAssociateView emailEt;

    @NonNull
    public final EditText englishNameEt;

    @NonNull
    public final EditText englishNameEtName;

    @NonNull
    public final ImageView englishNameStar;

    @NonNull
    public final TextView englishNameTv;

    @NonNull
    public final ImageView englishStar;

    @NonNull
    public final TextView englishTv;

    /**
     * The two gender buttons and their RadioGroup are bound as separate fields, so code can read
     * the group's checked state or set a single button directly.
     */
    @NonNull
    public final RadioButton genderRb1;

    @NonNull
    public final RadioButton genderRb2;

    @NonNull
    public final RadioGroup genderRg;

    @NonNull
    public final TextView goingOut;

    @NonNull
    public final RelativeLayout goingOutLayout;

    /**
     * Same pairing as the gender fields: two buttons plus the group that holds them.
     */
    @NonNull
    public final RadioButton groupRb1;

    @NonNull
    public final RadioButton groupRb2;

    @NonNull
    public final RadioGroup groupRg;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView nationalityTv;

    @NonNull
    public final EditText phoneEt;

    /**
     * Declared as MaxRecyclerView; as with emailEt, the layout element must be of that class for
     * bind to succeed.
     */
    @NonNull
    public final MaxRecyclerView recycleView;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final RelativeLayout typeLayout;

    /**
     * Private and called only from bind after every lookup has returned non-null, which is what
     * keeps the NonNull annotations on the fields true.
     */
    private ActivityAddMemberBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addMemberLayout, @NonNull LinearLayout addPaperLayout,
            @NonNull TextView birthdayTv, @NonNull Button btn, @NonNull EditText chineseNameEt,
            @NonNull MyToolBar commonToolbar, @NonNull TextView costCenterTv,
            @NonNull Button deleteBtn, @NonNull RelativeLayout departmentLayout,
            @NonNull TextView departmentTv, @NonNull MailBoxAssociateView emailEt,
            @NonNull EditText englishNameEt, @NonNull EditText englishNameEtName,
            @NonNull ImageView englishNameStar, @NonNull TextView englishNameTv,
            @NonNull ImageView englishStar, @NonNull TextView englishTv,
            @NonNull RadioButton genderRb1, @NonNull RadioButton genderRb2,
            @NonNull RadioGroup genderRg, @NonNull TextView goingOut,
            @NonNull RelativeLayout goingOutLayout, @NonNull RadioButton groupRb1,
            @NonNull RadioButton groupRb2, @NonNull RadioGroup groupRg, @NonNull TextView hint,
            @NonNull TextView nationalityTv, @NonNull EditText phoneEt,
            @NonNull MaxRecyclerView recycleView, @NonNull StatusBarView statusBar,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull RelativeLayout typeLayout) {
        this.rootView = rootView;
        this.addMemberLayout = addMemberLayout;
        this.addPaperLayout = addPaperLayout;
        this.birthdayTv = birthdayTv;
        this.btn = btn;
        this.chineseNameEt = chineseNameEt;
        this.commonToolbar = commonToolbar;
        this.costCenterTv = costCenterTv;
        this.deleteBtn = deleteBtn;
        this.departmentLayout = departmentLayout;
        this.departmentTv = departmentTv;
        this.emailEt = emailEt;
        this.englishNameEt = englishNameEt;
        this.englishNameEtName = englishNameEtName;
        this.englishNameStar = englishNameStar;
        this.englishNameTv = englishNameTv;
        this.englishStar = englishStar;
        this.englishTv = englishTv;
        this.genderRb1 = genderRb1;
        this.genderRb2 = genderRb2;
        this.genderRg = genderRg;
        this.goingOut = goingOut;
        this.goingOutLayout = goingOutLayout;
        this.groupRb1 = groupRb1;
        this.groupRb2 = groupRb2;
        this.groupRg = groupRg;
        this.hint = hint;
        this.nationalityTv = nationalityTv;
        this.phoneEt = phoneEt;
        this.recycleView = recycleView;
        this.statusBar = statusBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.typeLayout = typeLayout;
    }

    /**
     * Narrowed from the View that ViewBinding declares to ConstraintLayout, so callers get the
     * concrete root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params;
     * use the three-argument form to supply a parent.
     */
    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The parent, if
        // given, is used only to build layout params, and the attach is done by hand below. This
        // way the result is the inflated layout itself, not the parent that LayoutInflater returns
        // when it attaches.
        View root = inflater.inflate(R.layout.activity_add_member, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it; with null it
        // throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached at this point, so if bind then throws for a missing child,
        // the root stays in the parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from activity_add_member, including one inflated elsewhere; the
     * lookups run in field order and stop at the first miss.
     */
    @NonNull
    public static ActivityAddMemberBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its ID so the error can name it.
        int id;
        // Labeled block: the normal path returns from inside it, so the statements after the block
        // run only when a break leaves it.
        missingId: {
            // id is assigned before each lookup, not after, so on a break it names the view that
            // was just missing; swapping the order would report the previous ID.
            id = R.id.add_member_layout;
            // findChildViewById returns null instead of throwing when no view with the ID is
            // found, and each null check below relies on that.
            LinearLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMemberLayout == null) {
                break missingId;
            }

            id = R.id.add_paper_layout;
            LinearLayout addPaperLayout = ViewBindings.findChildViewById(rootView, id);
            if (addPaperLayout == null) {
                break missingId;
            }

            id = R.id.birthday_tv;
            TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
            if (birthdayTv == null) {
                break missingId;
            }

            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.chinese_name_et;
            EditText chineseNameEt = ViewBindings.findChildViewById(rootView, id);
            if (chineseNameEt == null) {
                break missingId;
            }

            id = R.id.common_toolbar;
            MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.cost_center_tv;
            TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
            if (costCenterTv == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.department_layout;
            RelativeLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (departmentLayout == null) {
                break missingId;
            }

            id = R.id.department_tv;
            TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
            if (departmentTv == null) {
                break missingId;
            }

            id = R.id.email_et;
            MailBoxAssociateView emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.english_name_et;
            EditText englishNameEt = ViewBindings.findChildViewById(rootView, id);
            if (englishNameEt == null) {
                break missingId;
            }

            id = R.id.english_name_et_name;
            EditText englishNameEtName = ViewBindings.findChildViewById(rootView, id);
            if (englishNameEtName == null) {
                break missingId;
            }

            id = R.id.english_name_star;
            ImageView englishNameStar = ViewBindings.findChildViewById(rootView, id);
            if (englishNameStar == null) {
                break missingId;
            }

            id = R.id.english_name_tv;
            TextView englishNameTv = ViewBindings.findChildViewById(rootView, id);
            if (englishNameTv == null) {
                break missingId;
            }

            id = R.id.english_star;
            ImageView englishStar = ViewBindings.findChildViewById(rootView, id);
            if (englishStar == null) {
                break missingId;
            }

            id = R.id.english_tv;
            TextView englishTv = ViewBindings.findChildViewById(rootView, id);
            if (englishTv == null) {
                break missingId;
            }

            id = R.id.gender_rb1;
            RadioButton genderRb1 = ViewBindings.findChildViewById(rootView, id);
            if (genderRb1 == null) {
                break missingId;
            }

            id = R.id.gender_rb2;
            RadioButton genderRb2 = ViewBindings.findChildViewById(rootView, id);
            if (genderRb2 == null) {
                break missingId;
            }

            id = R.id.gender_rg;
            RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
            if (genderRg == null) {
                break missingId;
            }

            id = R.id.going_out;
            TextView goingOut = ViewBindings.findChildViewById(rootView, id);
            if (goingOut == null) {
                break missingId;
            }

            id = R.id.going_out_layout;
            RelativeLayout goingOutLayout = ViewBindings.findChildViewById(rootView, id);
            if (goingOutLayout == null) {
                break missingId;
            }

            id = R.id.group_rb1;
            RadioButton groupRb1 = ViewBindings.findChildViewById(rootView, id);
            if (groupRb1 == null) {
                break missingId;
            }

            id = R.id.group_rb2;
            RadioButton groupRb2 = ViewBindings.findChildViewById(rootView, id);
            if (groupRb2 == null) {
                break missingId;
            }

            id = R.id.group_rg;
            RadioGroup groupRg = ViewBindings.findChildViewById(rootView, id);
            if (groupRg == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.nationality_tv;
            TextView nationalityTv = ViewBindings.findChildViewById(rootView, id);
            if (nationalityTv == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            MaxRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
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

            id = R.id.type_layout;
            RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after all 33 lookups succeed, so a layout
            // whose root has another type still finds every child first and then fails here with a
            // ClassCastException.
            return new ActivityAddMemberBinding((ConstraintLayout) rootView, addMemberLayout,
                    addPaperLayout, birthdayTv, btn, chineseNameEt, commonToolbar, costCenterTv,
                    deleteBtn, departmentLayout, departmentTv, emailEt, englishNameEt,
                    englishNameEtName, englishNameStar, englishNameTv, englishStar, englishTv,
                    genderRb1, genderRb2, genderRg, goingOut, goingOutLayout, groupRb1, groupRb2,
                    groupRg, hint, nationalityTv, phoneEt, recycleView, statusBar, tv1, tv2,
                    typeLayout);
        }
        // getResourceName returns the package:type/entry form, so a missing btn is reported as
        // "com.dalmeren.businesstravel:id/btn".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial object is returned on this path, so callers either get a binding with every
        // field set or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
