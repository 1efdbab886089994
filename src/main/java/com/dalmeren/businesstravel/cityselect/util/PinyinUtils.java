package com.dalmeren.businesstravel.cityselect.util;

import android.icu.text.Transliterator;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Pinyin of Chinese names, for sorting and indexing city lists. getPinYin("北京") is "beijing"
 * (lower case, no spaces; characters that are not Chinese are kept). getFirstLetter maps a pinyin
 * to the index entry of its row: "A" to "Z", "历史" for the history row (pinyin "0"), "热门" for
 * the hot row ("1"), and "#" for anything else.
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    private PinyinUtils() {
    }

    private static synchronized Transliterator transliterator() {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator;
    }

    public static String getPinYin(String chinese) {
        if (TextUtils.isEmpty(chinese)) {
            return "";
        }
        return transliterator().transliterate(chinese).replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }

    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        char first = pinyin.charAt(0);
        if (first == '0') {
            return "历史";
        }
        if (first == '1') {
            return "热门";
        }
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toUpperCase(first));
        }
        return "#";
    }
}
