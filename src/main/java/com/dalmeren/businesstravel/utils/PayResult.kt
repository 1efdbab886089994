/*
 * Copies the three known keys of a raw pay result map into fields that the getters read, and
 * ignores every other key.
 */
package com.dalmeren.businesstravel.utils

/**
 * The answer of Alipay's PayTask.payV2: resultStatus ("9000" is paid), result and memo.
 */
open class PayResult(rawResult: Map<String?, String?>?) {
    private var mResultStatus: String? = null
    private var mResult: String? = null
    private var mMemo: String? = null

    init {
        // A null map, or a missing key, leaves that field null.
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> mResultStatus = value
                "result" -> mResult = value
                "memo" -> mMemo = value
            }
        }
    }

    fun getResultStatus(): String? = mResultStatus

    fun getResult(): String? = mResult

    fun getMemo(): String? = mMemo
}
