package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that fades a view (a title bar) in as the content scrolls: fully transparent at
 * the top, fully shown once the scroll passes the height view's height less the fading view's
 * own. It also reports reaching the top and the bottom.
 */
public class FadingScrollView extends ScrollView {

    public interface ISmartScrollChangedListener {
        void onScrolledToTop();

        void onScrolledToBottom();
    }

    private View fadingView;
    private View fadingHeightView;
    private ISmartScrollChangedListener scrollChangedListener;

    public FadingScrollView(Context context) {
        super(context);
    }

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFadingView(View fadingView) {
        this.fadingView = fadingView;
    }

    public void setFadingHeightView(View fadingHeightView) {
        this.fadingHeightView = fadingHeightView;
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (fadingView != null) {
            int distance = fadingHeightView == null ? 0 : fadingHeightView.getHeight() - fadingView.getHeight();
            float alpha = distance <= 0 ? (t > 0 ? 1f : 0f) : Math.min(1f, Math.max(0f, t / (float) distance));
            fadingView.setAlpha(alpha);
        }
        if (scrollChangedListener != null) {
            if (t == 0) {
                scrollChangedListener.onScrolledToTop();
            } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                scrollChangedListener.onScrolledToBottom();
            }
        }
    }
}
