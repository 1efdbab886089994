/*
 * Serializable price record whose fields all have defaults, so every argument is optional.
 */
package com.dalmeren.businesstravel.bean

import java.io.Serializable

data class AgreementPriceInfo(val price:String? = "",val rebate:String? = "",val is_exceed:Boolean? = false,val big_custom_no:String? = ""):Serializable
