package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.ApplyTypeResponse
import com.dalmeren.businesstravel.bean.VerifyMemberResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.bean.hotel.CheckChangeRefundResponse
import com.dalmeren.businesstravel.bean.hotel.DeductAmountResponse
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse1
import com.dalmeren.businesstravel.bean.hotel.LoginPasswordResponse
import com.dalmeren.businesstravel.bean.hotel.VerifyChangingFeeResponse
import com.dalmeren.businesstravel.bean.request.ExamineCreateRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneChangingRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.request.UserResponse
import com.dalmeren.businesstravel.bean.respone.BasicResponse
import com.dalmeren.businesstravel.bean.respone.CreateExamineResponse
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.bean.respone.ExamineStandardResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse
import com.dalmeren.businesstravel.bean.respone.SearchTrainCitiesInfo
import com.dalmeren.businesstravel.bean.respone.TrainCitiesResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import io.reactivex.Observable

 /**
  * Each method packs its arguments into one JSON string and hands that string to the matching
  * Service method. Key order in map-built bodies follows HashMap iteration, so it is not
  * guaranteed.
  */
 class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    fun getAllStandard(member_id: String):Observable<BaseResponse<TravelStandardResponse>>{
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        // `retrofit` here is the companion property, not `this`. Every call goes through the
        // shared instance, and the first call builds it if needed.
        return retrofit!!.service.getAllStandard(Gson().toJson(map))
    }
    fun showStandard(member_id: String
                     ,type: String,apply_detail_id: String,passenger_member_ids: ArrayList<String>):Observable<BaseResponse<TravelStandardResponse>>{
        val map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["type"]=type
        // The detail id wins when it is non-empty. The passenger ids are sent only when it is
        // empty, so a body never holds both keys.
        if (apply_detail_id.isNotEmpty()){
            map["apply_detail_id"]=apply_detail_id
        }else{
            map["passenger_member_ids"]=passenger_member_ids
        }

        return retrofit!!.service.showStandard(Gson().toJson(map))
    }
    fun getApplyType(member_id: String):Observable<BaseResponse<ApplyTypeResponse>>{
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.getApplyType(Gson().toJson(map))
    }
    fun verify12306PassengerCount(member_id: String
                     ,account_name: String,selected_passenger_list: ArrayList<VerifyMemberResponse>):Observable<BaseResponse<Login12306Response>>{
        val map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["account_name"]=account_name
        map["selected_passenger_list"]=selected_passenger_list

        return retrofit!!.service.verify12306PassengerCount(Gson().toJson(map))
    }
    fun govTicket(member_id: String,order_no: String):Observable<BaseResponse<BasicResponse>>{
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no

        return retrofit!!.service.govTicket(Gson().toJson(map))
    }

    fun getAdvertList(use_type: String,bus_type: String):Observable<BaseResponse<ArrayList<AdvertListInfo>>>{
        var map= HashMap<String,Any>()
        map["use_type"]=use_type
        map["bus_type"]=bus_type

        return retrofit!!.service.getAdvertList(Gson().toJson(map))
    }

    fun unreadExamineNum(member_id: String):Observable<BaseResponse<BasicResponse>>{
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.unreadExamineNum(Gson().toJson(map))
    }
    fun planeTransPlan(bean:PlaneSearchRequestBean):Observable<BaseResponse<FlightTransferResponse>>{
        // The bean is serialized field by field, so the JSON keys come from the bean's field names
        // or its Gson annotations.
        return retrofit!!.service.planeTransPlan(Gson().toJson(bean))
    }
    fun planeTransPlan1(bean:PlaneSearchRequestBean):Observable<BaseResponse<FlightTransferResponse1>>{
        // This sends the same request bean as planeTransPlan but decodes the reply as
        // FlightTransferResponse1.
        return retrofit!!.service.planeTransPlan1(Gson().toJson(bean))
    }
    fun getEleVoucher(order_id:String
                      ,ticket_id:String):Observable<BaseResponse<String>>{
        var map= HashMap<String,Any>()
        map["order_id"]=order_id
        map["ticket_id"]=ticket_id

        return retrofit!!.service.getEleVoucher(Gson().toJson(map))
    }
    /**
     * All nine values are sent as given, with no empty-value filtering unlike showStandard or
     * getExamineDetail.
     */
    fun checkPwd(member_id: String
                ,token: String
                ,type:String
                ,phone_version: String
                ,phone_system_edition: String
                ,app_edition: String
                ,shop_download_source: String
                ,ip: String,
                behavior_type:String):Observable<BaseResponse<LoginPasswordResponse>>{
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["token"]=token
        map["type"]=type
        map["phone_version"]=phone_version
        map["phone_system_edition"]=phone_system_edition
        map["app_edition"]=app_edition
        map["shop_download_source"]=shop_download_source
        map["ip"]=ip
        map["behavior_type"]=behavior_type

        return retrofit!!.service.checkPwd(Gson().toJson(map))
    }
    fun updateUserInfo(bean:UserResponse): Observable<BaseResponse<Any>> {
        // The whole UserResponse is sent back as the request body. Null fields are omitted under
        // Gson's default settings.
        return retrofit!!.service.updateUserInfo(Gson().toJson(bean))
    }
    fun getUserInfo(member_id: String): Observable<BaseResponse<UserResponse>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.getUserInfo(Gson().toJson(map))
    }
    fun getFlightNotice(dep_code:String,arr_code:String): Observable<BaseResponse<ArrayList<FlightNoticeResponse>>> {
        var map= HashMap<String,Any>()
        map["dep_code"]=dep_code
        map["arr_code"]=arr_code
        return retrofit!!.service.getFlightNotice(Gson().toJson(map))
    }
    fun getMessageNew(member_id: String): Observable<BaseResponse<MessageNewResponse>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.getMessageNew(Gson().toJson(map))
    }
    fun examineCreateUpdate(bean:ExamineCreateRequestBean): Observable<BaseResponse<CreateExamineResponse>> {

        return retrofit!!.service.examineCreateUpdate(Gson().toJson(bean))
    }
    fun examineCheckStandard(bean:ExamineCreateRequestBean): Observable<BaseResponse<ExamineStandardResponse>> {
        return retrofit!!.service.examineCheckStandard(Gson().toJson(bean))
    }
    fun trainCitiesSearch(word_like: String): Observable<BaseResponse<ArrayList<SearchTrainCitiesInfo>>> {
        var map= HashMap<String,Any>()
        map["word_like"]=word_like
        return retrofit!!.service.trainCitiesSearch(Gson().toJson(map))
    }
    fun getTrainHotelCities( ): Observable<BaseResponse<TrainCitiesResponse>> {
        var map= HashMap<String,Any>()
        // No parameters are needed, so the body is the empty object "{}".
        return retrofit!!.service.getTrainHotelCities(Gson().toJson(map))
    }

    fun confirmChanging0(member_id: String,order_no: String): Observable<BaseResponse<Any>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no

        return retrofit!!.service.confirmChanging0(Gson().toJson(map))
    }
    fun verifyChangingFee(member_id: String,order_no: String): Observable<BaseResponse<VerifyChangingFeeResponse>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no
        return retrofit!!.service.verifyChangingFee(Gson().toJson(map))
    }
    fun getDeductAmount(apply_type: String,segment_id_list: ArrayList<String>?): Observable<BaseResponse<DeductAmountResponse>> {
        // The map admits null values because segment_id_list may be null. Gson drops null entries
        // by default, so a null list leaves the key out instead of sending null.
        var map= HashMap<String,Any?>()
        map["apply_type"]=apply_type
        // The key is always written, so a non-null but empty list is sent as [].
        map["segment_id_list"]=segment_id_list

        return retrofit!!.service.getDeductAmount(Gson().toJson(map))
    }
    fun getExamineDetail(member_id: String,apply_id: String,type: String,handle_id:String): Observable<BaseResponse<ExamineDetailsResponse>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["apply_id"]=apply_id
        map["type"]=type
        // An empty handle_id leaves the key out entirely rather than sending an empty string.
        if (handle_id.isNotEmpty()){
            map["handle_id"]=handle_id
        }
        return retrofit!!.service.getExamineDetail(Gson().toJson(map))
    }

    /**
     * passenger_member_ids is always sent here, even when empty, which serializes as [].
     */
    fun changingApproval(member_id: String,type: String,bill_type:String,passenger_member_ids:ArrayList<String>): Observable<BaseResponse<ChangingApprovalResponse>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["type"]=type
        map["bill_type"]=bill_type
        map["passenger_member_ids"]=passenger_member_ids
        return retrofit!!.service.changingApproval(Gson().toJson(map))
    }
    fun planeChangingCheck(bean: PlaneChangingRequestBean): Observable<BaseResponse<CheckChangeRefundResponse>> {

        return retrofit!!.service.planeChangingCheck(Gson().toJson(bean))
    }

    fun trainChangingReason(apply_type:String): Observable<BaseResponse<ChangeRefundResponse>> {
        var map= HashMap<String,Any>()
        map["apply_type"]=apply_type
        return retrofit!!.service.trainChangingReason(Gson().toJson(map))
    }
    fun planeChangingReason(member_id: String,type: String): Observable<BaseResponse<ChangeRefundResponse>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["type"]=type
        return retrofit!!.service.planeChangingReason(Gson().toJson(map))
    }

    fun planeChangingApply(bean: PlaneChangingRequestBean): Observable<BaseResponse<BasicResponse>> {

        return retrofit!!.service.planeChangingApply(Gson().toJson(bean))
    }
    fun planeOrderCancel(member_id: String,order_no: String): Observable<BaseResponse<Any>> {
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no

        return retrofit!!.service.planeOrderCancel(Gson().toJson(map))
    }

    companion object{
        /**
         * The instance is created lazily on first read. It uses whatever Global.Common.baseHostUrl
         * holds at that moment. Later changes to the host do not reach the existing instance.
         * Assigning null makes the next read build a new one with the current host.
         */
        var retrofit: Retrofit? = null
            get() {
                // The check and assignment run inside the property getter, which has no lock of
                // its own. Only get() below is synchronized.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * 创建网络请求
         */
        @Synchronized
        fun get(): Retrofit {
            // The getter assigns a new instance whenever the field is null and then returns it, so
            // this read is non-null in single-threaded use.
            return retrofit!!
        }
    }
}
