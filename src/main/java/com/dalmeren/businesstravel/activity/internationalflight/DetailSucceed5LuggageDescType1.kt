/*
 * Captures InternationalLuggageInfo in a TypeToken subclass so Gson can obtain its runtime type.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.respone.InternationalLuggageInfo

class DetailSucceed5LuggageDescType1:TypeToken<InternationalLuggageInfo>()
