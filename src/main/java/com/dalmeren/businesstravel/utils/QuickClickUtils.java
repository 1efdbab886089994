/*
 * Throttles clicks: isFastClick returns true when called no more than the interval (1000 ms by
 * default) after the previous call, false otherwise, and false on the first call. Both overloads
 * share one static timestamp, so a call to either counts for the other.
 */
package com.dalmeren.businesstravel.utils;

/**
 * Describe:防止快速点击
 * <p>
 */
public class QuickClickUtils {
    private static long lastClickTime;
    private static final int spaceTime = 1000;// 时间间隔1000ms

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();// 当前系统时间
        boolean isAllowClick;// 是否为快速点击
        if (currentTime - lastClickTime > spaceTime) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }
        // Updated on every call, even a rejected one, so taps 500 ms apart keep returning true.
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * 指定间隔时间的防止快速点击
     *
     * @param spaceTime 指定间隔时间
     * @return 是否为快速点击
     */
    public static boolean isFastClick(int spaceTime) {
        long currentTime = System.currentTimeMillis();// 当前系统时间
        boolean isAllowClick;// 是否为快速点击
        if (currentTime - lastClickTime > spaceTime) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

}
