/*
 * Keeps the LinearLayout root of R.layout.activity_plane_select_city_list_layout and ten views
 * found inside it in final fields. inflate creates the tree and passes it to bind, and bind may
 * also receive a tree inflated elsewhere. bind searches for the ten ids in sequence and throws a
 * NullPointerException naming the first missing one; otherwise it builds the binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;
import com.dalmeren.businesstravel.widget.SideLetterBar;

public final class ActivityPlaneSelectCityListLayoutBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top view must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyToolBar commonToolbar;

    @NonNull
    public final RelativeLayout listLayout;

    @NonNull
    public final ListView listviewAllCity;

    @NonNull
    public final TextView noResultTv;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final RecyclerView searchRv;

    @NonNull
    public final SideLetterBar sideLetterBar;

    @NonNull
    public final StatusBarView statusBar;

    @NonNull
    public final TextView tvLetterOverlay;

    /**
     * Called from bind alone, after all ten lookups returned non-null.
     */
    private ActivityPlaneSelectCityListLayoutBinding(@NonNull LinearLayout rootView,
                                                     @NonNull MyToolBar commonToolbar, @NonNull RelativeLayout listLayout,
                                                     @NonNull ListView listviewAllCity, @NonNull TextView noResultTv, @NonNull EditText searchEt,
                                                     @NonNull RelativeLayout searchLayout, @NonNull RecyclerView searchRv,
                                                     @NonNull SideLetterBar sideLetterBar, @NonNull StatusBarView statusBar,
                                                     @NonNull TextView tvLetterOverlay) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.listLayout = listLayout;
        this.listviewAllCity = listviewAllCity;
        this.noResultTv = noResultTv;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.searchRv = searchRv;
        this.sideLetterBar = sideLetterBar;
        this.statusBar = statusBar;
        this.tvLetterOverlay = tvLetterOverlay;
    }

    /**
     * Returns the LinearLayout that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached and gets no layout params from a container.
     */
    @NonNull
    public static ActivityPlaneSelectCityListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaneSelectCityListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root. With true it would
        // return parent, and bind would search for the ids under the parent instead. A given
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_plane_select_city_list_layout, parent, false);
        // Needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaneSelectCityListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id holds the id of the lookup in progress, so a break leaves the failing one behind.
        // Example: if common_toolbar is found and list_layout is not, id is R.id.list_layout and
        // the eight lookups after it never run.
        missingId: {
            id = R.id.common_toolbar;
            // findChildViewById searches below rootView, not rootView itself, and returns null if
            // the id is absent. A view with this id but a class other than MyToolBar throws
            // ClassCastException on assignment.
            MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.list_layout;
            RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.listview_all_city;
            ListView listviewAllCity = ViewBindings.findChildViewById(rootView, id);
            if (listviewAllCity == null) {
                break missingId;
            }

            id = R.id.no_result_tv;
            TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
            if (noResultTv == null) {
                break missingId;
            }

            id = R.id.search_et;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_layout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_rv;
            RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
            if (searchRv == null) {
                break missingId;
            }

            id = R.id.side_letter_bar;
            SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
            if (sideLetterBar == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // This is the last of the ten checks, and passing it means every field can be filled.
            id = R.id.tv_letter_overlay;
            TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterOverlay == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the inflated root is another
            // type, even with all ids present.
            return new ActivityPlaneSelectCityListLayoutBinding((LinearLayout) rootView, commonToolbar,
                    listLayout, listviewAllCity, noResultTv, searchEt, searchLayout, searchRv, sideLetterBar,
                    statusBar, tvLetterOverlay);
        }
        // Gives the name in package:type/entry form, ending in id/list_layout in the example
        // above; an id absent from the resources makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
