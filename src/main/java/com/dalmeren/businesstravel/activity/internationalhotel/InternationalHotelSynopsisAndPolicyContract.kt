/*
 * Declares the view callback and presenter request that connect the hotel introduction and policy
 * screen to its data: the presenter fetches by hotel id and source type, and the view receives the
 * detail.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse

object InternationalHotelSynopsisAndPolicyContract {

    interface View: BaseView{
        fun showHotelDetail(response: InternationalHotelDetailResponse?)
    }

    interface Presenter: BasePresenter<InternationalHotelSynopsisAndPolicyContract.View> {

        fun getInternationalDetail(hotel_id: String, from_type: String)


    }
}
