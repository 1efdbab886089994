/*
 * Pins the header of the topmost visible item over the top of the list and pushes it up when the
 * next header reaches it. On each draw pass, it creates and binds a new header view through
 * StickyAdapter and measures it to the list width. It then draws the header at the top or shifted
 * upward.
 */
package com.dalmeren.businesstravel.adapter.sticky

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(private val adapter: StickyAdapter) : RecyclerView.ItemDecoration() {

    private var headerHeight = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // With no attached child, or a top child with no adapter position, nothing is drawn.
        val topChildPosition = parent.getChildAdapterPosition(parent.getChildAt(0) ?: return)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val currentHeader = getHeaderViewForItem(topChildPosition, parent)
        // The header view is never attached to the list, so it must be laid out here before its
        // bottom can be used as the contact point.
        fixLayoutSize(parent, currentHeader)

        // 检测下一个Header的位置
        val nextHeader = getChildInContact(parent, currentHeader.bottom) ?: run {
            return // 没有下一个元素则不处理
        }

        if (isHeader(parent.getChildAdapterPosition(nextHeader))) {
            moveHeader(c, currentHeader, nextHeader)
        } else {
            drawHeader(c, currentHeader)
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View {
        // Walks back to the nearest Header. For example, a Content at 5 under a header at 3 gives
        // 3.
        val headerPosition = findHeaderPositionForItem(itemPosition)
        val holder = adapter.onCreateViewHolder(parent, StickyAdapter.TYPE_HEADER)
        adapter.onBindViewHolder(holder, headerPosition)
        return holder.itemView
    }

    private fun findHeaderPositionForItem(itemPosition: Int): Int {
        for (i in itemPosition downTo 0) {
            if (adapter.getItemViewType(i) == StickyAdapter.TYPE_HEADER) {
                return i
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun drawHeader(c: Canvas, header: View) {
        val save = c.save()
        c.translate(0f, 0f)
        try {
            header.draw(c)
        } finally {
            c.restoreToCount(save)
        }
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        val save = c.save()
        try {
            // With a header height of 100 and nextHeader.top of 60, shift is -40, so the pinned
            // header is drawn 40 px higher. At a top of 100 or more, it stays in place.
            val shift = (nextHeader.top - currentHeader.height).toFloat()
            if (shift < 0) {
                c.translate(0f, shift)
            } else {
                c.translate(0f, 0f)
            }
            currentHeader.draw(c)
        } finally {
            c.restoreToCount(save)
        }
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.top <= contactPoint && child.bottom >= contactPoint) {
                return child
            }
        }
        return null
    }

    private fun isHeader(itemPosition: Int): Boolean {
        return adapter.getItemViewType(itemPosition) == StickyAdapter.TYPE_HEADER
    }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        // A freshly inflated view has a layout pending, so it is measured at the list width minus
        // padding, with unbounded height, according to its layout params.
        if (view.isLayoutRequested) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

            val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
            val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

            view.measure(childWidthSpec, childHeightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            headerHeight = view.measuredHeight
        }
    }
}
