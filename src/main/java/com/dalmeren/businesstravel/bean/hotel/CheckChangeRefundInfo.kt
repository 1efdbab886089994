/*
 * Serializable holder of one non-nullable flag with no default, so every construction must supply
 * it.
 */
package com.dalmeren.businesstravel.bean.hotel

import java.io.Serializable

data class CheckChangeRefundInfo(
        val change_is_agreement: Boolean
) : Serializable
