package com.dalmeren.businesstravel.cityselect.util;

import com.google.gson.Gson;

/** Reads JSON (the city lists in assets) into beans. */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /** The bean json describes, or null for empty json; malformed json throws JsonSyntaxException. */
    public static <T> T getBean(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
