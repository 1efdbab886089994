package com.dalmeren.businesstravel.cityselect.util;

/** Pinyin of city names for the city pickers, as utils.PinyinUtils gives it. */
public class PinyinUtils {
    private PinyinUtils() {
    }

    public static String getPinYin(String chinese) {
        return com.dalmeren.businesstravel.utils.PinyinUtils.getPinYin(chinese);
    }

    public static String getFirstLetter(String pinyin) {
        return com.dalmeren.businesstravel.utils.PinyinUtils.getFirstLetter(pinyin);
    }
}
