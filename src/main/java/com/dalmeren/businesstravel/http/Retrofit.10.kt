package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.InternationalHotelSuggestResponse
import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse
import com.dalmeren.businesstravel.bean.integral.IntegralListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelBookResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelCityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelOrderListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.bean.plan.PlaneChangeSegmentResponse
import com.dalmeren.businesstravel.bean.respone.IntlPlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit

import io.reactivex.Observable

/*
 * Request methods build a parameter map, serialise it to JSON and call the
 * matching endpoint of the shared instance's service.
 */
class Retrofit private constructor(hostUrl: String) :
    BaseNetWorkerRetrofit<Service>(

    ) {

    fun sendLoginCode(
        phone: String,
        check_type: Int,
        request_type: String,
        check_code: String,
        company_number: String,
        ): Observable<BaseResponse<LoginResponse>> {
        val  map = HashMap<String, Any>()

        map["phone"] = phone

        // check_type is an Int, so it is serialised as a JSON number, not a string.
        map["check_type"] = check_type

        map["request_type"] = request_type

        // An empty check_code leaves the key out of the body rather than sending "check_code":"".
        if (check_code.isNotEmpty()){
            map["check_code"] = check_code
        }

        map["company_number"] = company_number

        val requestBodyString = Gson().toJson(map)



        // Calls go through the shared companion instance, not this one, so they use whichever
        // instance is current.
        return getRetrofit()!!.service.login(requestBodyString)
    }


    fun getAccountMultiLoginInfo(
        member_id: String,
    ): Observable<BaseResponse<LoginResponse>> {
        val  map = HashMap<String, Any>()

        map["member_id"] = member_id

        val requestBodyString = Gson().toJson(map)



        // This body is identical to the one getLoginByMemberId sends; only the endpoint differs.
        return getRetrofit()!!.service.getAccountMultiLoginInfo(requestBodyString)
    }
    fun getLoginByMemberId(
        member_id: String,
    ): Observable<BaseResponse<LoginResponse>> {
        val  map = HashMap<String, Any>()

        map["member_id"] = member_id

        val requestBodyString = Gson().toJson(map)



        return getRetrofit()!!.service.getLoginByMemberId(requestBodyString)
    }

    fun intlHotelCity(

    ): Observable<BaseResponse<ArrayList<InternationalHotelCityInfo>>>{

        // With no parameters, the body is the empty JSON object "{}".
        val  map = HashMap<String, Any>()


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.intlHotelCity(requestBodyString)
    }

    fun getInternationalSuggest(
        city_id: String, keyword_text: String
    ): Observable<BaseResponse<InternationalHotelSuggestResponse>>{

        val  map = HashMap<String, Any>()

        map["city_id"] = city_id
        map["keyword_text"] = keyword_text


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalSuggest(requestBodyString)
    }
    fun searchCityByName(
        keyword: String
    ): Observable<BaseResponse<ArrayList<CityInfo>>>{

        val  map = HashMap<String, Any>()

        map["keyword"] = keyword


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.searchCityByName(requestBodyString)
    }

    fun getInternationalHotelList(
        city_id: String,
        keyword_text: String,
        type: String,
        id: String,
        live_in_date: String,
        live_out_date: String,
        pub_or_pvt: String,
        room_num: String,
        adult_num: String,
        child_num: String,
        lng: String,
        lat: String,
        sort_rule: String,
        min_low_price: String,
        max_low_price: String,
        star_rating: String,
        search_distance: String,
        brand_ids: String,
        page_index: String,
        page_size: String,
    ): Observable<BaseResponse<InternationalHotelListResponse>>{
        // All twenty keys are always sent, even when a value is an empty string. String parameters
        // stay JSON strings, e.g. room_num "1" gives "room_num":"1", not 1.
        val  map = HashMap<String, Any>()

        map["city_id"] = city_id
        map["keyword_text"] = keyword_text
        map["type"] = type
        map["id"] = id
        map["live_in_date"] = live_in_date
        map["live_out_date"] = live_out_date
        map["pub_or_pvt"] = pub_or_pvt
        map["room_num"] = room_num
        map["adult_num"] = adult_num
        map["child_num"] = child_num
        map["lng"] = lng
        map["lat"] = lat
        map["sort_rule"] = sort_rule
        map["min_low_price"] = min_low_price
        map["max_low_price"] = max_low_price
        map["star_rating"] = star_rating
        map["search_distance"] = search_distance
        map["brand_ids"] = brand_ids
        map["page_index"] = page_index
        map["page_size"] = page_size


        // Key order in the JSON follows HashMap iteration order, not the order of the assignments
        // above.
        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalHotelList(requestBodyString)
    }


    fun recommendInternationalHotelList(
        city_id: String,
        live_in_date: String,
        live_out_date: String,
        pub_or_pvt: String,
        room_num: String,
        adult_num: String,
        child_num: String,
        page_source: String,
    ): Observable<BaseResponse<InternationalHotelListResponse>>{
        // As in getInternationalHotelList, every key is sent, including empty strings.
        val  map = HashMap<String, Any>()

        map["city_id"] = city_id
        map["live_in_date"] = live_in_date
        map["live_out_date"] = live_out_date
        map["pub_or_pvt"] = pub_or_pvt
        map["room_num"] = room_num
        map["adult_num"] = adult_num
        map["child_num"] = child_num
        map["page_source"] = page_source

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.recommendInternationalHotelList(requestBodyString)
    }

    fun getInternationalDetail(
        hotel_id: String,
        from_type: String
    ): Observable<BaseResponse<InternationalHotelDetailResponse>>{
        val  map = HashMap<String, Any>()

        map["hotel_id"] = hotel_id
        map["from_type"] = from_type


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalDetail(requestBodyString)

    }

    fun getInternationalQueryRoomPrice(
        city_id: String,
        hotel_id: String,
        live_in_date: String,
        live_out_date: String,
        pub_or_pvt: String,
        room_num: String,
        nationality: String,
        adult_num: String,
        child_num: String,
        apply_detail_id: String,
        passenger_member_ids: String,
    ): Observable<BaseResponse<InternationalHotelRoomPriceResponse>>{
        // The only non-caller value in this body is from_type, which is set below.
        val  map = HashMap<String, Any>()

        map["city_id"] = city_id
        map["hotel_id"] = hotel_id
        map["live_in_date"] = live_in_date
        map["live_out_date"] = live_out_date
        map["pub_or_pvt"] = pub_or_pvt
        map["room_num"] = room_num
        map["adult_num"] = adult_num
        map["child_num"] = child_num
        map["nationality"] = nationality
        // The caller cannot set from_type here; it is always "app".
        map["from_type"] = "app"
        map["apply_detail_id"] = apply_detail_id
        map["passenger_member_ids"] = passenger_member_ids


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalQueryRoomPrice(requestBodyString)

    }

    fun getInternationalOrderDetail(
        order_id: String,
    ): Observable<BaseResponse<InternationalOrderDetailResponse>>{
        val  map = HashMap<String, Any>()

        map["order_id"] = order_id

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalOrderDetail(requestBodyString)
    }


    fun getInternationalOrderCancel(
        order_id: String,
        cancel_remark: String,
        cancel_reason: ArrayList<String>
    ): Observable<BaseResponse<Any>>{

        val  map = HashMap<String, Any>()

        map["order_id"] = order_id
        map["cancel_remark"] = cancel_remark
        // The list is serialised as a JSON array, e.g. ["a","b"]; an empty list gives [].
        map["cancel_reason"] = cancel_reason

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalOrderCancel(requestBodyString)
    }

    fun getInternationalHotelOrderList(
        page_index: String,
        page_size: Int,
        booking_start_date: String? = "",
        booking_end_date: String? = "",
        live_in_date: String? = "",
        live_out_date: String? = "",
        order_status: String? = "",
        search_key: String? = "",
        sort_rule: String? = "",
        search_type: String? = "",
        belong_status: String? = "0",
    ): Observable<BaseResponse<InternationalHotelOrderListResponse>>{

        // Values may be null here. Gson's default settings drop null map entries, so a null
        // argument omits the key, while the "" default sends an empty string.
        val  map = HashMap<String, Any?>()

        map["page_index"] = page_index
        // page_size is an Int, so it goes out as a JSON number ("page_size":10), while page_index
        // stays a string ("page_index":"1").
        map["page_size"] = page_size
        map["booking_start_date"] = booking_start_date
        map["booking_end_date"] = booking_end_date
        map["live_in_date"] = live_in_date
        map["live_out_date"] = live_out_date
        map["order_status"] = order_status
        map["search_key"] = search_key
        map["sort_rule"] = sort_rule
        map["search_type"] = search_type
        // Unless the caller overrides it, belong_status is always sent as "0".
        map["belong_status"] = belong_status
        // from_type is fixed to "app" and cannot be set by the caller.
        map["from_type"] = "app"

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalHotelOrderList(requestBodyString)
    }

    fun getInternationalHotelBookingOrder(
        rate_plan_uuid: String,
        pub_or_pvt: String,
        apply_detail_id: String,
    ): Observable<BaseResponse<InternationalHotelBookResponse>>{
        val  map = HashMap<String, Any>()

        // The three values are forwarded unchanged; none is checked for emptiness.
        map["rate_plan_uuid"] = rate_plan_uuid
        map["pub_or_pvt"] = pub_or_pvt
        map["apply_detail_id"] = apply_detail_id

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalHotelBookingOrder(requestBodyString)
    }

    fun getIntegralList(
        page_num: String,
        page_size: String,
        integral_type: String
    ): Observable<BaseResponse<IntegralListResponse>>{

        // Paging here uses page_num, not page_index as the hotel methods do.
        val  map = HashMap<String, Any>()

        map["page_num"] = page_num
        map["page_size"] = page_size
        map["integral_type"] = integral_type

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getIntegralList(requestBodyString)

    }

    fun getRedirectUrl(

    ): Observable<BaseResponse<String>>{
        // With no parameters, the body is "{}".
        val  map = HashMap<String, Any>()


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getRedirectUrl(requestBodyString)
    }

    fun getIntegralInfo(

    ): Observable<BaseResponse<IntegralAccountResponse>>{
        // With no parameters, the body is "{}".
        val  map = HashMap<String, Any>()

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getIntegralInfo(requestBodyString)
    }

    fun getFlightChangeSegmentList(
        order_id: String
    ): Observable<BaseResponse<PlaneChangeSegmentResponse>>{
        val  map = HashMap<String, Any>()

        map["order_id"] = order_id

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getFlightChangeSegmentList(requestBodyString)
    }

    fun ybAppPlaceOrder(
        member_id: String,
        order_id : String,
        pay_channel: String
    ): Observable<BaseResponse<String>>{
        // member_id, order_id and pay_channel are all sent, even if empty.
        val  map = HashMap<String, Any>()

        map["member_id"] = member_id
        map["order_id"] = order_id
        map["pay_channel"] = pay_channel

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.ybAppPlaceOrder(requestBodyString)
    }

    fun intlPlaneVerifyPrice(
        member_id: String,
        flight_type: String,//机票种类
        segment_index_uuid: String,
        price: String,
        tax: String,
        total_price: String,
        type : String,
        adult_num: String,
        big_custom_no: String,
        source: String
    ): Observable<BaseResponse<IntlPlaneVerifyPriceResponse>>{
        // Price, tax and total_price are passed through as given. Nothing here checks that
        // total_price equals price plus tax.
        val  map = HashMap<String, Any>()

        map["member_id"] = member_id
        map["flight_type"] = flight_type
        map["segment_index_uuid"] = segment_index_uuid
        map["price"] = price
        map["tax"] = tax
        map["total_price"] = total_price
        map["type"] = type
        map["adult_num"] = adult_num
        map["big_custom_no"] = big_custom_no
        map["source"] = source

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.intlPlaneVerifyPrice(requestBodyString)
    }

    companion object {
        private var retrofit: Retrofit? = null

        /**
         * Only this entry point holds the companion lock; the request methods call getRetrofit()
         * directly.
         */
        @Synchronized
        fun get(): Retrofit {
            return getRetrofit()!!
        }

        /**
         * Passing null makes the next getRetrofit() build a fresh instance from the then-current
         * base host URL.
         */
        fun setRetrofit(retrofit: Retrofit?) {
            Companion.retrofit = retrofit
        }

        // Lazily creates the shared instance for the configured base host
        fun getRetrofit(): Retrofit? {
            if (retrofit == null) {
                retrofit = Retrofit(Global.Common.getBaseHostUrl())
            }
            return retrofit
        }
    }
}
