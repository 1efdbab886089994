/*
 * Binds the room_sharing_select_share_cost_layout tree to typed fields: a close image, two nested
 * ConstraintLayouts, a RecyclerView, a title text view and a plain view1. The inflate overloads
 * build the tree and delegate to bind. bind finds the six children beneath the root in field order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Layout Binding For room_sharing_select_share_cost_layout.xml
 */
public final class RoomSharingSelectShareCostLayoutBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout; mainLayout here is a separate view found beneath it, not the
     * root.
     */
    private final ConstraintLayout rootView;
    /** close -> close */
    public final ImageView close;
    /** main_layout -> mainLayout */
    public final ConstraintLayout mainLayout;
    /** main_layout_bottom -> mainLayoutBottom */
    public final ConstraintLayout mainLayoutBottom;
    /** recycle_view -> recycleView */
    public final RecyclerView recycleView;
    /** title -> title */
    public final TextView title;
    /** view1 -> view1 */
    public final View view1;

    private RoomSharingSelectShareCostLayoutBinding(
            ConstraintLayout rootView,
            ImageView close,
            ConstraintLayout mainLayout,
            ConstraintLayout mainLayoutBottom,
            RecyclerView recycleView,
            TextView title,
            View view1
    ) {
        this.rootView = rootView;
        this.close = close;
        this.mainLayout = mainLayout;
        this.mainLayoutBottom = mainLayoutBottom;
        this.recycleView = recycleView;
        this.title = title;
        this.view1 = view1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoomSharingSelectShareCostLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomSharingSelectShareCostLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so inflate returns the layout root; addView attaches it afterwards
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_sharing_select_share_cost_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoomSharingSelectShareCostLayoutBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that view's id, so only the first
        // missing view is reported and the rest are skipped.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.main_layout_bottom;
            ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (mainLayoutBottom == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 is taken as a plain View, so a view of any type with this id passes; only its
            // absence fails.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new RoomSharingSelectShareCostLayoutBinding((ConstraintLayout) rootView, close, mainLayout,
                    mainLayoutBottom, recycleView, title, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
