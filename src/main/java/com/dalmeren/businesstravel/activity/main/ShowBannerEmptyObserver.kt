/*
 * A BaseResponseObserver whose failure and success callbacks both do nothing, so any response or
 * error it receives is dropped.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver

class ShowBannerEmptyObserver : BaseResponseObserver<Any>() {
    override fun onFailure(e: Throwable?) {

    }

    override fun onSuccess(resBean: BaseResponse<Any>?) {

    }
}
