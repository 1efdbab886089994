/*
 * Delivers the hotel travel standard result: on a success code the presenter's view gets
 * HotelNewStandardResponse through showStandard, otherwise ret_msg is shown as a toast.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class StandardObserver constructor(private val presenter: HotelListPresenter, view: HotelListContract.View?) : BaseResponseObserver<Any>(view) {

	override fun onSuccess(resBean: BaseResponse<out Any>?) {

		// Reads presenter.mView when the response arrives rather than the constructor's view, so
		// nothing is shown if mView is null by then.
		if (resBean?.ret_code == SUCCESS_RESPONSE) {
			presenter.mView?.showStandard(resBean.data as HotelNewStandardResponse)
		} else {
			ToastUtil.showShort(resBean?.ret_msg)
		}
	}

	override fun onFailure(e: Throwable?) {

	}

}
