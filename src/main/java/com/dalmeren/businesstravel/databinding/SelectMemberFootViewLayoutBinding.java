/*
 * Binds the select_member_foot_view_layout tree, whose only required child is a RecyclerView, to a
 * typed field. The inflate overloads build the tree, and bind checks that the RecyclerView exists
 * before casting the root to ConstraintLayout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Layout Binding For select_member_foot_view_layout.xml
 */
public final class SelectMemberFootViewLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /** all_people_recycler_view -> allPeopleRecyclerView */
    public final RecyclerView allPeopleRecyclerView;

    private SelectMemberFootViewLayoutBinding(ConstraintLayout rootView,
            RecyclerView allPeopleRecyclerView) {
        this.rootView = rootView;
        this.allPeopleRecyclerView = allPeopleRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SelectMemberFootViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectMemberFootViewLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so the layout root is returned; addView attaches it when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.select_member_foot_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectMemberFootViewLayoutBinding bind(View rootView) {
        // With one required view, a missing all_people_recycler_view throws at once with its
        // resource name rather than through a labelled block.
        int id = R.id.all_people_recycler_view;
        RecyclerView allPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (allPeopleRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new SelectMemberFootViewLayoutBinding((ConstraintLayout) rootView, allPeopleRecyclerView);
    }
}
