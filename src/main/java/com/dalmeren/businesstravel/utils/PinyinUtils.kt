package com.dalmeren.businesstravel.utils

import android.icu.text.Transliterator
import java.util.Locale

/**
 * Pinyin of Chinese city names, for sorting and the letter index. getPinYin("北京") is "beijing"
 * (lower case, no tones, no spaces; other characters are kept). getFirstLetter gives the index
 * entry of a pinyin: "A" to "Z", "历史" and "热门" for the placeholder rows whose pinyin is "0"
 * and "1", "#" for anything else.
 */
object PinyinUtils {
    private val transliterator: Transliterator by lazy {
        Transliterator.getInstance("Han-Latin; Latin-ASCII")
    }

    @JvmStatic
    fun getPinYin(chinese: String?): String {
        if (chinese.isNullOrEmpty()) return ""
        return transliterator.transliterate(chinese).replace(Regex("\\s+"), "").lowercase(Locale.ROOT)
    }

    @JvmStatic
    fun getFirstLetter(pinyin: String?): String {
        val first = pinyin?.firstOrNull() ?: return "#"
        return when {
            first == '0' -> "历史"
            first == '1' -> "热门"
            first in 'a'..'z' || first in 'A'..'Z' -> first.uppercaseChar().toString()
            else -> "#"
        }
    }
}
