/*
 * Pairs a view that receives plane order detail with a presenter that requests it by member id and
 * order number.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse

object PlaneOrderConfirmContract {
    interface View: BaseView {
        fun showDetail(response: PlaneOrderDetailResponse?)
    }
    interface Presenter: BasePresenter<View> {
        fun planeOrderDetail(member_id: String,order_no: String)
    }
}
