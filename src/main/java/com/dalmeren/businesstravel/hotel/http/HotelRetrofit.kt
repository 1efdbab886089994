/*
 * Builds JSON request bodies for hotel, car, monthly-payment code and account endpoints and hands
 * each one to the matching HotelService method. Every public method follows the same path: its
 * arguments and any fixed values go into a HashMap, a new Gson turns the map into a JSON string,
 * and that string goes to the service of the shared instance held in the companion object. The
 * service's Observable is returned unchanged. The shared instance is created on first read from
 * UrlConfig.BaseHostUrl, so callers need no setup call before the first request. No state is kept
 * between calls; each request gets a fresh map and a fresh Gson.
 */
package com.dalmeren.businesstravel.hotel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.MonthPayInfo
import com.dalmeren.businesstravel.config.UrlConfig
import com.dalmeren.businesstravel.hotel.bean.BaseResponse
import com.dalmeren.businesstravel.hotel.bean.BookOrderResponse
import com.dalmeren.businesstravel.hotel.bean.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.hotel.bean.HotelListResponse
import com.dalmeren.businesstravel.hotel.bean.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.hotel.bean.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleParameter
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelPromoteResponse
import com.dalmeren.businesstravel.bean.hotel.HotelRoomPriceResponse
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeResponse
import com.dalmeren.businesstravel.hotel.bean.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.bean.hotel.RefundInfo
import com.dalmeren.businesstravel.hotel.bean.ServiceResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarListResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarResponse
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import com.dalmeren.businesstravel.manager.UserManager

import io.reactivex.Observable

/**
 * The constructor is private, so the companion's retrofit property and get() are the only way to
 * obtain an instance. hostUrl and HotelService::class.java are handed to BaseNetWorkerRetrofit,
 * which supplies the service property that every method below calls.
 */
class HotelRetrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<HotelService>(hostUrl, HotelService::class.java) {

