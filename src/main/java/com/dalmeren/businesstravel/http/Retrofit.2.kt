package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.MonthPayInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306ListResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.car.CarTravelerMemberInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarListResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import io.reactivex.Observable

class Retrofit : BaseNetWorkerRetrofit<Service>{
    companion object {
        private var retrofit: Retrofit? = null
        /**
         * Passing null here drops the shared instance, so the next getRetrofit() builds a fresh
         * one.
         */
        fun setRetrofit(newRetrofit:Retrofit?){
            retrofit = newRetrofit
        }
        fun getRetrofit(): Retrofit? {
            // The instance is built lazily against Global.Common.baseHostUrl. After
            // setRetrofit(null), the next call rebuilds it from whatever that URL holds then.
            if (retrofit == null) {
                retrofit = Retrofit(Global.Common.baseHostUrl)
            }
            return retrofit
        }

        /**
         * Calls through get() are serialized on the companion. getRetrofit() can also be reached
         * without that lock.
         */
        @Synchronized
        fun get(): Retrofit {
           return getRetrofit()!!
        }
    }

    /**
     * 获取商旅退改签送改详情
     */
    fun getUnHotelDetail(order_id:String): Observable<BaseResponse<ArrayList<HotelUnsubscribeInfo>>>? {
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["order_id"]=order_id
        val json = Gson().toJson(map)
        // The request goes through the companion's current instance, not this receiver. A
        // replacement set by setRetrofit is used even when an older instance is called.
        return getRetrofit()!!.service.getUnHotelDetail(json)
    }


    /**
     * 获取出差用车价格
     */
    fun getBusinessCarData(memberId:String,travelerMemberPhone:String,applyDetailId:String?="",travelerMemberInfoList:ArrayList<CarTravelerMemberInfo>?= ArrayList(),senceType:String): Observable<BaseResponse<UseCarResponse>>?{

        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["memberId"] = memberId
        map["travelerMemberPhone"] = travelerMemberPhone
        // A null or empty applyDetailId is left out of the body entirely rather than sent as "".
        // For example, "" and null both yield no "applyDetailId" key.
        if(applyDetailId!=null&&applyDetailId.length>0){
            map["applyDetailId"] = applyDetailId
        }
        // The list is only sent when it holds at least one traveler, so the default empty list
        // produces no "travelerMemberInfoList" key.
        if(travelerMemberInfoList!=null&&!travelerMemberInfoList.isEmpty()){
           map["travelerMemberInfoList"] = travelerMemberInfoList
        }
        map["senceType"] = senceType
        // Gson by default skips map entries whose value is null. An omitted key and a null
        // argument therefore look the same to the server.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getBusinessCarData(json)
    }

    /**
     * 获取私人用车价格
     */
    fun getPersonalCarData(memberId:String): Observable<BaseResponse<UseCarResponse>>?{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = memberId
        var json=Gson().toJson(map)
        return getRetrofit()!!.service.getPersonalCarData(json)
    }

