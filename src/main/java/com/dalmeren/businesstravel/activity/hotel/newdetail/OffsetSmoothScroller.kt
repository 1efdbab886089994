/*
 * Smooth-scrolls a vertical list so the target item stops offsetPx below the top, instead of flush
 * with it. Until the target is laid out, the layout manager's vector steers the scroll toward the
 * position. Once the target is found, onTargetFound measures its top edge and schedules a
 * decelerating scroll by the difference.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import android.content.Context
import android.graphics.PointF
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

internal class OffsetSmoothScroller(
    private val layoutManager: LinearLayoutManager,
    private val offsetPx: Int,
    context: Context?
) :
    LinearSmoothScroller(context) {

    /**
     * Example: a target top of 500 px with offsetPx 120 gives dy = 380, a scroll of 380 that
     * leaves the top at 120. A dy of 0 gives a time of 0, so no action update is made.
     */
    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val dy: Int =
            layoutManager.getDecoratedTop(targetView) - offsetPx //偏移位置=item可见的上边界-偏移量
        val time = calculateTimeForDeceleration(abs(dy))
        if (time > 0) {
            action.update(0, dy, time, mDecelerateInterpolator)
        }
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        return layoutManager.computeScrollVectorForPosition(targetPosition)
    }

    //竖向滚动时让目标item对齐到顶部
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
