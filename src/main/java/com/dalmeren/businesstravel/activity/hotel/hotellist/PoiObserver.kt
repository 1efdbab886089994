/*
 * Delivers POI results to the presenter's view: a success code passes HotelLoadPOIResponse to
 * showMoreData, otherwise showMoreDataError receives the server message.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PoiObserver constructor(private val presenter: HotelListPresenter, view: HotelListContract.View?) : BaseResponseObserver<Any>(view, false) {

	override fun onSuccess(resBean: BaseResponse<out Any>?) {
		if (resBean?.ret_code == SUCCESS_RESPONSE) {
			presenter.mView?.showMoreData(resBean.data as HotelLoadPOIResponse)
		} else {
			// A null response or message becomes an empty string, since showMoreDataError takes a
			// non-null String.
			presenter.mView?.showMoreDataError(resBean?.ret_msg ?: "")
		}
	}

	override fun onFailure(e: Throwable?) {

	}

}
