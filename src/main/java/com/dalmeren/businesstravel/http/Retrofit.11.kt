package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.CountryCodeInfo
import com.dalmeren.businesstravel.bean.car.CarAirportResponse
import com.dalmeren.businesstravel.bean.hotel.ApplyRoomSharingRequest
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.bean.internationalhotel.HomeConfigurationCityResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalBookOrderResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalCustomerInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelStandardResponse
import com.dalmeren.businesstravel.bean.invoice.OpenInvoiceConfig
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import io.reactivex.Observable

/**
 * Singleton wrapper over the service. Every call builds a map, serializes it with Gson to a JSON
 * string and passes that string to the matching service method. The service never receives the map
 * itself.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {
    companion object {

        /**
         * Read lazily. The first read builds the instance with the base host URL current at that
         * moment. Later host changes have no effect until this is set to null, after which the
         * next read builds a new instance from the URL then in effect.
         */
        var retrofit: Retrofit? = null
            get() {
                if (null == field) {
                    field = Retrofit(Global.Common.getBaseHostUrl())
                }
                return field
            }


        /**
         * Synchronized on the companion, so concurrent first calls through get() build only one
         * instance. The !! cannot throw, because the getter above never returns null.
         */
        @Synchronized
        fun get(): Retrofit {
            return retrofit!!
        }
    }


    fun getIntlHotelOrderHandle(
        contact_name: String,
        last_arrival_time: String,
        rate_plan_uuid: String,
        contact_phone: String,
        customer_list: ArrayList<InternationalCustomerInfo?>,
        contact_area_code: String,
        contact_email: String,
        overproof: String,
        overproof_reason: String,
        customer_remark: String,
        apply_detail_id: String,
        project_id: String,
        project_name: String,
        delivery_remark: String,
        overproof_id: String
    ): Observable<BaseResponse<InternationalBookOrderResponse?>?>? {
        // HashMap gives no fixed key order, so the JSON fields come out in arbitrary order and are
        // matched by name only. Null elements inside customer_list are written by Gson as JSON
        // null array entries.
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["contact_name"] = contact_name
        `object`["last_arrival_time"] = last_arrival_time
        `object`["rate_plan_uuid"] = rate_plan_uuid
        `object`["contact_phone"] = contact_phone
        `object`["customer_list"] = customer_list
        `object`["contact_area_code"] = contact_area_code
        `object`["contact_email"] = contact_email
        // Both overproof fields are always sent, even when the caller passes empty strings.
        `object`["overproof"] = overproof //超标理由标识
        `object`["overproof_reason"] = overproof_reason //超标理由
        `object`["customer_remark"] = customer_remark
        `object`["apply_detail_id"] = apply_detail_id
        `object`["project_id"] = project_id
        `object`["project_name"] = project_name
        `object`["delivery_remark"] = delivery_remark
        `object`["overproof_id"] = overproof_id
        // A new Gson is created per call, with default settings.
        val jsonObject = Gson().toJson(`object`)
        // Goes through Companion.retrofit rather than this, so the request uses whatever instance
        // the companion holds now. After a reset that may be a different instance from the one the
        // method was called on.
        return Companion.retrofit!!.service.getIntlHotelOrderHandle(jsonObject)
    }

    /**
     * 国际酒店获取国家
     */
    fun getIntlHotelCountry(): Observable<BaseResponse<ArrayList<CountryCodeInfo>>>? {
        val `object`: MutableMap<String, Any> = HashMap()
        // An empty map still serializes to "{}", so the endpoint always receives a JSON object
        // body.
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getIntlHotelCountry(json)
    }

    fun internationalHotelOrderCheckOut(order_id: String): Observable<BaseResponse<Any>>? {
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["order_id"] = order_id
        // from_type is fixed here rather than passed in. The string is sent exactly as written,
        // and other calls in this class use a different letter case.
        `object`["from_type"] = "app"
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.internationalHotelOrderCheckOut(json)
    }

    /**
     *当前酒店住宿标准
     */
    fun getTravelStandardsIntlHotel(
        passenger_member_ids: ArrayList<String>,
        apply_detail_id: String,
        arrive_city_id: String
    ):
            Observable<BaseResponse<InternationalHotelStandardResponse>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        // The type is fixed at the string "6". member_id is not a parameter: it is always the user
        // currently held by UserManager at call time.
        `object`["type"] = "6"
        `object`["member_id"] = UserManager.getUserId()
        // Sent as a JSON array of ID strings. The room-price call below instead takes passenger
        // IDs as one string.
        `object`["passenger_member_ids"] = passenger_member_ids
        `object`["apply_detail_id"] = apply_detail_id
        `object`["arrive_city_id"] = arrive_city_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getTravelStandardsIntlHotel(json)
    }

    /*取消原因*/   fun getCancelReasonList(): Observable<BaseResponse<ArrayList<CancelReasonInfo>>>? {
    val `object`: MutableMap<String, Any> = HashMap()
    val json = Gson().toJson(`object`)
    return Companion.retrofit!!.service.getCancelReasonList(json)
}

    /**
     *获取国际酒店违规
     */
    fun getIntlCheckViolation(
        apply_detail_id: String,
        rate_plan_uuid: String,
        room_passenger_member_id: ArrayList<String>
    ): Observable<BaseResponse<HotelViolationResponse?>?>? {
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["apply_detail_id"] = apply_detail_id
        `object`["rate_plan_uuid"] = rate_plan_uuid
        // The member IDs are sent as a JSON array under a singular key name.
        `object`["room_passenger_member_id"] = room_passenger_member_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getIntlCheckViolation(json)
    }

    fun getIntlHotelOrderCheck(order_id: String): Observable<BaseResponse<Any>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["order_id"] = order_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getIntlHotelOrderCheck(json)
    }

    fun configurationCity(): Observable<BaseResponse<HomeConfigurationCityResponse>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        // Sent as the uppercase "APP", exactly as written.
        `object`["from_type"] = "APP"
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.configurationCity(json)
    }

    /* 获取可见的发票抬头列表*/   fun getSelectOpenInvoiceConfig(business_type: String,travel_type:String):
            Observable<BaseResponse<SelectOpenInvoiceConfigResponse>>
            ? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["business_type"] = business_type
        `object`["travel_type"] = travel_type
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getSelectOpenInvoiceConfig(json)
    }

    /* 发送电子发票*/   fun sendToCustomer(
        invoice_serial_no: String, send_file_type_list:
        ArrayList<String?>, custom_email_list: ArrayList<String?>, custom_phone_list:
        ArrayList<String?>?
    ): Observable<BaseResponse<Any>>? {
        // The two non-null lists are always sent, even when empty, as JSON arrays.
        val `object`: MutableMap<String, Any?> = java.util.HashMap()
        `object`["invoice_serial_no"] = invoice_serial_no
        `object`["send_file_type_list"] = send_file_type_list
        `object`["custom_email_list"] = custom_email_list
        // Gson drops null map values by default, so a null custom_phone_list omits the key
        // entirely rather than sending null. The map is typed Any? only to admit this value.
        `object`["custom_phone_list"] = custom_phone_list
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.sendToCustomer(json)

    }

    /**
     *航站楼列表
     * @param geofence_type
     */
    fun queryCarGeoForCarAirPort(geofence_type: String): Observable<BaseResponse<CarAirportResponse>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["geofence_type"] = geofence_type
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.queryCarGeoForCarAirPort(json)
    }

    /* 电子发票下载记录*/   fun saveInvoiceDownloadRecord(invoice_id: String):
            Observable<BaseResponse<Any>>
            ? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["invoice_id"] = invoice_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.saveInvoiceDownloadRecord(json)
    }


    fun getRoomSharingList(

        /**
         * 城市id
         */
        city_id: String,
        /**
         * 入住时间
         */
        in_date: String,
        /**
         * 离店时间
         */
        out_date: String,
        /**
         * 差旅申请单id
         */
        apply_detail_id: String,

        /**
         * app标识
         */
        from_type: String,
        /**
         * 分页码
         */
        page_num: String
    ): Observable<BaseResponse<HotelOrderListResponse>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        `object`["city_id"] = city_id
        `object`["in_date"] = in_date
        `object`["out_date"] = out_date
        `object`["apply_detail_id"] = apply_detail_id
        // from_type comes from the caller here, while other calls in this class hardcode it.
        `object`["from_type"] = from_type
        `object`["page_num"] = page_num
        // The page size is fixed here at 20, sent as a string. The caller only chooses page_num,
        // so a page of 20 results is the most a single call can return.
        `object`["page_size"] = "20"
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getRoomSharingList(json)
    }


    fun applyRoomSharing(request: ApplyRoomSharingRequest): Observable<BaseResponse<Any>>? {

        // The request object is serialized directly. The JSON field names therefore come from
        // ApplyRoomSharingRequest's fields, not from keys chosen here.
        val json = Gson().toJson(request)
        return Companion.retrofit!!.service.applyRoomSharing(json)
    }


    fun cancelOrderRoomSharing(
        /**
         * 订单id
         */
        order_id: String
    ): Observable<BaseResponse<Any>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        `object`["order_id"] = order_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.cancelOrderRoomSharing(json)
    }


    fun getApprovalByNumberOrZt(
        /**
         * 申请单编号
         */
        approval_number: String,
        /**
         * 订单业务线
         */
        business_type: String,
        /**
         * 公私服
         */
        is_private: String,
        /**
         * 出发城市id
         */
        departure_city_id: String, start_time: String, end_time:
        String
    ): Observable<BaseResponse<ApprovalByNumberResponse>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["approval_number"] = approval_number
        `object`["business_type"] = business_type
        `object`["is_private"] = is_private
        `object`["departure_city_id"] = departure_city_id
        `object`["start_time"] = start_time
        `object`["end_time"] = end_time
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getApprovalByNumberOrZt(json)
    }


    fun getShareCost(
        /**
         * 订单id
         */
        book_uuid: String,
        share_cost_mode: String,
        live_passengers: ArrayList<HotelShareCostPassengerInfo?>
    ): Observable<BaseResponse<ArrayList<HotelShareCostPassengerInfo>>>? {
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["book_uuid"] = book_uuid
        `object`["share_cost_mode"] = share_cost_mode
        // Null passenger entries are written as null elements in the array.
        `object`["live_passengers"] = live_passengers
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getShareCost(json)
    }


    /**
     * 酒店详情
     */
    fun queryHotelDetail(
        /**
         * 酒店id
         */
        hotel_id: String,
        autonavi_lng: String,
        autonavi_lat: String
    ): Observable<BaseResponse<HotelDetailNewResponse>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["hotel_id"] = hotel_id
        // from_type is fixed rather than taken from the caller. The coordinates are passed through
        // as strings, unparsed.
        `object`["from_type"] = "app"
        `object`["autonavi_lng"] = autonavi_lng
        `object`["autonavi_lat"] = autonavi_lat
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.queryHotelDetail(json)
    }


    fun getRoomPriceNewV3(
        /**酒店编码**/
        hotel_id: String,
        /**入住时间**/
        check_in_date: String,
        /**离店时间**/
        check_out_date: String,
        /**申请单id**/
        apply_detail_id: String,
        /**公私服**/
        pub_or_pvt: String,
        /**连住人uuid**/
        passenger_member_ids: String,
        /**入住成人数**/
        number_of_adults: String,
        /**房间数**/
        number_of_rooms: String
    ): Observable<BaseResponse<RoomPriceNewV3Response>>? {
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["hotel_id"] = hotel_id
        `object`["check_in_date"] = check_in_date
        `object`["check_out_date"] = check_out_date
        // Numeric values such as adult and room counts stay strings. They reach the JSON as
        // strings, not numbers.
        `object`["from_type"] = "app"
        `object`["apply_detail_id"] = apply_detail_id
        `object`["pub_or_pvt"] = pub_or_pvt
        `object`["passenger_member_ids"] = passenger_member_ids
        `object`["number_of_adults"] = number_of_adults
        `object`["number_of_rooms"] = number_of_rooms
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getRoomPriceNewV3(json)
    }


    fun saveUserDefaultTripInvoiceHeader(
        /**
         * 电子发票抬头id
         */
        invoice_header_id: String
    ): Observable<BaseResponse<Any>>? {

        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        `object`["invoice_header_id"] = invoice_header_id //默认抬头Id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.saveUserDefaultTripInvoiceHeader(json)
    }

    fun removeUserDefaultTripInvoiceHeader(): Observable<BaseResponse<Any>>? {
        // Unlike the other calls, this one builds no JSON at all.
        return Companion.retrofit!!.service.removeUserDefaultTripInvoiceHeader()
    }


    /**
     * 酒店城市列表
     */
    fun getHotelCityList(): Observable<BaseResponse<HotelCityResponse>>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        // word_like is always present in the body, with no filter text supplied.
        `object`["word_like"] = ""
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getHotelCityList(json)
    }



    /**
     * 获取可见的发票抬头列表
     */
    fun getOpenInvoiceConfig():
            Observable<BaseResponse<ArrayList<OpenInvoiceConfig?>?>?>? {
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()

        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getOpenInvoiceConfig(json)
    }
}
