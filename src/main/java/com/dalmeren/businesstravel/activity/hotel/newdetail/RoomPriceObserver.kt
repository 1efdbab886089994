/*
 * Handles the live room price reply. A success code casts data to RoomPriceNewV3Response and shows
 * it through presenter.mView. Other codes toast the server message, and a transport error toasts a
 * fixed network error text. No failure callback reaches the view.
 */
package com.dalmeren.businesstravel.activity.hotel.newdetail

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class RoomPriceObserver(
    private val presenter: HotelDetailNewPresenter,
    view: HotelDetailNewContract.View?
) : BaseResponseObserver<Any>(view) {

    override fun onSuccess(resBean: BaseResponse<out Any>?) {
        if (SUCCESS_RESPONSE == resBean?.ret_code) {
            // The success check means resBean was non-null, so !! does not throw here. The cast
            // expects data to be a non-null RoomPriceNewV3Response.
            presenter.mView?.showRoomData(resBean!!.data as RoomPriceNewV3Response)
        } else {
            ToastUtil.showShort(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable) {
        ToastUtil.showShort("网络异常，请稍后再试")
    }
}
