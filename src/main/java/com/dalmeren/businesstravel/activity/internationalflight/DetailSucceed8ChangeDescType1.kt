/*
 * Subclassing TypeToken keeps InternationalRefundAndChangInfo available to Gson at runtime as a
 * parse target.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.respone.InternationalRefundAndChangInfo

class DetailSucceed8ChangeDescType1 :TypeToken<InternationalRefundAndChangInfo>()
