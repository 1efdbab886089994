package com.dalmeren.businesstravel.ticket.utils;

/**
 * Guards buttons against repeated taps.
 */
public class FastOnclickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when at least 1000 ms have passed since the last call, so the tap may go ahead. Every
     * call restarts the interval.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return allowed;
    }
}
