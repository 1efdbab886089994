/*
 * A blank view whose height is the system status bar height, useful as a spacer at the top of a
 * layout. The height is read once from the platform dimen status_bar_height into a companion field
 * shared by every instance, and the width comes from the parent's spec.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    init {
        mStatusBarHeight = getStatusBarHeight(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusBarHeight)
    }

    companion object {
        private var mStatusBarHeight = 0

        fun getStatusBarHeight(context: Context): Int {
            // The read is skipped once a nonzero height is cached. A missing resource id leaves
            // the height at 0, so the lookup runs again on later calls.
            if (mStatusBarHeight == 0) {
                val resources: Resources = context.resources
                val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    mStatusBarHeight = resources.getDimensionPixelSize(resourceId)
                }
            }
            return mStatusBarHeight
        }
    }
}
