/*
 * Declares a view-less BaseResponseObserver whose onSuccess and onFailure leave the response and
 * error unhandled.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver

class ListItemClickObserver: BaseResponseObserver<Any>() {


    override fun onSuccess(resBean: BaseResponse<out Any>?) {

    }

    override fun onFailure(e: Throwable?) {

    }
}
