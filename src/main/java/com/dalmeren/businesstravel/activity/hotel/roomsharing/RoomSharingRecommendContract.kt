/*
 * Defines the room-sharing screen's MVP pair: the presenter loads pages of candidate orders, looks
 * up member data and submits a join, and the view receives each result.
 */
package com.dalmeren.businesstravel.activity.hotel.roomsharing

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.hotel.ApplyRoomSharingRequest
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import java.util.ArrayList

object RoomSharingRecommendContract {

    interface View : BaseView {

        fun showData(response: HotelOrderListResponse?)

        fun showError()

        fun applyRoomSucceed()

        fun showApplyPeople(response: ArrayList<CommonPassengerBookInfo>?)
    }

    interface Presenter : BasePresenter<View> {

        /**
         * The activity sends page_num as pageNumber's decimal string, starting at "1".
         */
        fun getRoomSharingList(city_id: String,
                               in_date: String,
                               out_date: String,
                               apply_detail_id: String,
                               from_type: String,
                               page_num: String)


        fun applyRoomSharing(request: ApplyRoomSharingRequest)


        /**
         * The activity calls this with is_private "1", the current user id and an empty
         * certificate list.
         */
        fun reserveGetMemberNew(is_private: String, pre_member_id: String,apply_detail_id:String ,confirm_certificate_ids:ArrayList<String>)
    }
}
