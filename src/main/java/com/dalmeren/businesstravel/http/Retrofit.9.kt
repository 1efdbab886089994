package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.BookCheckResponse
import com.dalmeren.businesstravel.bean.BookOrderOtherResponse
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo
import com.dalmeren.businesstravel.bean.CheckPhoneStatusResponse
import com.dalmeren.businesstravel.bean.QueryOrderStatusResponse
import com.dalmeren.businesstravel.bean.SongShenResponse
import com.dalmeren.businesstravel.bean.TrainBackPriceResponse
import com.dalmeren.businesstravel.bean.TrainListResponse
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.TrainOrderResponse
import com.dalmeren.businesstravel.bean.TrainReserveResponse
import com.dalmeren.businesstravel.bean.UpdateMemberRequestInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.AddMemberRequestResponse
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.AddMemberResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberSearchResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.PlanePayVerifyResponse
import com.dalmeren.businesstravel.bean.respone.SearchMemberResultResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResponse
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.bean.respone.WxPayResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import io.reactivex.Observable

// The companion object gives access to the shared instance; the request methods build a
// parameter map, serialise it to JSON and pass it to the service.
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    companion object {
        private var retrofit: Retrofit? = null

        /**
         * This replaces the shared instance. Every request method then sends through the new one,
         * because each calls getRetrofit() instead of using its own receiver.
         */
        fun setRetrofit(retrofit: Retrofit) {
            Retrofit.retrofit = retrofit
        }

        fun getRetrofit(): Retrofit? {
            if (Retrofit.retrofit == null) {
                // The host URL is read only when no instance exists yet. A later change to
                // Global.Common.baseHostUrl has no effect until setRetrofit installs a new
                // instance.
                setRetrofit(Retrofit(Global.Common.baseHostUrl))
            }
            return retrofit
        }

        @Synchronized
        fun get(): Retrofit {
            // The non-null assertion holds because getRetrofit assigns a non-null instance
            // whenever the field is empty, and setRetrofit accepts only non-null values.
            return getRetrofit()!!
        }
    }

/**
 * Every request method follows the same pattern. It collects the fields in a map, turns them into
 * one JSON string with a fresh Gson, and passes that string to the matching service call.
 */
