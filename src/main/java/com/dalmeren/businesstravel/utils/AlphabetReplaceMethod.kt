package com.dalmeren.businesstravel.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows lower-case letters as capitals (flight numbers such as "ca1234" read "CA1234"); the text
 * itself is unchanged.
 */
class AlphabetReplaceMethod : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = LOWER

    override fun getReplacement(): CharArray = UPPER

    companion object {
        private val LOWER = CharArray(26) { 'a' + it }
        private val UPPER = CharArray(26) { 'A' + it }
    }
}
