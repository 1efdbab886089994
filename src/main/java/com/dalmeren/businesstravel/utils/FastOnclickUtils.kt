/*
 * Throttles taps: isFastClick returns true only when at least MIN_CLICK_DELAY_TIME ms have passed
 * since the previous call.
 */
package com.dalmeren.businesstravel.utils

object FastOnclickUtils {
    private var lastClickTime = 0L

    private const val MIN_CLICK_DELAY_TIME = 1000

    /**
     * 连续快速按钮检测
     *
     * @return 距上次点击已超过最小间隔时返回 true
     */
     fun isFastClick(): Boolean {
        var isFastClick = false
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isFastClick = true
        }
        // Updated on every call, so steady tapping within a second keeps returning false.
        lastClickTime = currentTime
        return isFastClick
    }


}
