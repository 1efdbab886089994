/*
 * Pairs two BeforeChangeInfo values, before and after the change, both null by default.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

data class ChangeRuleInfo (
    val before_change: BeforeChangeInfo? = null,
    val after_change: BeforeChangeInfo? = null
) : Serializable
