package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleParameter
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelPromoteResponse
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeResponse
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.RefundInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import io.reactivex.Observable

/**
 * Instances are created only through the companion, so every call below shares one base host and
 * one service proxy.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl, Service::class.java) {

    /**
     * Every request builder here packs its arguments into one JSON string and hands it to a
     * single-string service method. Key order in that string follows HashMap iteration, not the
     * order the keys are put in.
     */
    fun queryHotel(
        city_id: String,
        page_index: Int,
        page_size: Int,
        public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<HotelListResponse>> {

        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["page_index"] = page_index
        map["page_size"] = page_size
        // Gson leaves out map entries whose value is null by default. Passing null drops the key
        // entirely, while the default sends 0.
        map["public_and_private_flag"] = public_and_private_flag


        val json = Gson().toJson(map)


        // This goes through the shared companion instance, not this object, so it creates that
        // instance on first use.
        return retrofit!!.service.queryHotel(json)

    }

    fun addOrUpdateHotel(hotel_id: String, member_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["hotel_id"] = hotel_id
        map["member_id"] = member_id

        val json = Gson().toJson(map)


        return retrofit!!.service.addOrUpdateHotel(json)
    }

    fun loadPoi(city_id: String, city_name: String): Observable<BaseResponse<HotelLoadPOIResponse>> {

        val map = HashMap<String, Any>()
        map["city_id"] = city_id
        map["city_name"] = city_name


        val json = Gson().toJson(map)


        return retrofit!!.service.loadPoi(json)

    }

    fun getSuggest(city_id: String, keyword: String): Observable<BaseResponse<HotelSuggestResponse>> {
        val map = HashMap<String, Any>()
        map["city_id"] = city_id
        map["keyword"] = keyword


        val json = Gson().toJson(map)


        return retrofit!!.service.getSuggest(json)

    }

    /**
     * The parameter object is serialized as it stands. Its null fields are left out of the JSON
     * the same way.
     */
    fun getHotelList(parameter: HotelListParameter): Observable<BaseResponse<HotelListResponse>> {

        val json = Gson().toJson(parameter)


        return retrofit!!.service.getHotelList(json)
    }


    /**
     * Optional strings default to "", which is sent as an empty value; an explicit null leaves the
     * key out. The room count travels as a string.
     */
    fun getBookOrder(
        apply_detail_id: String? = "", arrive_time: String, hotel_id: String,
        hotel_uuid: String? = "", in_date: String, out_date: String, rate_plan_id: String,
        room_count: String, room_type_id: String, room_uuid: String, trip_user_id: String? = "",
        bussiness_type: String? = "", rate_plan_uuid: String? = "",
        coupon_no_list: ArrayList<String>? = arrayListOf()
    ): Observable<BaseResponse<BookOrderResponse>> {
        val map = HashMap<String, Any?>()
        map["apply_detail_id"] = apply_detail_id
        map["arrive_time"] = arrive_time
        map["hotel_id"] = hotel_id
        map["hotel_uuid"] = hotel_uuid
        map["in_date"] = in_date
        map["out_date"] = out_date
        map["rate_plan_id"] = rate_plan_id
        map["room_type_id"] = room_type_id
        map["room_uuid"] = room_uuid
        map["room_count"] = room_count
        map["trip_user_id"] = trip_user_id
        map["bussiness_type"] = bussiness_type
        map["rate_plan_uuid"] = rate_plan_uuid
        // An empty list is written as [] and null is omitted, so callers can tell the server "no
        // coupons" apart from "not given".
        map["coupon_no_list"] = coupon_no_list


        val json = Gson().toJson(map)


        return retrofit!!.service.getBookOrder(json)
    }


    /**
     * The page number is a string while the page size is a number, and both are written into the
     * JSON as such. The defaults send belong_status "0" and domestic "1" unless the caller
     * overrides them.
     */
    fun getHotelOrderList(
        page_num: String, page_size: Int, order_time_sta: String? = "", order_time_end: String? = "",
        liv_in_date: String? = "", live_out_date: String? = "", order_status: String? = "",
        search_key: String? = "", sort_rule: String? = "", search_type: String? = "", version: String? = "",
        belong_status: String? = "0", domestic: String? = "1"
    ): Observable<BaseResponse<HotelOrderListResponse>> {


        val map = HashMap<String, Any?>()
        map["page_num"] = page_num
        map["page_size"] = page_size
        map["order_time_sta"] = order_time_sta
        map["order_time_end"] = order_time_end
        map["liv_in_date"] = liv_in_date
        map["live_out_date"] = live_out_date
        map["order_status"] = order_status
        map["search_key"] = search_key
        map["sort_rule"] = sort_rule
        map["search_type"] = search_type
        map["version"] = version
        map["belong_status"] = belong_status
        map["domestic"] = domestic



        val json = Gson().toJson(map)


        return retrofit!!.service.getHotelOrderList(json)
    }

    fun getHotelOrderDetail(order_id: String): Observable<BaseResponse<HotelOrderDetailResponse>> {


        val map = HashMap<String, Any>()
        map["order_id"] = order_id




        val json = Gson().toJson(map)


        return retrofit!!.service.getHotelOrderDetail(json)
    }


    fun cancelOrder(order_id: String): Observable<BaseResponse<Any>> {

        val map = HashMap<String, Any>()
        map["order_id"] = order_id




        val json = Gson().toJson(map)


        return retrofit!!.service.cancelOrder(json)
    }

    fun deleteOrder(order_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id

        val json = Gson().toJson(map)


        return retrofit!!.service.deleteOrder(json)

    }

    fun getUnsubscribeList(order_id: String): Observable<BaseResponse<HotelUnsubscribeResponse>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id

        val json = Gson().toJson(map)


        return retrofit!!.service.getUnsubscribeList(json)
    }

    fun getCollectList(
        city_id: String,
        page_index: Int,
        page_size: Int,
        public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<HotelListResponse>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["page_index"] = page_index
        map["page_size"] = page_size
        map["public_and_private_flag"] = public_and_private_flag

        val json = Gson().toJson(map)


        return retrofit!!.service.getCollectList(json)

    }

    /**
     * The list is sent under the singular key hotel_id, so several hotels can be removed in one
     * request.
     */
    fun deleteCollectList(hotel_id: ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["hotel_id"] = hotel_id

        val json = Gson().toJson(map)
        return retrofit!!.service.deleteCollectList(json)


    }

    fun deleteInList(hotel_id: ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["hotel_id"] = hotel_id

        val json = Gson().toJson(map)

        return retrofit!!.service.deleteInList(json)

    }

    fun unOrderCheckOut(
        order_id: String, refund_room_night_info_list: ArrayList<RefundInfo>? = arrayListOf()
        , apply_type: String
    ): Observable<BaseResponse<Any>> {

        val map = HashMap<String, Any?>()
        map["order_id"] = order_id
        // With the default, an empty refund list is sent. Passing null omits the key.
        map["refund_room_night_info_list"] = refund_room_night_info_list
        map["apply_type"] = apply_type

        val json = Gson().toJson(map)

        return retrofit!!.service.unOrderCheckOut(json)

    }

    fun checkViolation(
        member_id: String, passenger_member_ids: ArrayList<String>, check_in_date: String, check_out_date: String,
        city_id: String, price: String, apply_detail_id: String? = "", room_passenger_member_id: ArrayList<String>,
        category: String, book_uuid: String? = ""
    ): Observable<BaseResponse<HotelViolationResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        // The full passenger list and the room's passenger list are sent as two separate arrays.
        map["passenger_member_ids"] = passenger_member_ids
        map["check_in_date"] = check_in_date
        map["check_out_date"] = check_out_date
        map["city_id"] = city_id
        map["price"] = price
        map["apply_detail_id"] = apply_detail_id
        map["room_passenger_member_id"] = room_passenger_member_id
        map["category"] = category
        map["book_uuid"] = book_uuid

        val json = Gson().toJson(map)


        return retrofit!!.service.checkViolation(json)
    }

    fun orderHandle(mHandleParameter: HotelOrderHandleParameter): Observable<BaseResponse<HotelOrderHandleResponse>> {


        val json = Gson().toJson(mHandleParameter)


        return retrofit!!.service.orderHandle(json)

    }

    fun orderCheck(order_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id


        val json = Gson().toJson(map)


        return retrofit!!.service.orderCheck(json)

    }

    fun getTravelStandardsNew(
        member_id: String, passenger_member_ids: ArrayList<String>, apply_detail_id: String? = "",
        arrive_city_id: String, check_in_date: String
    ): Observable<BaseResponse<HotelNewStandardResponse>> {


        val map = HashMap<String, Any?>()
        // The type is fixed at "2" for this standards query; callers cannot change it.
        map["type"] = "2"
        map["member_id"] = member_id
        map["passenger_member_ids"] = passenger_member_ids
        map["apply_detail_id"] = apply_detail_id
        map["arrive_city_id"] = arrive_city_id
        map["check_in_date"] = check_in_date

        val json = Gson().toJson(map)

        return retrofit!!.service.getTravelStandardsNew(json)
    }

    fun queryOnceOwnedHotel(
        city_id: String, public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<ArrayList<HotelHomeCollectAndInResponse>>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["public_and_private_flag"] = public_and_private_flag


        val json = Gson().toJson(map)


        return retrofit!!.service.queryOnceOwnedHotel(json)


    }

    fun getPromoteHotel(
        city_id: String, position: String, public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<HotelPromoteResponse>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        // The type is fixed at "1" here.
        map["type"] = "1"
        map["new_edition"] = true //新版本接口
        map["position"] = position
        map["public_and_private_flag"] = public_and_private_flag


        val json = Gson().toJson(map)


        return retrofit!!.service.getPromoteHotel(json)


    }


    /**
     * Holds the single shared instance. It is built on first access from the base host URL as it
     * stands at that moment, so a later change to that URL does not reach an instance that already
     * exists.
     */
    companion object {
        // Lazily created shared instance
        var retrofit: Retrofit? = null
            get() {
                // The getter creates the instance when none exists yet, so reading it never yields
                // null.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * The call runs through the lazy getter above, so the non-null assertion here always
         * holds.
         */
        @Synchronized
        fun get(): Retrofit = retrofit!!
    }
}
