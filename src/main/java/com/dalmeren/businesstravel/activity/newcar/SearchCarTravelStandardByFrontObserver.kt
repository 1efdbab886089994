/*
 * Handles the travel-standard reply for the price list screen: a success ret_code casts the data
 * to TravelStandardByGaodeH5Response for showUserCarStandard on the presenter's current view, and
 * any other code toasts ret_msg. Unlike the two other observers, it leaves the second argument of
 * BaseResponseObserver at its default.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class SearchCarTravelStandardByFrontObserver(
    private val presenter: CarNewHailingPriceListPresenter, view: CarNewHailingPriceListContract.View?
) : BaseResponseObserver<Any>(view) {
    override fun onSuccess(resBean: BaseResponse<out Any>?) {
        if (resBean?.ret_code == SUCCESS_RESPONSE)
            presenter.mView?.showUserCarStandard(resBean.data as TravelStandardByGaodeH5Response)
        else ToastUtil.showLong(resBean?.ret_msg)
    }

    override fun onFailure(e: Throwable?) {

    }
}
