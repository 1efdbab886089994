/*
 * Pairs a view with a presenter for the hotel home screen. The presenter asks for banners, travel
 * standards, a city for a location, the examine list, previously stayed hotels, passengers and a
 * redirect URL. The view's methods take those results. pushDataPoint has no matching view
 * callback.
 */
package com.dalmeren.businesstravel.activity.main

import com.amap.api.location.AMapLocation
import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import java.util.ArrayList

object HotelContract {

    interface View : BaseView{
        fun showBannerData(list: ArrayList<AdvertListInfo>?)
        /**
         * isShowDialog has the same type as the last argument of getTravelStandards, so a caller's
         * choice can be handed back with the result.
         */
        fun showTravelStandard(response: HotelNewStandardResponse?,isShowDialog:Boolean?)
        /**
         * Both city callbacks take an AMapLocation, the same type getHotelCityList takes, so the
         * view still has the location when the lookup fails.
         */
        fun hotelCityList(response: HotelCityResponse?,it1: AMapLocation)
        fun hotelCityError(it1: AMapLocation)
        fun showExamineSucceed(response: ExamineResponse?)
        fun showQueryOnceOwnedHotel(response: ArrayList<HotelHomeCollectAndInResponse>?)
        fun showQueryOnceOwnedHotelError()
        /**
         * isFirst has the same type as the flag given to getConfirmPassengersNew and
         * getPassengers.
         */
        fun showConfirmPassenger(it: ChooseMemberResponse?, isFirst: Boolean?)
        fun passengerSucceed(it: MemberListResponse?, isFirst: Boolean?)
        fun showRedirectUrl(url: String?)
    }

    interface Presenter : BasePresenter<View>{
        fun getAdvertAndBannerList(bus_type: String)
        /**
         * Only apply_detail_id has a default, an empty string. The other ids and the check-in date
         * must always be given.
         */
        fun getTravelStandards(
            member_id:String,
            passenger_member_ids:ArrayList<String>,
            apply_detail_id:String? = "",
            arrive_city_id:String,
            check_in_date:String,
            isShowDialog:Boolean?
        )
        fun getHotelCityList(it1: AMapLocation)
        fun getExamineList(member_id:String,is_domestic: String,business_type:String)
        /**
         * public_and_private_flag defaults to 0 when omitted.
         */
        fun queryOnceOwnedHotel(city_id:String,public_and_private_flag:Int? = 0)
        fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>, isFirst: Boolean?)
        fun getPassengers(ids: ArrayList<String>, isFirst: Boolean?)
        fun getRedirectUrl()
        /**
         * props defaults to a new empty list, so a data point can be sent without properties.
         */
        fun pushDataPoint(track_id: String,business_type: String,page_flag: String,props:ArrayList<ProInfo>? = ArrayList())
    }

}
