package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.address.AddressManageResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.CarListNewResponse
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResultResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.bean.respone.MessageListResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import com.dalmeren.businesstravel.manager.UserManager
import io.reactivex.Observable

/**
 * Each call serializes its arguments to one JSON string with Gson and hands it to the matching
 * Service method. The constructor is private, so instances come only from the companion.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {



    fun applyDecomposition(approval_num: String,apply_detail_id:String,operation_member_id:String):Observable<BaseResponse<Any>>{
        // A HashMap keeps no key order, so the order of keys in the JSON is not fixed. Each key
        // must match the server's field name exactly.
        val data = HashMap<String, Any>()
        data["approval_num"] = approval_num
        data["apply_detail_id"] = apply_detail_id
        data["operation_member_id"] = operation_member_id
        val jsonStr = Gson().toJson(data)
        // This goes through the shared instance from getRetrofit(), not the receiver, so once
        // setRetrofit() swaps the instance, calls made through an older one still use the current
        // one.
        return getRetrofit()!!.service.applyDecomposition(jsonStr)

    }

    fun refundAndBaggageMessage(id: String,member_id:String,cabin_info_uuid:String):Observable<BaseResponse<AndBaggageMessageResponse>>{
        val data = HashMap<String, Any>()
        data["id"] = id
        data["member_id"] = member_id
        data["cabin_info_uuid"] = cabin_info_uuid
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.refundAndBaggageMessage(jsonStr)

    }

    fun getNewQueryEstimatePrice(parameter:EstimatePriceParameter): Observable<BaseResponse<CarListNewResponse>> {
        // The whole parameter object is serialized, so its Gson field names become the request
        // keys.
        val data: String = Gson().toJson(parameter)
        return getRetrofit()!!.service.getNewQueryEstimatePrice(data)
    }

    fun queryUseCarAboveProof(parameter:CarCoreViolationBeforeUseCarParameter): Observable<BaseResponse<CarCoreViolationBeforeResponse>> {
        val data: String = Gson().toJson(parameter)
        return getRetrofit()!!.service.queryUseCarAboveProof(data)
    }

    /**
     *获取地址列表
     */
    fun getMailAddressList(): Observable<BaseResponse<AddressManageResponse>> {
        // "{}" is an empty JSON object for endpoints that take no arguments.
        return getRetrofit()!!.service.getMailAddressList("{}")
    }
    fun addOrRedactAddress(id: String, province_name: String, province_code: String, city_name: String,city_code: String,
    district_name: String,district_code:String,addressee:String,addressee_phone:String,detailed_address:String):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any>()
        // An empty id means a new address, so it is left out of the request
        if (id.isNotEmpty()){
            data["id"] = id
        }
        data["province_name"] = province_name
        data["province_code"] = province_code
        data["city_name"] = city_name
        data["city_code"] = city_code
        data["district_name"] = district_name
        data["district_code"] = district_code
        data["addressee"] = addressee
        data["addressee_phone"] = addressee_phone
        data["detailed_address"] = detailed_address

        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.addOrRedactAddress(jsonStr)

    }

    /**
     *删除地址
     */
    fun deleteAddress(id: String):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any>()
        data["id"] = id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.deleteAddress(jsonStr)
    }

    fun getInvoiceHeader(): Observable<BaseResponse<InvoiceRiseManagementResponse>> {
        return getRetrofit()!!.service.getInvoiceHeader("{}")
    }

    fun saveInvoiceHeader(id: String,ticket_type:String,invoice_type:String,title:String,identify_number:String,bank:String,bank_number:String,address:String,phone:String,default_flag: Boolean
    ): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()
        // Unlike addOrRedactAddress, id is always sent here, even when it is empty.
        data["id"] = id
        data["title"] = title
        data["identify_number"] = identify_number
        data["bank"] = bank
        data["bank_number"] = bank_number
        data["address"] = address
        data["phone"] = phone
        data["ticket_type"] = ticket_type
        data["invoice_type"] = invoice_type
        // This is a Boolean, so Gson writes it as JSON true/false, not as a quoted string.
        data["default_flag"] = default_flag

        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.saveInvoiceHeader(jsonStr)
    }

    /**
     *删除发票作废
     */
    fun deleteInvoiceHeader(id: String): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()
        data["id"] = id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.deleteInvoiceHeader(jsonStr)
    }


    /**
     *获取内容配置列表
     */
    fun getAdvertAndBannerList(bus_type: String): Observable<BaseResponse<java.util.ArrayList<AdvertListInfo>>> {
        val data = HashMap<String, Any>()
        // use_type is always the string "1". member_id is read from UserManager each time this is
        // called, so it follows the current login.
        data["use_type"] = "1"
        data["bus_type"] = bus_type
        data["member_id"] = UserManager.getUserId()
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.getAdvertAndBannerList(jsonStr)
    }

    /**
     *关闭广告和更多广告点击
     */
    fun closeAdvertOrOpenAdvert(image_id:String,event_type:String):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any>()
        data["image_id"] = image_id
        data["event_type"] = event_type
        data["member_id"] = UserManager.getUserId()
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.closeAdvert(jsonStr)
    }

    /**
     *查詢優惠券
     */
    fun queryBindCoupon(coupon_status: String): Observable<BaseResponse<java.util.ArrayList<DisCountCouponListInfo>>> {
        val data = HashMap<String, Any>()
        data["coupon_status"] = coupon_status
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.queryBindCoupon(jsonStr)
    }

    /**
     *粘贴获取优惠券
     */
    fun checkCoupon(): Observable<BaseResponse<GetCouponResponse>> {
        return getRetrofit()!!.service.checkCoupon("")
    }


    /**
     *粘贴获取优惠券
     */
    fun bindingCompany(target: String): Observable<BaseResponse<GetCouponResultResponse>> {
        val data = HashMap<String, Any>()
        data["target"] = target
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.bindingCompany(jsonStr)
    }

    /**
     *推送数据埋点
     */
    fun pushDataPoint(track_id: String,business_type: String,
    page_flag: String,props:ArrayList<ProInfo>? = ArrayList()): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()
        // channel_source is always the string "1".
        data["channel_source"] = "1"
        data["track_id"] = track_id
        data["business_type"] = business_type
        data["page_flag"] = page_flag
        // When props is null or empty the "props" key is left out entirely, rather than sent as
        // null or []. isNullOrEmpty() also smart-casts props to non-null for the Any-typed map.
        if(!props.isNullOrEmpty()){
            data["props"] = props
        }

        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.pushDataPoint(jsonStr)
    }


    /**
     *消息已读
     */
    fun readAMessage(message_id: String?):Observable<BaseResponse<Any>>{
        // The map allows null values because message_id may be null. Gson's default settings drop
        // null map entries, so a null id yields "{}".
        val data = HashMap<String, Any?>()
        data["message_id"] = message_id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.readAMessage(jsonStr)
    }

    /**
     *消息删除
     */
    fun messageDelete(message_id: String?):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any?>()
        data["message_id"] = message_id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.messageDelete(jsonStr)
    }

    /**
     *全部消息已读
     */
    fun readALLMessage(member_id: String,message_type:String):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any>()
        data["member_id"] = member_id
        data["message_type"] = message_type
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.readALLMessage(jsonStr)
    }

    /**
     *获取消息列表
     */
    fun getMessageList(member_id: String,message_type:String,business_type:String? = ""):Observable<BaseResponse<MessageListResponse>>{
        // Under Gson's default settings a null business_type leaves the key out. The default ""
        // sends an empty string instead.
        val data = HashMap<String, Any?>()
        data["member_id"] = member_id
        data["message_type"] = message_type
        data["business_type"] = business_type
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.getMessageList(jsonStr)
    }

    /**
     *登录
     */
    fun login(requestBodyString: String):Observable<BaseResponse<LoginResponse>>{
        // The body is passed through unchanged, so the caller must build the full JSON itself.
        return getRetrofit()!!.service.login(requestBodyString)
    }

    /**
     *用户配置
     */
    fun userConfigure(member_id: String):Observable<BaseResponse<UserConfigResponse>>{
        val data = HashMap<String, Any>()
        data["member_id"] = member_id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.userConfigure(jsonStr)
    }

    /**
     *注册账号
     */
    fun register(
        company_name: String,
        department_name: String,
        user_number: String,
        user_name: String,
        certification_type: String,
        certification_number: String,
        user_phone: String,
        verify_code: String,
        email: String
    ):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any>()
        data["company_name"] = company_name
        data["department_name"] = department_name
        data["user_number"] = user_number
        data["user_name"] = user_name
        data["certification_type"] = certification_type
        data["certification_number"] = certification_number
        data["user_phone"] = user_phone
        data["verify_code"] = verify_code
        data["email"] = email
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.register(jsonStr)
    }


    /**
     *注册验证码
     */
    fun sendRegisterVerifyCode(telephone: String, code_type:String): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()
        data["telephone"] = telephone
        data["code_type"] = code_type
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.sendRegisterVerifyCode(jsonStr)
    }
    /**
     *密码验证码
     */
    fun sendPwdVerifyCode(phone: String): Observable<BaseResponse<Any>> {
        val data = HashMap<String, Any>()
        data["phone"] = phone
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.sendPwdVerifyCode(jsonStr)
    }

    /**
     *重置密码
     */
    fun resetPwd(
        user_name: String,
        check_code: String,
        password: String,
        phone: String,
        company_number: String
    ):Observable<BaseResponse<LoginResponse>>{
        val data = HashMap<String, Any>()
        data["user_name"] = user_name
        data["check_code"] = check_code
        data["password"] = password
        data["phone"] = phone
        data["company_number"] = company_number
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.resetPwd(jsonStr)
    }

    /**
     *修改密码
     */
    fun updatePwd(member_id: String, original_password: String,password: String):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any>()
        data["member_id"] = member_id
        data["original_password"] = original_password
        data["password"] = password
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.updatePwd(jsonStr)
    }

    /**
     *版本更新
     */
    fun appVersion(device: String, version:String,brand:String): Observable<BaseResponse<VersionResponse>> {
        val data = HashMap<String, Any>()
        data["device"] = device
        data["version"] = version
        data["brand"] = brand
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.appVersion(jsonStr)
    }


    companion object {
        /**
         * This is the one shared instance. It is created on demand and can be replaced with
         * setRetrofit().
         */
        private var retrofit: Retrofit? = null

        /**
         * Passing null makes the next getRetrofit() build a fresh instance from the host URL
         * current at that moment.
         */
        fun setRetrofit(retrofit: Retrofit?) {
            Retrofit.retrofit = retrofit
        }

        /**
         * Lazily creates the shared Retrofit instance
         *
         * @return Retrofit
         */
        fun getRetrofit(): Retrofit? {
            // The host URL is read only when the instance is created. Later changes to
            // Global.Common.baseHostUrl reach requests only after setRetrofit() resets the
            // instance.
            if (retrofit == null) {
                retrofit = Retrofit(Global.Common.baseHostUrl)
            }
            return retrofit
        }

        /**
         * 设置单例模式，对外暴露get()方法，获取当前类的实例
         *
         * @return Retrofit
         */
        @Synchronized
        operator fun get(): Retrofit {
            // getRetrofit() assigns an instance whenever the field is null, so this call holds the
            // companion's lock during that creation.
            return getRetrofit()!!
        }
    }
}
