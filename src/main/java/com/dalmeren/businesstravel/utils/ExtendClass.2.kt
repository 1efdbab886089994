package com.dalmeren.businesstravel.utils

import java.util.regex.Pattern

/**
 * Keeps only characters in U+4E00–U+9FA5, in their original order. Null or empty input gives "".
 * Example: "张a三1" gives "张三".
 */
fun String?.extractChinese():String
{
    if (this == null || this.isEmpty()) return ""
    val p = Pattern.compile("[\\u4e00-\\u9fa5]")
    val m = p.matcher(this)
    val result = StringBuffer()
    while (m.find()) {
        result.append(m.group())
    }
    return result.toString()
}

fun String?.extractEnglish():String
{
    if (this == null || this.isEmpty()) return ""
    val p = Pattern.compile("[a-zA-Z]")
    val m = p.matcher(this)
    val result = StringBuffer()
    while (m.find()) {
        result.append(m.group())
    }
    return result.toString()
}

fun String?.extractNumber():String
{
    if (this == null || this.isEmpty()) return ""
    val p = Pattern.compile("[0-9]")
    val m = p.matcher(this)
    val result = StringBuffer()
    while (m.find()) {
        result.append(m.group())
    }
    return result.toString()
}

/**
 * Longer than 4 characters is cut to the first 4 plus "...". Shorter is padded with four spaces
 * per missing character, so "ab" gets 8 spaces.
 */
fun String.formatName():String
{
    if (this.length > 4)
    {
        return this.substring(0,4) + "..."
    }
    else
    {
        var name = this
        for (i in 0 until (4 - this.length)) {
            name += "    "
        }
        return name
    }
}

/**
 * Needs 8–20 characters using only letters, digits and @#$%^&+=!?. with at least one letter, one
 * digit and one of those symbols.
 */
fun isValidPassword(password: String): Boolean {
    val regex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@#\$%^&+=!?.])[A-Za-z\\d@#\$%^&+=!?.]{8,20}\$"
    return regex.toRegex().matches(password)
}
