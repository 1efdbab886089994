/*
 * Handles the city business-area response: a success code passes the data as
 * HotelCityBusinessResponse to the presenter's current view, and any other code or a failed
 * request calls showBusinessError.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CityBusinessObserver constructor(private val presenter: HotelListPresenter, view: HotelListContract.View?): BaseResponseObserver<Any>(view) {

    override fun onSuccess(resBean: BaseResponse<out Any>?) {

        // A null response makes ret_code null, so it takes the error branch along with any
        // non-success code.
        if (SUCCESS_RESPONSE == resBean?.ret_code) {
            presenter.mView?.showBusiness(resBean.data as HotelCityBusinessResponse)
        } else {
            presenter.mView?.showBusinessError()
            ToastUtil.showShort(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        presenter.mView?.showBusinessError()
    }
}
