/*
 * A blank view whose height equals the system navigation bar height, with the width taken from its
 * parent's measure spec. The height is read from the platform dimen navigation_bar_height and
 * cached in the companion, so all instances share one value.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

class NavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    init {
        mNavigationBarHeight = getNavigationBarHeight(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mNavigationBarHeight)
    }

    companion object {
        private var mNavigationBarHeight = 0

        fun getNavigationBarHeight(context: Context): Int {
            // A value of 0 means the height has not been read yet. If the resource id is not
            // found, the height stays 0 and the lookup is repeated on every call.
            if (mNavigationBarHeight == 0) {
                val resources: Resources = context.resources
                val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    mNavigationBarHeight = resources.getDimensionPixelSize(resourceId)
                }
            }
            return mNavigationBarHeight
        }
    }
}
