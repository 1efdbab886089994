/*
 * Holds the switch settings for single and batch invoice recognition, plus a type string.
 */
package com.dalmeren.businesstravel.bean.invoice

data class OpenInvoiceConfig(
        /**
         * 发票识别开关
         */
        var switch: String? = "",
        /**
         * 批量发票识别开关
         */
        var batch_switch: String? = "",
        val type: String? = ""
)
