/*
 * Holds one invoice recognition result together with the path of the source image and the reported
 * invoice type.
 */
package com.dalmeren.businesstravel.bean.invoice

data class OcrInvoiceResponse(
        /**
         * 识别结果
         */
        var result: OcrInvoiceInfo? = null,
        /**
         * 原图片路径
         */
        var file_path_name: String? = "",
        /**
         * 发票类型
         */
        var invoice_type: String? = ""
)
