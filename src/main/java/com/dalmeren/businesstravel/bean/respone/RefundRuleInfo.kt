/*
 * Serializable pair of before and after refund rules, both typed BeforeRefundInfo and defaulting
 * to null.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class RefundRuleInfo(
    val before_refund: BeforeRefundInfo? = null,
    val after_refund: BeforeRefundInfo? = null,
):Serializable
