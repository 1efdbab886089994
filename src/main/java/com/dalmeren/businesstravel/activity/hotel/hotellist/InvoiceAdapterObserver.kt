/*
 * Declares an observer built with the base class's no-argument constructor whose success and
 * failure callbacks take no action.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver

/*
* 筛选发票是否有查询
*
* */
class InvoiceAdapterObserver: BaseResponseObserver<Any>() {

    override fun onSuccess(resBean: BaseResponse<out Any>?) {

    }

    override fun onFailure(e: Throwable?) {

    }


}
