package com.dalmeren.businesstravel.activity.hotel

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver

// Activity result request observer; the response is ignored
class ActivityResultObserver : BaseResponseObserver<Any>() {
    override fun onSuccess(resBean: BaseResponse<out Any>) {
    }

    /**
     * Failures end here with no log or message from this override.
     */
    override fun onFailure(e: Throwable) {
    }
}
