package com.dalmeren.businesstravel.utils

import java.util.Calendar

/**
 * Checks a mainland China resident ID number: 18 characters (17 digits and a check digit or X)
 * or the old 15 digits, with a known province code, a real birth date not in the future, and for
 * 18 characters the ISO 7064 check digit.
 */
class IdCardUtils(private val idCard: String?) {

    /** 0 when the number is valid; otherwise the first rule it breaks (see the ERROR_ codes). */
    fun isCorrect(): Int {
        val id = idCard?.trim()?.uppercase() ?: return ERROR_FORMAT
        val birth: String
        when {
            id.length == 18 && id.substring(0, 17).all { it in '0'..'9' } && (id[17] in '0'..'9' || id[17] == 'X') ->
                birth = id.substring(6, 14)
            id.length == 15 && id.all { it in '0'..'9' } ->
                birth = "19" + id.substring(6, 12)
            else -> return ERROR_FORMAT
        }
        if (id.substring(0, 2).toInt() !in PROVINCES) return ERROR_AREA
        if (!isBirthday(birth)) return ERROR_BIRTHDAY
        if (id.length == 18 && checkDigit(id) != id[17]) return ERROR_CHECK
        return 0
    }

    /** Same as isCorrect(). */
    val isCorrect: Int
        @JvmName("isCorrectValue") get() = isCorrect()

    private fun isBirthday(yyyyMMdd: String): Boolean {
        val year = yyyyMMdd.substring(0, 4).toInt()
        val month = yyyyMMdd.substring(4, 6).toInt()
        val day = yyyyMMdd.substring(6, 8).toInt()
        if (year < 1900 || month !in 1..12 || day < 1) return false
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) return false
        calendar.set(Calendar.DAY_OF_MONTH, day)
        return !calendar.after(Calendar.getInstance())
    }

    private fun checkDigit(id: String): Char {
        var sum = 0
        for (i in 0 until 17) {
            sum += (id[i] - '0') * WEIGHTS[i]
        }
        return CHECK_CODES[sum % 11]
    }

    companion object {
        const val ERROR_FORMAT = 1
        const val ERROR_AREA = 2
        const val ERROR_BIRTHDAY = 3
        const val ERROR_CHECK = 4

        private val WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        private const val CHECK_CODES = "10X98765432"

        /** Province-level codes: the first two digits. */
        private val PROVINCES = setOf(
            11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 44, 45, 46,
            50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 83
        )
    }
}
