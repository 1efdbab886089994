/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): a
 * layout that hosts its content and turns a pull down at the top of the content into a refresh,
 * and a pull up at its end into a load of the next page. While pulled, the content follows the
 * finger (scaled by the drag rate); released past a threshold, the matching listener runs and the
 * layout stays refreshing or loading until finishRefresh / finishLoadMore. No header or footer
 * art is drawn.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Pull distance, in dp after the drag rate, that starts a refresh or a load. */
    private static final int TRIGGER_DP = 60;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    /** Set once setEnableLoadMore is called; until then a load-more listener turns load-more on. */
    private boolean manualLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float dragRate = 0.5f;

    private final int touchSlop;
    private final float triggerDistance;
    private float downX;
    private float downY;
    /** +1 while pulling down (refresh), -1 while pulling up (load more), 0 otherwise. */
    private int pulling;
    private float pullOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    // ---- state ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore && listener != null) {
            enableLoadMore = true;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** While set, pulling up at the end no longer loads more. */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            loading = false;
        }
        return this;
    }

    /** How far the content moves per pixel pulled (0.5 by default). */
    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        settle();
        return this;
    }

    /**
     * Starts a refresh without a pull: the refresh listener runs once the layout is attached and
     * its queued work runs (so a listener set right after this call still gets it). Returns false
     * while a refresh or a load is already running.
     */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }

    private void startRefresh() {
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    // ---- pull gesture ----

    private boolean canPull(int direction) {
        if (refreshing || loading || !isEnabled()) {
            return false;
        }
        if (direction > 0) {
            return enableRefresh && !canContentScroll(this, -1, downX, downY);
        }
        return enableLoadMore && !noMoreData && !canContentScroll(this, 1, downX, downY);
    }

    /** Whether a view under (x, y) inside the group can still scroll in the given direction. */
    private static boolean canContentScroll(ViewGroup group, int direction, float x, float y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            float localX = x + group.getScrollX() - child.getLeft();
            float localY = y + group.getScrollY() - child.getTop();
            if (localX < 0 || localY < 0 || localX >= child.getWidth() || localY >= child.getHeight()) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            if (child instanceof ViewGroup && canContentScroll((ViewGroup) child, direction, localX, localY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    int direction = dy > 0 ? 1 : -1;
                    if (canPull(direction)) {
                        pulling = direction;
                        downY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pulling = 0;
                // Keep receiving the gesture so an empty layout can still be pulled.
                return isEnabled() && (enableRefresh || enableLoadMore);
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pulling == 0 && Math.abs(dy) > touchSlop) {
                    int direction = dy > 0 ? 1 : -1;
                    if (canPull(direction)) {
                        pulling = direction;
                        downY = ev.getY();
                        dy = 0;
                    }
                }
                if (pulling != 0) {
                    // Only movement in the pull's own direction counts.
                    pullOffset = pulling > 0 ? Math.max(0f, dy) * dragRate : Math.min(0f, dy) * dragRate;
                    offsetContent(pullOffset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling != 0) {
                    boolean triggered = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(pullOffset) >= triggerDistance;
                    int direction = pulling;
                    pulling = 0;
                    pullOffset = 0;
                    settle();
                    if (triggered) {
                        if (direction > 0) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void offsetContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** Moves the content back to its place. */
    private void settle() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTranslationY() != 0f) {
                child.animate().translationY(0f).setDuration(200).start();
            }
        }
    }
}
