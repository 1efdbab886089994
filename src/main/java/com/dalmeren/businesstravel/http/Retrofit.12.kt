package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.car.DestinationPriceResponse
import com.dalmeren.businesstravel.bean.car.ShowSenceResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.ViolationPassengersInfo
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordDetailResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordResponse
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceConfirmResponse
import com.dalmeren.businesstravel.bean.invoice.PassengerListPaInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiverListPaInfo
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse
import com.dalmeren.businesstravel.bean.request.ApplySubmitRequest
import com.dalmeren.businesstravel.bean.request.IntlFlightChangeApplyRequest
import com.dalmeren.businesstravel.bean.request.IntlFlightChangeApplySubmitRequest
import com.dalmeren.businesstravel.bean.request.IntlFlightRefundRequest
import com.dalmeren.businesstravel.bean.request.MoreCabinPriceRequest
import com.dalmeren.businesstravel.bean.request.SameTripOrderRequest
import com.dalmeren.businesstravel.bean.respone.AlertActivityResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.MoreCabinPriceResponse
import com.dalmeren.businesstravel.bean.respone.ViolationOverproof
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit

import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

// API request methods that build a JSON body from their arguments and call the matching service endpoint.
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl,Service::class.java){


    companion object {
        // Shared instance, created on first access
        var retrofit: Retrofit? = null
            get() {
                // The getter builds the instance on first read, so a read never yields null.
                // Assigning null forces the next read to build a fresh instance.
                if (field == null) {
                    // The host is read only when the instance is built. A later change to
                    // Global.Common.baseHostUrl takes effect only after this field is set back to
                    // null.
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        @Synchronized
        fun get(): Retrofit {
            // This cannot throw, because the getter above always returns an instance.
            return retrofit!!
        }
    }

    //公开开票
    fun getOpenInvoiceNewList(book_time_start: String,//预订开始时间(选填)
                              book_time_end: String,//预订截至时间(选填)
                              travel_time_start: String,//出行开始时间
                              travel_time_end: String,//出行截至时间
                              type: String,//发票类型
                              search_text: String//订单号或名字
                              ): Observable<BaseResponse<ArrayList<CommonOpenInvoiceListNewInfo>>> {
        // Gson writes the map as one JSON object. Key order follows HashMap iteration, not the
        // order of the puts. Optional fields are still sent, and an empty string goes out as ""
        // rather than being left out.
        val map = HashMap<String, Any>()
        map["book_time_start"] =book_time_start
        map["book_time_end"] = book_time_end
        map["travel_time_start"] = travel_time_start
        map["travel_time_end"] = travel_time_end
        map["type"] = type
        map["search_text"] = search_text

        // Every call goes through the shared companion instance's service, not through this
        // object's own. The private constructor leaves the companion as the only place that
        // creates an instance.
        return retrofit!!.service.getOpenInvoiceNewList(
            Gson().toJson(
                map
            ))
    }

    //获取确认开票信息
    fun getInvoiceConfirmInfo(
        type: String,
        order_ids: ArrayList<String>
    ): Observable<BaseResponse<InvoiceConfirmResponse>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        // The list is sent as a JSON array of strings, and an empty list is sent as [].
        map["order_ids"] = order_ids
        return retrofit!!.service.getInvoiceConfirmInfo(
            Gson().toJson(
                map
            ))
    }

    //申请开票
    fun applyOpen(
        type: String,
        order_ids: ArrayList<String>,
        invoice_header_id: String,
        open_method: String,
        passenger_list: ArrayList<PassengerListPaInfo>,
        receiver_list:ArrayList<ReceiverListPaInfo>

    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["order_ids"] = order_ids
        map["invoice_header_id"] = invoice_header_id
        map["open_method"] = open_method
        // Both lists are sent as arrays of JSON objects built from each element's fields.
        map["passenger_list"] = passenger_list
        map["receiver_list"] = receiver_list
        return retrofit!!.service.applyOpen(
            Gson().toJson(
                map
            ))
    }

    //首页弹窗
    fun getAlertActivity(): Observable<BaseResponse<AlertActivityResponse>> {
        return retrofit!!.service.getAlertActivity()
    }

    //分页查询申请记录(审批中，已完结)
    fun pageAppApplyRecord(
        type: String,
        page_num: String,
        start_date: String,
        end_date: String,
        apply_status: String
    ): Observable<BaseResponse<ApplyRecordResponse>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page_num"] = page_num
        // Page size is fixed at 10, so only page_num changes between calls, and it is sent as a
        // string. Example: page_num "3" asks for records 21 to 30.
        map["page_size"] = 10
        map["start_date"] = start_date
        map["end_date"] = end_date
        map["apply_status"] = apply_status
        return retrofit!!.service.pageAppApplyRecord(
            Gson().toJson(
                map
            ))
    }

    //申请记录详情
    fun getAppApplyRecordDetail(
        id: String
    ): Observable<BaseResponse<ApplyRecordDetailResponse>> {
        val map = HashMap<String, Any>()
        map["id"] = id

        return retrofit!!.service.getAppApplyRecordDetail(
            Gson().toJson(
                map
            ))
    }

    //查询相似行程和同行
    fun getSimilarAndSameTripOrder(
        request: SameTripOrderRequest
    ): Observable<BaseResponse<SimilarAndSameTripOrderResponse>> {

        // The request object is serialized field by field, so its property names become the JSON
        // keys unless Gson annotations rename them.
        return retrofit!!.service.getSimilarAndSameTripOrder(
            Gson().toJson(
                request
            ))
    }

    //预订前酒店违标校验
    fun orderCheckViolation(
        check_in_date: String,//入住日期
        check_out_date: String,//退房日期
        city_id: String,//城市id
        book_uuid: String,//房型预订 uuid
        customer_list: ArrayList<ViolationPassengersInfo>//入住人
    ): Observable<BaseResponse<HotelViolationResponse>> {
        val map = HashMap<String, Any>()
        map["check_in_date"] = check_in_date
        map["check_out_date"] = check_out_date
        map["city_id"] = city_id
        map["book_uuid"] = book_uuid
        map["customer_list"] = customer_list


        return retrofit!!.service.orderCheckViolation(
            Gson().toJson(
                map
            ))
    }

    //查询联系人常旅或卡密
    fun queryFrequentFlyerList(
        contact_member_id: String,//联系人id
        is_private: Boolean,//是否因私
        business_type: String//业务类型
    ): Observable<BaseResponse<MemberListResponse>> {
        var tempBusiness_type = business_type
        var scope = ""
        // "examine" is not sent as a business type. It becomes an empty business_type with scope
        // "1", while any other value passes through unchanged with an empty scope. Example:
        // "examine" sends business_type "" and scope "1"; "hotel" sends business_type "hotel" and
        // scope "".
        if ("examine" == business_type) {
            tempBusiness_type = ""
            scope = "1"

        }
        val map = HashMap<String, Any>()
        map["contact_member_id"] = contact_member_id
        map["is_private"] = is_private
        // type is always "1" for this query, whatever business_type is.
        map["type"] = "1"
        map["business_type"] = tempBusiness_type
        map["scope"] = scope

        return retrofit!!.service.queryFrequentFlyerList(
            Gson().toJson(
                map
            ))
    }

    //查询公司部门
    fun queryCompanyDepartment(
        contact_member_id: String,//联系人id
        is_private: Boolean,//是否因私
        business_type: String,//业务类型
        parent_department_id: String//父部门Id

    ): Observable<BaseResponse<CompanyDepartmentResponse>> {
        var tempBusiness_type = business_type
        var scope = ""
        // This uses the same "examine" mapping as queryFrequentFlyerList, so both lookups send an
        // identical business_type and scope pair for the same input.
        if ("examine" == business_type) {
            tempBusiness_type = ""
            scope = "1"

        }
        val map = HashMap<String, Any>()
        map["contact_member_id"] = contact_member_id
        map["is_private"] = is_private
        map["business_type"] = tempBusiness_type
        map["parent_department_id"] = parent_department_id
        map["scope"] = scope

        return retrofit!!.service.queryCompanyDepartment(
            Gson().toJson(
                map
            ))
    }

    //根据出差联系人的差旅标准与阶梯计价判断在什么出行场景下可以叫车
    fun searchConfigForUserCar(
    ): Observable<BaseResponse<ShowSenceResponse>> {


        // The endpoint takes a JSON body but needs no fields, so an empty JSON object is sent.
        return retrofit!!.service.searchConfigForUserCar("{}")
    }

    //根据出差联系人的差旅标准与阶梯计价判断在什么出行场景下可以叫车
    fun searchCarTravelStandardByGaodeH5(
        passenger_member_id: ArrayList<String>,//出差联系人ID，可以是一个或多个
        apply_detail_id: String,//申请单号
        sence_type: String//用车场景
    ): Observable<BaseResponse<TravelStandardByGaodeH5Response>> {
        val map = HashMap<String, Any>()
        map["apply_detail_id"] = apply_detail_id
        // The list is sent under passenger_member_id_list, not under the parameter's name. This
        // differs from the single id that searchCarTravelStandardByFront sends.
        map["passenger_member_id_list"] = passenger_member_id
        map["sence_type"] = sence_type

        return retrofit!!.service.searchCarTravelStandardByGaodeH5(
            Gson().toJson(
                map
            ))
    }

    //根据出差联系人的差旅标准与阶梯计价判断在什么出行场景下可以叫车
    fun searchCarTravelStandardByFront(
        passenger_member_id: String, //出差联系人ID
        apply_detail_id: String,//申请单号
        sence_type: String//用车场景

    ): Observable<BaseResponse<TravelStandardByGaodeH5Response>> {
        val map = HashMap<String, Any>()
        map["apply_detail_id"] = apply_detail_id
        // A single id is sent under passenger_member_id, a different key from the list variant
        // above.
        map["passenger_member_id"] = passenger_member_id
        map["sence_type"] = sence_type

        return retrofit!!.service.searchCarTravelStandardByFront(
            Gson().toJson(
                map
            ))
    }

    //获取修改目的地价格
    fun getNewDestinationEstimatePrice(
        order_id: String,
        new_end_lng: String,
        new_end_lat: String,
        current_lng: String,
        current_lat: String,
        current_address_name: String,
        new_end_name: String,
        arr_city_name: String,
        arr_city_id: String
    ): Observable<BaseResponse<DestinationPriceResponse>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id
        map["new_end_lng"] = new_end_lng
        map["new_end_lat"] = new_end_lat
        map["current_lng"] = current_lng
        map["current_lat"] = current_lat
        map["current_address_name"] = current_address_name
        map["new_end_name"] = new_end_name
        map["arr_city_name"] = arr_city_name
        map["arr_city_id"] = arr_city_id

        return retrofit!!.service.getNewDestinationEstimatePrice(
            Gson().toJson(
                map
            ))
    }

    //修改订单目的地
    fun modifyOrderDestination(
        order_id: String,
        new_end_lng: String,
        new_end_lat: String,
        current_lng: String,
        current_lat: String,
        current_address_name: String,
        new_end_name: String,
        travel_violation_overproof: ViolationOverproof,
        estimate_price_id: String

    ): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id
        map["new_end_lng"] = new_end_lng
        map["new_end_lat"] = new_end_lat
        map["current_lng"] = current_lng
        map["current_lat"] = current_lat
        map["current_address_name"] = current_address_name
        map["new_end_name"] = new_end_name
        // The violation object is nested as a JSON object inside the body, not flattened into
        // top-level keys.
        map["travel_violation_overproof"] = travel_violation_overproof
        map["estimate_price_id"] = estimate_price_id

        return retrofit!!.service.modifyOrderDestination(
            Gson().toJson(
                map
            ))
    }

    //获取客户可用的服务城市列表
    fun getUserCarCityList(
    ): Observable<BaseResponse<HotelCityResponse>> {


        // This call has no parameters, so an empty JSON object is sent as the body.
        return retrofit!!.service.getUserCarCityList("{}")
    }

    //国际改签前置
    fun intlFlightChangeApply(
        request: IntlFlightChangeApplyRequest

    ): Observable<BaseResponse<Any>> {

        return retrofit!!.service.intlFlightChangeApply(
            Gson().toJson(
                request
            )
        )

    }

    // 国际退票前置
    fun intlFlightRefundApply(request: IntlFlightRefundRequest): Observable<BaseResponse<Any>> {
        return retrofit!!.service.intlFlightRefundApply(Gson().toJson(request))
    }

    //提交申请
    fun noFlightChangeApplySubmit(request: ApplySubmitRequest): Observable<BaseResponse<Any>> {
        return retrofit!!.service.noFlightChangeApplySubmit(Gson().toJson(request))
    }

    // 国际机票改签与退票 - 获取更多舱位价格
    fun moreCabinPrice(request: MoreCabinPriceRequest): Observable<BaseResponse<MoreCabinPriceResponse>> {
        return retrofit!!.service.moreCabinPrice(Gson().toJson(request))
    }


    //改签申请提交
    fun intlFlightChangeApplySubmit(
        request: IntlFlightChangeApplySubmitRequest

    ): Observable<BaseResponse<Any>> {

        return retrofit!!.service.intlFlightChangeApplySubmit(
            Gson().toJson(
                request
            )
        )

    }


    //国际电子行程单
    fun getInternationalEleVoucher(
        ticket_no: String
    ): Observable<BaseResponse<String>> {
        val map = HashMap<String, Any>()
        // The ticket number is the only field sent. The response data is a plain string, not a
        // structured object.
        map["ticket_no"] = ticket_no


        return retrofit!!.service.getInternationalEleVoucher(
            Gson().toJson(
                map
            ))
    }

    //查询票价规则
    fun  searchGuestRule(
        fares_uuid: String
    ): Observable<BaseResponse<FaresInfo>> {
        val map = HashMap<String, Any>()
        map["fares_uuid"] = fares_uuid


        return retrofit!!.service.searchGuestRule(
            Gson().toJson(
                map
            ))
    }

    //危机事件获取确认信息
    fun getAlert(
        code: String
    ): Observable<BaseResponse<AlertResponse>> {
        val map = HashMap<String, Any>()
        map["code"] = code


        return retrofit!!.service.getAlert(
            Gson().toJson(
                map
            ))
    }



}
