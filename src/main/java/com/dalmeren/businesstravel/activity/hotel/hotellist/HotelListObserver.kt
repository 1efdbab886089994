/*
 * Receives hotel list pages: success hands the HotelListResponse to the presenter's view, a
 * non-success code toasts ret_msg, and a failed request toasts and calls requestFailure.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.disposables.Disposable
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelListObserver constructor(private val presenter: HotelListPresenter, view: HotelListContract.View?, isFirstPage: Boolean) : BaseResponseObserver<Any>(view, isFirstPage) {

	override fun onSuccess(resBean: BaseResponse<out Any>?) {

		if (resBean?.ret_code == SUCCESS_RESPONSE) {
			presenter.mView?.showHotelListData(resBean.data as HotelListResponse)
		} else {
			ToastUtil.showShort(resBean?.ret_msg)
		}
	}

	override fun onFailure(e: Throwable?) {
		ToastUtil.showShort("网络异常，请稍后再试")
		presenter.mView?.requestFailure()
	}

	override fun onSubscribe(d: Disposable) {
		// Adding the Disposable to mDisposable lets the next getHotelList call, which clears it
		// first, dispose this request if it is still pending.
		super.onSubscribe(d)
		presenter.mDisposable?.add(d)
	}

}
