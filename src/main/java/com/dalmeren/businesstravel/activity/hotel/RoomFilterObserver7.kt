package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver

// Room filter request observer; the response is ignored
class RoomFilterObserver7 : BaseResponseObserver<Any>() {
    override fun onSuccess(resBean: BaseResponse<out Any>) {
    }

    /**
     * Errors are dropped here; this override reports nothing to any caller.
     */
    override fun onFailure(e: Throwable) {
    }
}
