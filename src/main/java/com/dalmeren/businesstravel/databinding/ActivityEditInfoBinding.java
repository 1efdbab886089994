/*
 * Holds the nineteen required views of the activity_edit_info layout under a ConstraintLayout
 * root. These include text inputs, a gender RadioGroup with its two RadioButtons, and custom
 * toolbar, email, list and status bar widgets. inflate builds the layout and passes its root to
 * bind, which looks up each child by id in a fixed order and hands them all to the private
 * constructor. The first absent id ends binding with a NullPointerException naming it, so a
 * returned object has every field set.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * A view binding class for the layout file `activity_edit_info.xml`.
 * <p>
 * This class provides a type-safe way to reference views in your XML.
 */
public final class ActivityEditInfoBinding implements ViewBinding {

    /**
     * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Add paper layout in activity_edit_info.xml.
     */
    @NonNull
    public final LinearLayout addPaperLayout;

    /**
     * Birthday tv in activity_edit_info.xml.
     */
    @NonNull
    public final TextView birthdayTv;

    /**
     * Chinese name et in activity_edit_info.xml.
     */
    @NonNull
    public final EditText chineseNameEt;

    /**
     * Common toolbar in activity_edit_info.xml.
     */
    @NonNull
    public final MyToolBar commonToolbar;

    /**
     * Department in activity_edit_info.xml.
     */
    @NonNull
    public final TextView department;

    /**
     * Department layout in activity_edit_info.xml.
     */
    @NonNull
    public final RelativeLayout departmentLayout;

    /**
     * Department tv in activity_edit_info.xml.
     */
    @NonNull
    public final TextView departmentTv;

    /**
     * Email et in activity_edit_info.xml.
     */
    @NonNull
    public final MailBoxAssociateView emailEt;

    /**
     * English name et in activity_edit_info.xml.
     */
    @NonNull
    public final EditText englishNameEt;

    /**
     * English name et name in activity_edit_info.xml.
     */
    @NonNull
    public final EditText englishNameEtName;

    /**
     * English tv in activity_edit_info.xml.
     */
    @NonNull
    public final TextView englishTv;

    /**
     * Gender rb 1 in activity_edit_info.xml.
     */
    @NonNull
    public final RadioButton genderRb1;

    /**
     * Gender rb 2 in activity_edit_info.xml.
     */
    @NonNull
    public final RadioButton genderRb2;

    /**
     * Gender rg in activity_edit_info.xml.
     */
    @NonNull
    public final RadioGroup genderRg;

    /**
     * Nationality tv in activity_edit_info.xml.
     */
    @NonNull
    public final TextView nationalityTv;

    /**
     * Phone et in activity_edit_info.xml.
     */
    @NonNull
    public final EditText phoneEt;

    /**
     * Recycle view in activity_edit_info.xml.
     */
    @NonNull
    public final MaxRecyclerView recycleView;

    /**
     * Status bar in activity_edit_info.xml.
     */
    @NonNull
    public final StatusBarView statusBar;

    /**
     * User et in activity_edit_info.xml.
     */
    @NonNull
    public final EditText userEt;

    /**
     * Private, so instances come only from bind once all nineteen views are found. Argument order
     * must match the call in bind, since several adjacent parameters share a type and a swap would
     * still compile.
     */
    private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addPaperLayout, @NonNull TextView birthdayTv,
            @NonNull EditText chineseNameEt, @NonNull MyToolBar commonToolbar,
            @NonNull TextView department, @NonNull RelativeLayout departmentLayout,
            @NonNull TextView departmentTv, @NonNull MailBoxAssociateView emailEt,
            @NonNull EditText englishNameEt, @NonNull EditText englishNameEtName,
            @NonNull TextView englishTv, @NonNull RadioButton genderRb1,
            @NonNull RadioButton genderRb2, @NonNull RadioGroup genderRg,
            @NonNull TextView nationalityTv, @NonNull EditText phoneEt,
            @NonNull MaxRecyclerView recycleView, @NonNull StatusBarView statusBar,
            @NonNull EditText userEt) {
        this.rootView = rootView;
        this.addPaperLayout = addPaperLayout;
        this.birthdayTv = birthdayTv;
        this.chineseNameEt = chineseNameEt;
        this.commonToolbar = commonToolbar;
        this.department = department;
        this.departmentLayout = departmentLayout;
        this.departmentTv = departmentTv;
        this.emailEt = emailEt;
        this.englishNameEt = englishNameEt;
        this.englishNameEtName = englishNameEtName;
        this.englishTv = englishTv;
        this.genderRb1 = genderRb1;
        this.genderRb2 = genderRb2;
        this.genderRg = genderRg;
        this.nationalityTv = nationalityTv;
        this.phoneEt = phoneEt;
        this.recycleView = recycleView;
        this.statusBar = statusBar;
        this.userEt = userEt;
    }

    /**
     * Returns the root stored by the constructor, not a fresh lookup.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root gets no layout parameters from its layout_
     * attributes and the caller must add it to a view tree.
     */
    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the call returns the layout root itself rather than
        // parent; parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
        // addView dereferences parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind checks its children, so a missing view throws after
        // parent already holds it.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids; rootView must itself be a ConstraintLayout for
     * the final cast to succeed.
     */
    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup keeps it pointing at the current view, so the labeled
            // break carries the right id out. If add_paper_layout is found but birthday_tv is not,
            // the block exits with id equal to R.id.birthday_tv.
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

            id = R.id.chinese_name_et;
            EditText chineseNameEt = ViewBindings.findChildViewById(rootView, id);
            if (chineseNameEt == null) {
                // The order of these checks, not the order of views in the layout, decides which
                // id is reported when several are missing. With both chinese_name_et and phone_et
                // absent, the message names chinese_name_et.
                break missingId;
            }

            id = R.id.common_toolbar;
            MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.department;
            TextView department = ViewBindings.findChildViewById(rootView, id);
            if (department == null) {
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
            // The generic lookup casts its result to MailBoxAssociateView, so a view with this id
            // but of another class raises ClassCastException here instead of breaking out.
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

            id = R.id.english_tv;
            TextView englishTv = ViewBindings.findChildViewById(rootView, id);
            if (englishTv == null) {
                break missingId;
            }

            // The two buttons and their group are each required separately; removing either button
            // from the layout stops binding even though gender_rg would still be found.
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
            // The local type is MaxRecyclerView, so a layout that uses a plain RecyclerView under
            // recycle_view fails the cast on this line.
            MaxRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // user_et is the last lookup, so its absence is reported only after the eighteen views
            // before it were found.
            id = R.id.user_et;
            EditText userEt = ViewBindings.findChildViewById(rootView, id);
            if (userEt == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; returning here bypasses the throw
            // that follows the block.
            return new ActivityEditInfoBinding((ConstraintLayout) rootView, addPaperLayout,
                    birthdayTv, chineseNameEt, commonToolbar, department, departmentLayout,
                    departmentTv, emailEt, englishNameEt, englishNameEtName, englishTv, genderRb1,
                    genderRb2, genderRg, nationalityTv, phoneEt, recycleView, statusBar, userEt);
        }
        // getResourceName converts the numeric id to its full package:type/entry name; it throws
        // Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
