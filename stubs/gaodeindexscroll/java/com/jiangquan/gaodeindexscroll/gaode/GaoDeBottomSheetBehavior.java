// Stand-in for the in-house gaodeindexscroll module (com.jiangquan.gaodeindexscroll; not served
// by any registry): a bottom sheet with three resting heights, collapsed (setPeekHeight), middle
// (setMiddleHeight) and expanded. It is Material's BottomSheetBehavior with its half-expanded
// state as the middle one, placed setMiddleHeight pixels above the bottom of the parent.
package com.jiangquan.gaodeindexscroll.gaode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class GaoDeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public static final int STATE_DRAGGING = BottomSheetBehavior.STATE_DRAGGING;
    public static final int STATE_SETTLING = BottomSheetBehavior.STATE_SETTLING;
    public static final int STATE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED;
    public static final int STATE_COLLAPSED = BottomSheetBehavior.STATE_COLLAPSED;
    public static final int STATE_HIDDEN = BottomSheetBehavior.STATE_HIDDEN;
    public static final int STATE_MIDDLE = BottomSheetBehavior.STATE_HALF_EXPANDED;

    /** Told of state changes and of the sheet's movement. */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    private BottomSheetCallback callback;
    private int middleHeight;
    private int parentHeight;

    public GaoDeBottomSheetBehavior() {
        setFitToContents(false);
    }

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitToContents(false);
    }

    /**
     * The behavior of view, which must be a child of a CoordinatorLayout. A child that has no
     * behavior yet is given a new one.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior<?> behavior = lp.getBehavior();
        if (behavior == null) {
            behavior = new GaoDeBottomSheetBehavior<V>();
            lp.setBehavior(behavior);
        }
        if (!(behavior instanceof GaoDeBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with GaoDeBottomSheetBehavior");
        }
        return (GaoDeBottomSheetBehavior<V>) behavior;
    }

    /**
     * Visible height of the sheet in the middle state, in pixels. Material keeps that state as a
     * share of the parent's height, so the share is worked out again at each layout.
     */
    public void setMiddleHeight(int middleHeight) {
        this.middleHeight = middleHeight;
        applyMiddleHeight();
    }

    private void applyMiddleHeight() {
        if (middleHeight <= 0 || parentHeight <= 0) {
            return;
        }
        float ratio = (float) middleHeight / parentHeight;
        setHalfExpandedRatio(Math.max(0.01f, Math.min(ratio, 0.99f)));
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parentHeight = parent.getHeight();
        applyMiddleHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** Replaces the callback set before, if any. */
    public void setBottomSheetCallback(BottomSheetCallback callback) {
        if (this.callback != null) {
            removeBottomSheetCallback(this.callback);
        }
        this.callback = callback;
        if (callback != null) {
            addBottomSheetCallback(callback);
        }
    }
}
