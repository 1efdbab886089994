/*
 * Binds the item_result_list layout, whose root is a LinearLayout, to a typed holder that exposes
 * its one required TextView. Both inflate overloads end in bind, and bind checks that the child
 * exists before the private constructor runs, so a returned instance never holds a null view.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ItemResultListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemResultListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the return value the
        // inflated root rather than the parent; the parent, if given, still supplies layout
        // params. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResultListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
            if (nameTv == null) {
                id = R.id.name_tv;
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemResultListBinding((LinearLayout) rootView, nameTv);
        }
        // Reached only through the break; getResourceName gives a package:type/entry name, so the
        // message ends in id/name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