    /**
     * public_and_private_flag is a nullable Int defaulting to 0. Left at its default, the body
     * carries "public_and_private_flag":0. An explicit null drops the key, because a Gson built
     * with new Gson() skips map entries whose value is null.
     */
    fun queryHotel(city_id: String, page_index: Int, page_size: Int, public_and_private_flag: Int? = 0): Observable<BaseResponse<HotelListResponse>> {
        // HashMap does not keep insertion order, so keys in the JSON string need not appear in the
        // order of the puts below.
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
            put("page_index", page_index)
            put("page_size", page_size)
            put("public_and_private_flag", public_and_private_flag)
        })
        // The call goes through the companion's retrofit property rather than through this, so the
        // request uses the shared instance and creates it if this is the first read.
        return HotelRetrofit.retrofit!!.service.queryHotel(jsonSrt)
    }

    fun addOrUpdateHotel(hotel_id: String, member_id: String): Observable<BaseResponse<Any>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("hotel_id", hotel_id)
            put("member_id", member_id)
        })
        return HotelRetrofit.retrofit!!.service.addOrUpdateHotel(jsonSrt)
    }

    fun loadPoi(city_id: String): Observable<BaseResponse<HotelLoadPOIResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
        })
        return HotelRetrofit.retrofit!!.service.loadPoi(jsonSrt)
    }

    /**
     * The keyword is sent verbatim; an empty keyword is still sent, as "keyword":"".
     */
    fun getSuggest(city_id: String, keyword: String): Observable<BaseResponse<HotelSuggestResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
            put("keyword", keyword)
        })
        return HotelRetrofit.retrofit!!.service.getSuggest(jsonSrt)
    }

    /**
     * Most filters are nullable Strings defaulting to "", which gives two different bodies.
     * Leaving keyword at its default sends "keyword":"", while passing null leaves the key out.
     * local_city_flag is the only non-null Int with a default, so it is always present, as 0
     * unless set.
     */
    fun getHotelList(city_id: String, page_index: Int, page_size: Int, in_date: String? = "", out_date: String? = "", apply_detail_id: String? = "", keyword: String? = "", filter_type: String? = "",
                     filter_id: String? = "", room_price: String? = "", star_level: String? = "", brands: String? = "", facilities: String? = "", sort_rule: String? = "", from_type: String? = "",
                     company_id: String? = "", position: String? = "", group_company: String? = "", local_city_flag: Int = 0, search_enums: String? = "", search_by_position: String? = "",
                     distance_filter: String? = "", public_and_private_flag: Int? = 0, search_distance: String? = ""): Observable<BaseResponse<HotelListResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
            put("page_index", page_index)
            put("page_size", page_size)
            put("in_date", in_date)
            put("out_date", out_date)
            put("apply_detail_id", apply_detail_id)
            put("keyword", keyword)
            put("filter_type", filter_type)
            put("filter_id", filter_id)
            put("room_price", room_price)
            put("star_level", star_level)
            put("brands", brands)
            put("facilities", facilities)
            put("sort_rule", sort_rule)
            put("from_type", from_type)
            put("company_id", company_id)
            put("position", position)
            put("group_company", group_company)
            put("local_city_flag", local_city_flag)
            put("search_enums", search_enums)
            put("search_by_position", search_by_position)
            put("distance_filter", distance_filter)
            put("public_and_private_flag", public_and_private_flag)
            put("search_distance", search_distance)
        })
        return HotelRetrofit.retrofit!!.service.getHotelList(jsonSrt)
    }

    /**
     * from_type is fixed to "APP" here, while getHotelList and getRoomPrice take it from the
     * caller.
     */
    fun getHotelDetail(hotel_id: String): Observable<BaseResponse<HotelDetailResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("hotel_id", hotel_id)
            put("from_type", "APP")
        })
        return HotelRetrofit.retrofit!!.service.getHotelDetail(jsonSrt)
    }

    /**
     * Every parameter is non-null, so all eight keys are always present. bussiness_type goes out
     * as a JSON number here, while getBookOrder sends a key of the same name as a string.
     */
    fun getRoomPrice(hotel_id: String, in_date: String, out_date: String, apply_detail_id: String, hotel_uuid: String, from_type: String, passenger_member_ids: String, bussiness_type: Int): Observable<BaseResponse<HotelRoomPriceResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("hotel_id", hotel_id)
            put("in_date", in_date)
            put("out_date", out_date)
            put("apply_detail_id", apply_detail_id)
            put("hotel_uuid", hotel_uuid)
            put("from_type", from_type)
            put("passenger_member_ids", passenger_member_ids)
            put("bussiness_type", bussiness_type)
        })
        return HotelRetrofit.retrofit!!.service.getRoomPrice(jsonSrt)
    }

    /**
     * room_count is a String, so a count of one is sent as "1" rather than 1. The nullable ids
     * default to "" and are sent as empty strings unless null is passed explicitly, in which case
     * they are dropped.
     */
    fun getBookOrder(apply_detail_id: String? = "", arrive_time: String, hotel_id: String, hotel_uuid: String? = "", in_date: String, out_date: String, rate_plan_id: String, room_count: String, room_type_id: String, room_uuid: String, trip_user_id: String? = "", bussiness_type:String? = "", rate_plan_uuid:String? = ""): Observable<BaseResponse<BookOrderResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("apply_detail_id", apply_detail_id)
            put("arrive_time", arrive_time)
            put("hotel_id", hotel_id)
            put("hotel_uuid", hotel_uuid)
            put("in_date", in_date)
            put("out_date", out_date)
            put("rate_plan_id", rate_plan_id)
            put("room_type_id", room_type_id)
            put("room_uuid", room_uuid)
            put("room_count", room_count)
            put("trip_user_id", trip_user_id)
            put("bussiness_type", bussiness_type)
            put("rate_plan_uuid", rate_plan_uuid)

        })
        return HotelRetrofit.retrofit!!.service.getBookOrder(jsonSrt)
    }

    /**
     * page_num is a String but page_size is an Int, so page_num "1" with page_size 20 serializes
     * as "page_num":"1","page_size":20.
     */
    fun getHotelOrderList(page_num: String, page_size: Int, order_time_sta: String? = "", order_time_end: String? = "", liv_in_date: String? = "", live_out_date: String? = "", order_status: String? = "", search_key: String? = "", sort_rule: String? = "", search_type: String? = "", version: String? = ""): Observable<BaseResponse<HotelOrderListResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("page_num", page_num)
            put("page_size", page_size)
            put("order_time_sta", order_time_sta)
            put("order_time_end", order_time_end)
            put("liv_in_date", liv_in_date)
            put("live_out_date", live_out_date)
            put("order_status", order_status)
            put("search_key", search_key)
            put("sort_rule", sort_rule)
            put("search_type", search_type)
            put("version", version)
        })
        return HotelRetrofit.retrofit!!.service.getHotelOrderList(jsonSrt)
    }

    fun getHotelOrderDetail(order_id: String): Observable<BaseResponse<HotelOrderDetailResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
        })
        return HotelRetrofit.retrofit!!.service.getHotelOrderDetail(jsonSrt)
    }

    /**
     * The body holds only order_id, and the value is sent as given, including an empty string.
     */
    fun cancelOrder(order_id: String): Observable<BaseResponse<Any>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
        })
        return HotelRetrofit.retrofit!!.service.cancelOrder(jsonSrt)
    }

    /**
     * This builds the same one-key body as cancelOrder; only the service method called differs, so
     * the two calls cannot stand in for each other.
     */
    fun deleteOrder(order_id: String): Observable<BaseResponse<Any>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
        })
        return HotelRetrofit.retrofit!!.service.deleteOrder(jsonSrt)
    }

    fun getUnsubscribeList(order_id: String): Observable<BaseResponse<HotelUnsubscribeResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
        })
        return HotelRetrofit.retrofit!!.service.getUnsubscribeList(jsonSrt)
    }

    /**
     * The body shape matches queryHotel exactly; only the endpoint differs.
     */
    fun getCollectList(city_id: String, page_index: Int, page_size: Int, public_and_private_flag: Int? = 0): Observable<BaseResponse<HotelListResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
            put("page_index", page_index)
            put("page_size", page_size)
            put("public_and_private_flag", public_and_private_flag)
        })
        return HotelRetrofit.retrofit!!.service.getCollectList(jsonSrt)
    }

    /**
     * The whole list goes under the singular key hotel_id as a JSON array: ["a","b"] gives
     * {"hotel_id":["a","b"]}, and an empty list sends "hotel_id":[].
     */
    fun deleteCollectList(hotel_id: ArrayList<String>): Observable<BaseResponse<Any>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("hotel_id", hotel_id)
        })
        return HotelRetrofit.retrofit!!.service.deleteCollectList(jsonSrt)
    }

    /**
     * The body is the same array-valued hotel_id shape as deleteCollectList, sent to a different
     * endpoint.
     */
    fun deleteInList(hotel_id: ArrayList<String>): Observable<BaseResponse<Any>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("hotel_id", hotel_id)
        })
        return HotelRetrofit.retrofit!!.service.deleteInList(jsonSrt)
    }

    /**
     * The refund list defaults to an empty ArrayList, so by default the body carries
     * "refund_room_night_info_list":[]. Passing null omits the key. Each RefundInfo is serialized
     * by Gson from its fields. apply_type follows a defaulted parameter, so a caller that skips
     * the list must pass apply_type by name.
     */
    fun unOrderCheckOut(order_id: String, refund_room_night_info_list: ArrayList<RefundInfo>? = ArrayList(), apply_type: String): Observable<BaseResponse<Any>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
            put("refund_room_night_info_list", refund_room_night_info_list)
            put("apply_type", apply_type)
        })
        return HotelRetrofit.retrofit!!.service.unOrderCheckOut(jsonSrt)
    }

    /**
     * passenger_member_ids and room_passenger_member_id are both sent as JSON arrays of strings.
     * price is a String and stays quoted in the body.
     */
    fun checkViolation(member_id: String, passenger_member_ids: ArrayList<String>,
                       check_in_date: String, check_out_date: String, city_id: String,
                       price: String, apply_detail_id: String? = "",
                       room_passenger_member_id: ArrayList<String>, category: String):
            Observable<BaseResponse<HotelViolationResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("member_id", member_id)
            put("passenger_member_ids", passenger_member_ids)
            put("check_in_date", check_in_date)
            put("check_out_date", check_out_date)
            put("city_id", city_id)
            put("price", price)
            put("apply_detail_id", apply_detail_id)
            put("room_passenger_member_id", room_passenger_member_id)
            put("category", category)
        })
        return HotelRetrofit.retrofit!!.service.checkViolation(jsonSrt)
    }

    /**
     * The fields of the parameter object are copied one by one, so a field added to
     * HotelOrderHandleParameter is not sent until a put is added here. Any property that is null
     * is left out of the JSON. Key names are sent exactly as written, contanct_email included.
     */
    fun orderHandle(mHandleParameter: HotelOrderHandleParameter): Observable<BaseResponse<HotelOrderHandleResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("hotel_id", mHandleParameter.hotel_id)
            put("city_id", mHandleParameter.city_id)
            put("hotel_name", mHandleParameter.hotel_name)
            put("hotel_address", mHandleParameter.hotel_address)
            put("rate_plan_id", mHandleParameter.rate_plan_id)
            put("room_type_id", mHandleParameter.room_type_id)
            put("room_type_name", mHandleParameter.room_type_name)
            put("book_uuid", mHandleParameter.book_uuid)
            put("arrive_date", mHandleParameter.arrive_date)
            // booking_channel is always the string "1" and is not read from mHandleParameter.
            put("booking_channel", "1")
            put("project_id", mHandleParameter.project_id)
            put("project_name", mHandleParameter.project_name)
            put("bussiness_type", mHandleParameter.bussiness_type)
            put("is_domestic", mHandleParameter.is_domestic)
            put("contact_name", mHandleParameter.contact_name)
            put("contact_phone", mHandleParameter.contact_phone)
            put("room_num", mHandleParameter.room_num)
            put("invoice_mode", mHandleParameter.invoice_mode)
            put("live_passengers", mHandleParameter.live_passengers)
            put("company_type", mHandleParameter.company_type)
            put("hotel_uuid", mHandleParameter.hotel_uuid)
            put("remark_txt", mHandleParameter.remark_txt)
            put("overproof_id", mHandleParameter.overproof_id)
            put("overproof_reason", mHandleParameter.overproof_reason)
            put("contanct_email", mHandleParameter.contanct_email)
            put("mail_type", mHandleParameter.mail_type)
            put("mail_id", mHandleParameter.mail_id)
            put("is_admin_login", mHandleParameter.is_admin_login)
            put("delivery_remark", mHandleParameter.delivery_remark)
            put("violation", mHandleParameter.violation)
            put("limit_value", mHandleParameter.limit_value)
            put("enable_superposition", mHandleParameter.enable_superposition)
            // room_list_info is serialized by Gson as nested JSON from whatever value the
            // parameter holds, so its shape follows that type's fields.
            put("room_list_info", mHandleParameter.room_list_info)
        })
        return HotelRetrofit.retrofit!!.service.orderHandle(jsonSrt)
    }

    fun orderCheck(order_id: String): Observable<BaseResponse<Any>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
        })
        return HotelRetrofit.retrofit!!.service.orderCheck(jsonSrt)
    }

    /**
     * type is fixed to the string "2". With no passenger ids, the body is just type, member_id and
     * apply_detail_id, and apply_detail_id is dropped too if null is passed.
     */
    fun getTravelStandards(member_id: String, passenger_member_ids: ArrayList<String>? = ArrayList(), apply_detail_id: String? = ""): Observable<BaseResponse<HotelNewStandardResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("type", "2")
            put("member_id", member_id)
            // passenger ids are sent only when there are any
            if (passenger_member_ids != null && passenger_member_ids.isNotEmpty()) {
                put("passenger_member_ids", passenger_member_ids)
            }
            put("apply_detail_id", apply_detail_id)
        })
        return HotelRetrofit.retrofit!!.service.getTravelStandards(jsonSrt)
    }

    /**
     * Unlike the other hotel queries, the response body is a plain List rather than a single
     * response object.
     */
    fun queryOnceOwnedHotel(city_id: String, public_and_private_flag: Int? = 0): Observable<BaseResponse<List<HotelHomeCollectAndInResponse>>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
            put("public_and_private_flag", public_and_private_flag)
        })
        return HotelRetrofit.retrofit!!.service.queryOnceOwnedHotel(jsonSrt)
    }

    /**
     * Two values are fixed: type as the string "1" and new_edition as the JSON boolean true. A
     * call with city_id "c" and position "p" therefore sends the keys city_id, type, new_edition,
     * position and public_and_private_flag, the last as 0 by default.
     */
    fun getPromoteHotel(city_id: String, position: String, public_and_private_flag: Int? = 0): Observable<BaseResponse<HotelPromoteResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
            put("type", "1")
            put("new_edition", true)
            put("position", position)
            put("public_and_private_flag", public_and_private_flag)
        })
        return HotelRetrofit.retrofit!!.service.getPromoteHotel(jsonSrt)
    }

    /**
     * The response is typed as an ArrayList of HotelUnsubscribeInfo, while getUnsubscribeList,
     * which takes the same order_id body, gets a HotelUnsubscribeResponse.
     */
    fun getUnHotelDetail(order_id: String): Observable<BaseResponse<ArrayList<HotelUnsubscribeInfo>>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
        })
        return HotelRetrofit.retrofit!!.service.getUnHotelDetail(jsonSrt)
    }

    /**
     * The id is sent under the camel-case key memberId. getPersonalCarData sends the same kind of
     * value under member_id, so the two bodies are not interchangeable.
     */
    fun getBusinessCarData(memberId: String): Observable<BaseResponse<UseCarResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("memberId", memberId)
        })
        return HotelRetrofit.retrofit!!.service.getBusinessCarData(jsonSrt)
    }

    fun getPersonalCarData(memberId: String): Observable<BaseResponse<UseCarResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("member_id", memberId)
        })
        return HotelRetrofit.retrofit!!.service.getPersonalCarData(jsonSrt)
    }

    /**
     * page and limit are Strings and are sent quoted, unlike page_size in getHotelOrderList. The
     * optional search and time fields default to "" and are sent as empty strings unless null is
     * passed.
     */
    fun getUseCarList(page: String, limit: String, member_id: String, order_reserver_type: String,order_list_type: String, search_content: String? = "", sort_content: String? = "", sort_type: String? = "", screen_type: String? = "", start_time: String? = "", end_time: String? = ""): Observable<BaseResponse<UseCarListResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("page", page)
            put("limit", limit)
            put("member_id", member_id)
            put("order_reserver_type", order_reserver_type)
            put("order_list_type", order_list_type)
            put("search_content", search_content)
            put("sort_content", sort_content)
            put("sort_type", sort_type)
            put("screen_type", screen_type)
            put("start_time", start_time)
            put("end_time", end_time)
        })
        return HotelRetrofit.retrofit!!.service.getUseCarList(jsonSrt)
    }


    /**
     * The body holds only member_id.
     */
    fun getPaymentAuthority(member_id: String): Observable<BaseResponse<PaymentAuthorityResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("member_id", member_id)
        })
        return HotelRetrofit.retrofit!!.service.getPaymentAuthority(jsonSrt)
    }

    /**
     * order_id is nullable. When it is null, Gson drops the key and the body holds only member_id.
     */
    fun getCarOrderDetail(order_id: String?, member_id: String): Observable<BaseResponse<CarOrderDetailResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("order_id", order_id)
            put("member_id", member_id)
        })
        return HotelRetrofit.retrofit!!.service.getCarOrderDetail(jsonSrt)
    }

    /**
     * customers is sent as a JSON array next to the single in_date string.
     */
    fun orderCheckTheSame(in_date: String, customers: ArrayList<String>): Observable<BaseResponse<HotelScheduledOrderResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("in_date", in_date)
            put("customers", customers)
        })
        return HotelRetrofit.retrofit!!.service.orderCheckTheSame(jsonSrt)
    }

    /**
     * isSendMonthCode and sendMonthCode build identical phone and member_id bodies; only the
     * service method called differs.
     */
    fun isSendMonthCode(phone: String, member_id: String): Observable<BaseResponse<MonthPayInfo>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("phone", phone)
            put("member_id", member_id)
        })
        return HotelRetrofit.retrofit!!.service.isSendMonthCode(jsonSrt)
    }

    fun sendMonthCode(phone: String, member_id: String): Observable<BaseResponse<MonthPayInfo>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("phone", phone)
            put("member_id", member_id)
        })
        return HotelRetrofit.retrofit!!.service.sendMonthCode(jsonSrt)
    }

    /**
     * The body is the same phone and member_id pair as the two calls above, plus the code the user
     * entered.
     */
    fun checkMonthCode(phone: String, member_id: String, code: String): Observable<BaseResponse<MonthPayInfo>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("phone", phone)
            put("member_id", member_id)
            put("code", code)
        })
        return HotelRetrofit.retrofit!!.service.checkMonthCode(jsonSrt)
    }

    /**
     * All three values are non-null Strings, so every key is always present.
     */
    fun getHotelCityBusiness(city_id: String, check_in_date: String, check_out_date: String): Observable<BaseResponse<HotelCityBusinessResponse>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("city_id", city_id)
            put("check_in_date", check_in_date)
            put("check_out_date", check_out_date)
        })
        return HotelRetrofit.retrofit!!.service.getHotelCityBusiness(jsonSrt)
    }

    /**
     * The search text is sent under the key name. The default "" sends "name":"", while null sends
     * an empty object {}.
     */
    fun getGovBankList(search: String? = ""): Observable<BaseResponse<ArrayList<GovBankList>>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("name", search)
        })
        return HotelRetrofit.retrofit!!.service.getGovBankList(jsonSrt)
    }

    /**
     * Both values default to "" and are sent as empty strings unless null is passed. The response
     * data is typed as a String.
     */
    fun outLogin(token: String? = "", member_id: String? = ""): Observable<BaseResponse<String>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("token", token)
            put("member_id", member_id)
        })
        return HotelRetrofit.retrofit!!.service.outLogin(jsonSrt)
    }

    /**
     * member_id is not a parameter. It is read from UserManager.getUserId() each time the body is
     * built. isPersonal goes out as the JSON boolean is_private, source_type as the fixed number
     * 1, and prices as the string array ticket_prices.
     */
    fun getServicePrice(service_type:String,isPersonal:Boolean,prices:ArrayList<String>): Observable<BaseResponse<ArrayList<ServiceResponse>>> {
        val jsonSrt = Gson().toJson(HashMap<String, Any?>().apply {
            put("member_id", UserManager.getUserId())
            put("service_type", service_type)
            put("is_private", isPersonal)
            put("source_type", 1)
            put("ticket_prices", prices)
        })
        return HotelRetrofit.retrofit!!.service.getServicePrice(jsonSrt)
    }

    companion object {

        // created lazily on first read
        var retrofit: HotelRetrofit? = null
            get() {
                // Each read checks the backing field, so after the first creation every read
                // returns the same instance. Because the property is a public var, assigning null
                // makes the next read build a new instance from the value UrlConfig.BaseHostUrl
                // holds at that moment.
                if (field == null) {
                    field = HotelRetrofit(UrlConfig.BaseHostUrl)
                }
                return field
            }

        /**
         * get() holds the companion's lock while it reads retrofit, so threads that call get() at
         * the same time create only one instance between them. On a first call the getter assigns
         * the field before returning it, so the !! sees the new instance.
         */
        @Synchronized
        fun get(): HotelRetrofit {
            return retrofit!!
        }
    }
}