    /**
     * 获取用车订单列表
     */
    fun getUseCarList(
        page: String,
        limit: String,
        member_id: String,
        order_reserver_type: String,
        order_list_type: String,
        search_content: String? = "",
        sort_content: String? = "",
        sort_type: String? = "",
        screen_type: String? = "",
        start_time: String? = "",
        end_time: String? = "",
        belong_status: String? = ""
    ): Observable<BaseResponse<UseCarListResponse>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["page"]=page
        map["limit"]=limit
        map["member_id"]=member_id
        map["order_reserver_type"]=order_reserver_type
        map["order_list_type"]=order_list_type
        // The optional filters default to "" and are always put in the map. They are sent as empty
        // strings unless a caller passes null, which Gson then drops.
        map["search_content"]=search_content
        map["sort_content"]=sort_content
        map["sort_type"]=sort_type
        map["screen_type"]=screen_type
        map["start_time"]=start_time
        map["end_time"]=end_time
        map["belong_status"]=belong_status
        // Key order in the JSON follows HashMap iteration, not the order of the puts above.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getUseCarList(json)
    }

    /**
     * 查看权限
     */
    fun getPaymentAuthority(
        member_id: String,
        order_id: String
    ): Observable<BaseResponse<PaymentAuthorityResponse>>{
        var map: java.util.HashMap<String, Any?> = java.util.HashMap<String, Any?>()
        map["member_id"] = member_id
        map["order_id"] = order_id
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getPaymentAuthority(json)
    }

    /**
     * 获取用车订单详情
     */
    fun getCarOrderDetail(
        orderId: String?,
        memberId: String
    ): Observable<BaseResponse<CarOrderDetailResponse>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        // orderId may be null. In that case the body carries only "member_id".
        map["order_id"] = orderId
        map["member_id"] = memberId
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getCarOrderDetail(json)
    }

    /**
     * 可预订 不可预定
     */
    fun orderCheckTheSame(
        in_date: String,
        customers: ArrayList<String>
    ): Observable<BaseResponse<HotelScheduledOrderResponse>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["in_date"] = in_date
        // The list is serialized as a JSON array of strings. An empty list is sent as [] rather
        // than omitted.
        map["customers"] = customers

        val json = Gson().toJson(map)
        return getRetrofit()!!.service.orderCheckTheSame(json)
    }

    /**
     * 是否需要发送月结支付验证码
     */
    fun isSendMonthCode(phone: String, member_id: String): Observable<BaseResponse<MonthPayInfo>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["phone"] = phone
        map["member_id"] = member_id

        val json = Gson().toJson(map)
        return getRetrofit()!!.service.isSendMonthCode(json)
    }

    /**
     * 发送月结支付验证码
     */
    fun sendMonthCode(phone: String, member_id: String): Observable<BaseResponse<MonthPayInfo>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["phone"] = phone
        map["member_id"] = member_id
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.sendMonthCode(json)
    }

    /**
     * 检测月结支付验证码
     */
    fun checkMonthCode(
        phone: String,
        member_id: String,
        code: String
    ): Observable<BaseResponse<MonthPayInfo>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["phone"] = phone
        map["member_id"] = member_id
        map["code"] = code
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.checkMonthCode(json)
    }

    /**
     * 获取商务商圈
     */
    fun getHotelCityBusiness(
        city_id: String,
        check_in_date: String,
        check_out_date: String
    ): Observable<BaseResponse<HotelCityBusinessResponse>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["check_in_date"] = check_in_date
        map["check_out_date"] = check_out_date
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getHotelCityBusiness(json)
    }

    /**
     * 获取银行卡列表
     */
    fun getGovBankList(
        type: Int,
        search: String?=""
    ): Observable<BaseResponse<ArrayList<GovBankList>>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        // The member id comes from UserManager at call time, not from a parameter. It reflects
        // whoever is logged in when the request is built.
        map["member_id"] = UserManager.getUserId()
        // The Int type is written as a JSON number, unlike most ids here, which are strings.
        map["card_type"] = type
        map["name"] = search
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getGovBankList(json)
    }

    /**
     * 获取用户退出登录
     */
    fun outLogin(
        token: String?="",
        member_id: String?=""
    ): Observable<BaseResponse<String>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        // Both default to "", so a no-argument call still sends the two keys with empty values.
        map["token"] = token
        map["member_id"] = member_id
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.outLogin(json)
    }

    /**
     * 获取服务费
     */
    fun getServicePrice(
        service_type: String,
        isPersonal: Boolean,
        prices: ArrayList<String>?,
        is_children: String?="",
        source_type: String? = "1"
    ): Observable<BaseResponse<ArrayList<ServiceResponse>>>{
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        // This is read from UserManager at call time, as in getGovBankList.
        map["member_id"] = UserManager.getUserId()
        map["service_type"] = service_type
        // The flag is written as a JSON boolean, true or false, not as a string.
        map["is_private"] = isPersonal
        // Callers that omit source_type send "1". Passing null removes the key.
        map["source_type"] = source_type
        map["is_children"] = is_children
        // A null prices list drops "ticket_prices" from the body, while an empty list sends [].
        map["ticket_prices"] = prices
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getServicePrice(json)
    }

    /**
     * 12306 登录
     * */
    fun login12306 (
        account_name: String,
        account_pwd: String,
        member_id: String
    ): Observable<BaseResponse<Login12306Response>> {

        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["account_name"] = account_name
        // The password is put into the JSON body exactly as passed in.
        map["account_pwd"] = account_pwd
        map["member_id"] = member_id
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.login12306(json)
    }

    /**
     * 12306 账号查询
     */

    fun getLogin12306List (
        member_id: String
    ): Observable<BaseResponse<Login12306ListResponse>> {
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = member_id
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getLogin12306List(json)
    }

    /**
     * 12306 账号退出登录
     */

    fun outLogin12306 (
        member_id: String,
        account_name: String
    ): Observable<BaseResponse<Any?>> {
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["account_name"] = account_name
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.outLogin12306(json)
    }

    /**
     * 12306 账号删除
     */

    fun deleteLogin12306 (
        member_id: String,
        account_name: String
    ): Observable<BaseResponse<Any?>> {
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["account_name"] = account_name
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.deleteLogin12306(json)
    }

    /**
     * 12306 自动化风险
     */

    fun removeRisk (
        validate_type: String,
        validate_code: String,
        secret_code: String
    ): Observable<BaseResponse<Any?>> {
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        // All three values are required non-null Strings, so each key is always present.
        map["validate_type"] =validate_type
        map["validate_code"] = validate_code
        map["secret_code"] = secret_code
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.removeRisk(json)
    }

    /**
     * 12306 注册
     */

    fun register12306 (
        passenger_name: String,
        id_type: String,
        id_no: String,
        phone: String,
        passenger_type: String,
        country_code: String,
        account_name: String,
        account_pwd: String,
        member_id: String,
        email: String? = "",
        birthday : String? = "",
        id_expire_date :String? = "",
        sex_code :String? = ""
    ): Observable<BaseResponse<Login12306Response>> {
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["passenger_name"] = passenger_name
        map["id_type"] = id_type
        map["id_no"] = id_no
        map["phone"] = phone
        map["passenger_type"] = passenger_type
        map["country_code"] = country_code
        map["account_name"] = account_name
        map["account_pwd"] = account_pwd
        map["member_id"] = member_id
        // The optional fields default to "". They are sent as empty strings unless null is passed
        // explicitly.
        map["email"] = email
        map["birthday"] = birthday
        map["id_expire_date"] = id_expire_date
        map["sex_code"] = sex_code

        val json = Gson().toJson(map)
        return getRetrofit()!!.service.register12306(json)
    }
    /**
     * 添加或修改12306常用联系人
     */
    fun addOrUpdateCommonPassenger(
        member_id: String,
        account_name: String,
        hanle_type: String,
        common_passenger_list: List<AddOrUpdatePassengerInfo>,
        refresh_status: String? = ""
    ): Observable<BaseResponse<AddOrUpdatePassengerResponse>> {
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["account_name"] = account_name
        // The key is spelled "hanle_type". Renaming it would change the JSON field the server
        // receives.
        map["hanle_type"] = hanle_type
        // Each AddOrUpdatePassengerInfo is serialized by Gson through reflection over its fields.
        map["common_passenger_list"] = common_passenger_list
        // It defaults to "". Passing null omits "refresh_status" from the body.
        map["refresh_status"] = refresh_status
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.addOrUpdateCommonPassenger(json)
    }

}
