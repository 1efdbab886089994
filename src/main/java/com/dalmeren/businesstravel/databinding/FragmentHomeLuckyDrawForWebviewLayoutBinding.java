/*
 * Binds the fragment_home_lucky_draw_for_webview_layout layout to two typed fields: its root,
 * exposed as mainLayout, and a WebView. inflate builds the root and passes it to bind. bind finds
 * the WebView by ID and creates the object only if it is present; otherwise it throws a
 * NullPointerException naming the ID.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentHomeLuckyDrawForWebviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView and getRoot(), since bind assigns the cast root to
     * both.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final WebView webView;

    private FragmentHomeLuckyDrawForWebviewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout mainLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeLuckyDrawForWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeLuckyDrawForWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand, so the returned view is the layout root
        // and not parent.
        View root = inflater.inflate(R.layout.fragment_home_lucky_draw_for_webview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeLuckyDrawForWebviewLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the exception below, reporting its ID.
        int id;
        missingId: {
            // The cast happens first here, so a root that is not a ConstraintLayout throws
            // ClassCastException before the WebView is looked up.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentHomeLuckyDrawForWebviewLayoutBinding((ConstraintLayout) rootView, mainLayout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
