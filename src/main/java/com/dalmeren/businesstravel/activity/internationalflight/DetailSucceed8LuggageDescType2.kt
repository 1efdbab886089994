/*
 * TypeToken subclass that captures InternationalLuggageInfo so Gson has a runtime type to
 * deserialize into.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.respone.InternationalLuggageInfo

class DetailSucceed8LuggageDescType2:TypeToken<InternationalLuggageInfo>()
