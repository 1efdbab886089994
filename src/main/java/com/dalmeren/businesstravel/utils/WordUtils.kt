package com.dalmeren.businesstravel.utils

/**
 * Hides personal data in text that is shown or copied.
 */
object WordUtils {
    private val ID_NUMBER = Regex("(?<![0-9A-Za-z])(\\d{6})\\d{8}(\\d{3}[0-9Xx])(?![0-9A-Za-z])")
    private val PHONE = Regex("(?<!\\d)(1\\d{2})\\d{4}(\\d{4})(?!\\d)")
    private val EMAIL = Regex("([A-Za-z0-9._%+-])[A-Za-z0-9._%+-]*(@[A-Za-z0-9.-]+)")

    /**
     * Masks 18-character ID numbers (first 6 and last 4 kept), mobile numbers (first 3 and last 4 kept) and
     * e-mail names (first character kept), e.g. "13812345678" becomes "138****5678".
     */
    fun maskSensitiveInfo(text: String): String {
        return text
            .replace(ID_NUMBER) { it.groupValues[1] + "********" + it.groupValues[2] }
            .replace(PHONE) { it.groupValues[1] + "****" + it.groupValues[2] }
            .replace(EMAIL) { it.groupValues[1] + "***" + it.groupValues[2] }
    }
}