fun payAli(member_id: String, order_id: String, pay_channel: String): Observable<BaseResponse<String>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("order_id", order_id)
        map.put("pay_channel", pay_channel)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.payAli(json)
    }
    fun payWx(member_id: String, order_id: String): Observable<BaseResponse<WxPayResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        // The order id is sent under the key business_id here, while payAli sends it as order_id.
        map.put("business_id", order_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.payWx(json)
    }
    fun createExamineOrder(order_id: String, apply_id: String): Observable<BaseResponse<Any>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        map.put("apply_id", apply_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.createExamineOrder(json)
    }
    fun reserveGetMemberNew(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.reserveGetMemberNew(json)
    }
    fun trainReserveGetMember(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.trainReserveGetMember(json)
    }
    fun reserveGetMemberNew(is_private: String, pre_member_id: String, apply_detail_id: String?, confirm_certificate_ids: ArrayList<String>?): Observable<BaseResponse<MemberListResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("is_private", is_private)
        map.put("pre_member_id", pre_member_id)
        // The key is added only for a non-null, non-empty id, so the assertion below cannot fail.
        // Null and "" both leave the field out of the request.
        if ((apply_detail_id ?: "").length > 0) {
            map.put("apply_detail_id", apply_detail_id!!)
        }
        // A null or empty list is left out of the request entirely instead of being sent as an
        // empty JSON array.
        if (confirm_certificate_ids != null && confirm_certificate_ids.size > 0) {
            map.put("confirm_certificate_ids", confirm_certificate_ids)
        }
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.reserveGetMemberNew(json)
    }
    fun updateMember(bean: UpdateMemberRequestInfo): Observable<BaseResponse<UpdateMemberResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.updateMember(json)
    }
    fun addMember(bean: AddMemberRequestResponse): Observable<BaseResponse<AddMemberResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.addMember(json)
    }
    fun removeMember(common_passenger_id: String): Observable<BaseResponse<Any>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("common_passenger_id", common_passenger_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.removeMember(json)
    }
    fun chooseMemberConfirm(bean: ChooseMemberRequestBean): Observable<BaseResponse<ChooseMemberResponse>> {
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.chooseMemberConfirm(json)
    }
    fun addMemberSearch(member_id: String, key_word: String, is_private: Boolean): Observable<BaseResponse<AddMemberSearchResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("key_word", key_word)
        // is_private is a Boolean here, so it is serialised as JSON true or false. In
        // reserveGetMemberNew it is a String and goes out as a quoted string.
        map.put("is_private", is_private)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.addMemberSearch(json)
    }
    fun searchMemberList(member_id: String, key_word: String, is_private: Boolean, from: String): Observable<BaseResponse<SearchMemberResultResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("key_word", key_word)
        map.put("is_private", is_private)
        // scope and business_type are never both sent. Either "1" goes under scope, or the from
        // value goes under business_type.
        if ("examine" == from) {
            map.put("scope", "1")
        } else {
            map.put("business_type", from)
        }
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.searchMemberList(json)
    }
    fun getMemberListNew(contact_member_id: String, is_private: Boolean, from: String, source: String? = ""): Observable<BaseResponse<MemberListResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("contact_member_id", contact_member_id)
        map.put("is_private", is_private)
        // This is true only for an empty string. A null source makes the comparison null == 0,
        // which is false, so neither scope nor business_type is sent. The default "" sends one of
        // them.
        if (source?.length == 0) {
            // The "examine" caller gets scope "1" instead of a business_type. Any other value of
            // from is passed through as business_type.
            if ("examine" == from) {
                map.put("scope", "1")
            } else {
                map.put("business_type", from)
            }
        }
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getMemberListNew(json)
    }
    fun getExamineList(member_id: String, is_domestic: String, business_type: String): Observable<BaseResponse<ExamineResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("is_domestic", is_domestic)
        map.put("business_type", business_type)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getExamineList(json)
    }
    fun getTicketTravelStandards(type: String, member_id: String, passenger_member_ids: ArrayList<String>?, apply_detail_id: String?): Observable<BaseResponse<TravelStandardResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("type", type)
        map.put("member_id", member_id)
        // Passenger ids and apply_detail_id are optional. An empty list or an empty string is
        // treated the same as null and omitted.
        if (passenger_member_ids != null && passenger_member_ids.size > 0) {
            map.put("passenger_member_ids", passenger_member_ids)
        }
        if (apply_detail_id != null && apply_detail_id.length > 0) {
            map.put("apply_detail_id", apply_detail_id)
        }
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getTicketTravelStandards(json)
    }
    fun changeConfirmOrder(order_id: String, member_id: String): Observable<BaseResponse<Any>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        map.put("member_id", member_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.changeConfirmOrder(json)
    }
    /**
     * The ticket ids are Ints, so they are serialised as JSON numbers, for example [12, 34].
     */
    fun calRefundLoss(passenger_ticket_id_list: ArrayList<Int>): Observable<BaseResponse<TrainBackPriceResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("passenger_ticket_id_list", passenger_ticket_id_list)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.calRefundLoss(json)
    }
    /**
     * The caller builds the whole request body. This method serialises the map as given, with no
     * keys added or checked.
     */
    fun changeOrder(map: HashMap<String, Any?>): Observable<BaseResponse<BookOrderOtherResponse>> {
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.changeOrder(json)
    }
    fun refundTicket(map: HashMap<String, Any?>): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.refundTicket(json)
    }
    fun bookCancelOrder(order_id: String, member_id: String): Observable<BaseResponse<Any>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        map.put("member_id", member_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.bookCancelOrder(json)
    }
    fun generateApprovalOrder(order_id: String, apply_id: String, change_refund_reason: String): Observable<BaseResponse<SongShenResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        map.put("apply_id", apply_id)
        // An empty reason is omitted rather than sent as "".
        if (change_refund_reason.length > 0) {
            map.put("change_refund_reason", change_refund_reason)
        }
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.generateApprovalOrder(json)
    }
    fun queryOrderDetail(order_id: String): Observable<BaseResponse<TrainOrderDetailResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.queryOrderDetail(json)
    }
    fun queryOrderStatus(order_id: String): Observable<BaseResponse<QueryOrderStatusResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.queryOrderStatus(json)
    }
    /**
     * Booking takes a caller-built map, like changeOrder, bookCheck and the list queries below.
     * Field names are the caller's responsibility.
     */
    fun bookOrder(map: HashMap<String, Any?>): Observable<BaseResponse<BookOrderOtherResponse>> {
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.bookOrder(json)
    }
    fun checkOutPeople(passenger_list: ArrayList<CheckOutPeopleInfo>, member_id: String): Observable<BaseResponse<CheckPhoneStatusResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("passenger_list", passenger_list)
        map.put("member_id", member_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.checkOutPeople(json)
    }
    fun bookCheck(map: HashMap<String, Any?>): Observable<BaseResponse<BookCheckResponse>> {
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.bookCheck(json)
    }
    fun getOrderList(map: HashMap<String, Any?>): Observable<BaseResponse<TrainOrderResponse>> {
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getOrderList(json)
    }
    fun getReserveInfo(map: HashMap<String, Any?>): Observable<BaseResponse<TrainReserveResponse>> {
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getReserveInfo(json)
    }
    fun getTicketList(map: HashMap<String, Any?>): Observable<BaseResponse<TrainListResponse>> {
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getTicketList(json)
    }
    fun intlPlanePayVerify(member_id: String, order_no: String): Observable<BaseResponse<PlanePayVerifyResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("order_no", order_no)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.intlPlanePayVerify(json)
    }
}
