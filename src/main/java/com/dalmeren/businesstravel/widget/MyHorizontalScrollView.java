/*
 * Forwards each horizontal scroll change to a single listener. On a step that lands on the left
 * edge, it calls onScrolledToTop first.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A HorizontalScrollView that reports each scroll, and reaching its left edge, to a listener. */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        /** The view is back at its left edge (scrollX 0). */
        void onScrolledToTop();

        /**
         * Called after every scroll change, with both the new and the previous scroll positions.
         */
        void onScrollChanged(MyHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Holds only one listener: setting a new one replaces the old one, and null stops all
     * callbacks.
     */
    private ScrollViewListener scrollViewListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener == null) {
            return;
        }
        // Fires only on arrival at x = 0 from somewhere else, such as 40 to 0, and not for 0 to 0.
        // For that step it runs before onScrollChanged.
        if (x == 0 && oldx != 0) {
            scrollViewListener.onScrolledToTop();
        }
        scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }
}
