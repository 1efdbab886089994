/*
 * Receives a response and ignores it: both the success and the failure handlers are empty, and it
 * is built without a view.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver

class RoomFilterObserver() : BaseResponseObserver<Any>() {

    override fun onSuccess(resBean: BaseResponse<out Any>?) {
    }

    override fun onFailure(e: Throwable) {

    }
}
