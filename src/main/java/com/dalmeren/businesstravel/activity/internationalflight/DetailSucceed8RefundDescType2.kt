/*
 * Through TypeToken's generic superclass, Gson can read InternationalRefundAndChangInfo as the
 * type to build.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.bean.respone.InternationalRefundAndChangInfo

class DetailSucceed8RefundDescType2 :TypeToken<InternationalRefundAndChangInfo>()
