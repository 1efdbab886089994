package com.dalmeren.businesstravel.cityselect.util;

/** Reads JSON (the city lists in assets) into beans, as utils.GsonUtil does. */
public class GsonUtil {
    private GsonUtil() {
    }

    public static <T> T getBean(String json, Class<T> type) {
        return com.dalmeren.businesstravel.utils.GsonUtil.getBean(json, type);
    }
}
