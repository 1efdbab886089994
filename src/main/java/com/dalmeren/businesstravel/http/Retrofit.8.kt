package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.PlanOrderResponse
import com.dalmeren.businesstravel.bean.request.FlightDetailRequestBean
import com.dalmeren.businesstravel.bean.request.FlightRequestBean
import com.dalmeren.businesstravel.bean.request.FlightSearchRequestBean
import com.dalmeren.businesstravel.bean.request.FlightWeatherRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneOrderListRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneSearchRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneStandardCheckRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.AirportCitiesResponse
import com.dalmeren.businesstravel.bean.respone.FlightDetailResponse
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResponse
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse
import com.dalmeren.businesstravel.bean.respone.FlightTimeWeatherResponse
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse
import com.dalmeren.businesstravel.bean.respone.PlaneCreateOrderResponse
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap

/**
 * Single client wrapper for the ticket endpoints. Each method turns its arguments into one JSON
 * string and hands it to the matching service call. The constructor is private, so only the
 * companion creates instances.
 */
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>() {

    companion object {

        // Shared instance, created lazily on first access
        var retrofit: Retrofit? = null
            get() {
                // The host is read from Global.Common.baseHostUrl only when the instance is first
                // created. Once the field is set, later changes to that URL do not reach this
                // client.
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * This goes through the property getter, which creates the instance if needed and never
         * returns null, so the !! here cannot throw.
         */
        @Synchronized
        operator fun get(): Retrofit {
            return retrofit!!
        }

    }

    //*******机票接口*******//

    /**
     * @description 获取机票订单详情
     * @param member_id 用户ID, order_no 订单号
     */
    fun planeOrderDetail(
        member_id: String,
        order_no: String
    ): Observable<BaseResponse<PlaneOrderDetailResponse>> {
        // Map keys are the field names the server receives and must match them exactly. Renaming a
        // Kotlin parameter does not change the key. HashMap keeps no order, so field order in the
        // JSON is unspecified.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["order_no"] = order_no
        // A new Gson is made on every call. For example, the output is
        // {"member_id":"42","order_no":"A1"}, with the keys possibly in another order.
        val json = Gson().toJson(map)
        // Requests are sent through the shared companion instance, not through this.
        return retrofit!!.service.planeOrderDetail(json)
    }

    /**
     * @description 获取机票订单列表
     * @param bean 请求Bean
     */
    fun planeOrderList(bean: PlaneOrderListRequestBean): Observable<BaseResponse<PlanOrderResponse>> {
        // Gson leaves null bean fields out of the JSON by default, so unset fields are absent
        // rather than sent as null.
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeOrderList(json)
    }

    /**
     * @description 创建机票订单
     * @param planeCreateOrder 订单请求JSON
     */
    fun planeCreateOrder(planeCreateOrder: String): Observable<BaseResponse<PlaneCreateOrderResponse>> {

        // The argument is passed through unchanged. The caller must already have built the JSON
        // body, because nothing is serialized here.
        return retrofit!!
            .service
            .planeCreateOrder(planeCreateOrder)
    }

    /**
     * @description 机票标准检验
     * @param bean 请求Bean
     */
    fun planeStandardCheck(bean: PlaneStandardCheckRequestBean): Observable<BaseResponse<PlaneStandardCheckResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeStandardCheck(json)
    }

    /**
     * @description 提交舱位低价原因
     * @param member_id 用户ID, dpt_city 出发城市, arr_city 到达城市, dpt_date 出发日期, low_price_msg 低价原因
     */
    fun cabinLowPriceReason(
        member_id: String,
        dpt_city: String,
        arr_city: String,
        dpt_date: String,
        low_price_msg: String
    ): Observable<BaseResponse<Any>> {
        // Every parameter is a non-null String, so all five keys are always present. An empty
        // argument is sent as "".
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["dpt_city"] = dpt_city
        map["arr_city"] = arr_city
        map["dpt_date"] = dpt_date
        map["low_price_msg"] = low_price_msg
        val json = Gson().toJson(map)
        return retrofit!!.service.cabinLowPriceReason(json)
    }

    /**
     * @description 提交机票低价原因
     * @param member_id 用户ID, dpt_city 出发城市, arr_city 到达城市, dpt_date 出发日期, low_price_msg 低价原因
     */
    fun planeLowPriceReason(
        member_id: String,
        dpt_city: String,
        arr_city: String,
        dpt_date: String,
        low_price_msg: String
    ): Observable<BaseResponse<Any>> {
        // This payload is built the same way as cabinLowPriceReason and differs only in the
        // endpoint it is sent to.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["dpt_city"] = dpt_city
        map["arr_city"] = arr_city
        map["dpt_date"] = dpt_date
        map["low_price_msg"] = low_price_msg
        val json = Gson().toJson(map)
        return retrofit!!.service.planeLowPriceReason(json)
    }

    /**
     * @description 机票低价搜索
     * @param bean 请求Bean
     */
    fun planeLowPrice(bean: PlaneSearchRequestBean): Observable<BaseResponse<PlaneSearchResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeLowPrice(json)
    }

    /**
     * @description 机票验价
     * @param bean 请求Bean
     */
    fun planeVerifyPrice(bean: PlaneVerifyPriceRequestBean): Observable<BaseResponse<PlaneVerifyPriceResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeVerifyPrice(json)
    }

    /**
     * @description 获取舱位行李
     * @param 用户ID、航司二字码、仓位代码、代码类型、仓位信息ID，是否有协议
     */
    fun planeLuggage(
        member_id: String,
        airline: String,
        cabin: String,
        cabin_type: String,
        cabin_info_uuid: String,
        have_agreement: Boolean
    ): Observable<BaseResponse<PlaneLuggageResponse>> {
        // have_agreement is a Boolean in the map, so Gson writes it as JSON true/false rather than
        // as a string.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["airline"] = airline
        map["cabin"] = cabin
        map["cabin_type"] = cabin_type
        map["cabin_info_uuid"] = cabin_info_uuid
        map["have_agreement"] = have_agreement

        val json = Gson().toJson(map)
        return retrofit!!.service.planeLuggage(json)
    }

    /**
     * @description 获取机票规则
     * @param bean 请求Bean
     */
    fun planeRule(bean: PlaneRuleRequestBean): Observable<BaseResponse<PlaneRuleResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeRule(json)
    }

    /**
     * @description 获取经停
     * @param 用户ID、出发日期、航班号
     */
    fun planeStop(
        member_id: String,
        dpt_date: String,
        flight_no: String
    ): Observable<BaseResponse<PlaneStopResponse>> {
        // The stop lookup is keyed by member, departure date and flight number. All three are
        // always sent.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["dpt_date"] = dpt_date
        map["flight_no"] = flight_no

        val json = Gson().toJson(map)
        return retrofit!!.service.planeStop(json)
    }

    /**
     * @description 获取可选仓位
     * @param bean 请求Bean
     */
    fun planeSearchTicket(bean: PlaneTicketRequestBean): Observable<BaseResponse<PlaneCabinResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeSearchTicket(json)
    }

    /**
     * @description 搜索机票
     * @param bean 请求Bean
     */
    fun planeSearch(bean: PlaneSearchRequestBean): Observable<BaseResponse<PlaneSearchResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeSearch(json)
    }

    /**
     * @description 取消航线关注
     * @param member_id 用户ID, arr_port_code 到达机场, dpt_port_code 出发机场, flt_no 航班号, query_date 查询日期
     */
    fun noFollowFlight(
        member_id: String,
        arr_port_code: String,
        dpt_port_code: String,
        flt_no: String,
        query_date: String
    ): Observable<BaseResponse<Any>> {
        // These keys match isFlightFollow, so the same five values identify a followed route in
        // both calls.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["arr_port_code"] = arr_port_code
        map["dpt_port_code"] = dpt_port_code
        map["flt_no"] = flt_no
        map["query_date"] = query_date

        val json = Gson().toJson(map)

        return retrofit!!.service.noFollowFlight(json)
    }

    /**
     * @description 关注航线
     * @param bean 请求Bean
     */
    fun followFlight(bean: FlightRequestBean): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(bean)

        return retrofit!!.service.followFlight(json)
    }

    /**
     * @description 是否航线关注
     * @param member_id 用户ID, arr_port_code 到达机场, dpt_port_code 出发机场, flt_no 航班号, query_date 查询日期
     */
    fun isFlightFollow(
        member_id: String,
        arr_port_code: String,
        dpt_port_code: String,
        flt_no: String,
        query_date: String
    ): Observable<BaseResponse<Any>> {
        // This payload is identical to noFollowFlight's. Only the endpoint differs.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["arr_port_code"] = arr_port_code
        map["dpt_port_code"] = dpt_port_code
        map["flt_no"] = flt_no
        map["query_date"] = query_date

        val json = Gson().toJson(map)
        return retrofit!!.service.isFlightFollow(json)
    }


    /**
     * @description 航线关注列表
     * @param 用户ID
     */
    fun flightFollowList(member_id: String): Observable<BaseResponse<FlightFollowListResponse>> {
        // member_id is the only field sent.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        val json = Gson().toJson(map)
        return retrofit!!.service.flightFollowList(json)
    }


    /**
     * @description 国内查询航班详情
     * @param dp_code 出发机场, ap_code 到达机场, fno 航班号, cno, d_date 出发日期
     */
    fun getFlightSecondDetail(
        dp_code: String,
        ap_code: String,
        fno: String,
        cno: String,
        d_date: String
    ): Observable<BaseResponse<FlightSecondDetailResponse>> {
        // These short key names are what this endpoint expects. They differ from the port keys
        // used by the follow calls.
        val map = HashMap<String, Any>()
        map["dp_code"] = dp_code
        map["ap_code"] = ap_code
        map["fno"] = fno
        map["cno"] = cno
        map["d_date"] = d_date

        val json = Gson().toJson(map)
        return retrofit!!.service.getFlightSecondDetail(json)
    }

    /**
     * @description 获取航班线路地图数据
     * @param flight_no 航班号, flight_date 航班日期, d_port_code 出发机场, a_port_code 到达机场
     */
    fun getFlightRouteMap(
        flight_no: String,
        flight_date: String,
        d_port_code: String,
        a_port_code: String
    ): Observable<BaseResponse<FlightRouteMapResponse>> {
        // This endpoint uses d_port_code/a_port_code, unlike the other route calls, so keys cannot
        // be shared between builders.
        val map = HashMap<String, Any>()
        map["flight_no"] = flight_no
        map["flight_date"] = flight_date
        map["d_port_code"] = d_port_code
        map["a_port_code"] = a_port_code

        val json = Gson().toJson(map)
        return retrofit!!.service.getFlightRouteMap(json)
    }

    /**
     * @description 获取飞机型号和属性数据
     * @param flight_no 航班号, depart_date 起飞日期, arrive_date 到达日期,
     * depart_port 出发机场, arrive_port 到达机场, oper_flight 实际承运航班
     */
    fun getFlightPlaneInfo(
        flight_no: String,
        depart_date: String,
        arrive_date: String,
        depart_port: String,
        arrive_port: String,
        oper_flight: String
    ): Observable<BaseResponse<FlightPlaneInfoResponse>> {
        // Six keys are always sent. An unknown oper_flight still appears as "" when the caller
        // passes an empty string.
        val map = HashMap<String, Any>()
        map["flight_no"] = flight_no
        map["depart_date"] = depart_date
        map["arrive_date"] = arrive_date
        map["depart_port"] = depart_port
        map["arrive_port"] = arrive_port
        map["oper_flight"] = oper_flight


        val json = Gson().toJson(map)
        return retrofit!!.service.getFlightPlaneInfo(json)
    }

    /**
     * @description 获取飞行时间或者飞行时钟
     * @param bean 请求Bean
     */
    fun getFlightWeather(bean: FlightWeatherRequestBean): Observable<BaseResponse<FlightTimeWeatherResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.getFlightWeather(json)
    }

    /**
     * @description 客票子订单查询接口-航班详情
     * @param bean 请求Bean
     */
    fun getFlightDetail(bean: FlightDetailRequestBean): Observable<BaseResponse<FlightDetailResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.getFlightDetail(json)
    }

    /**
     * @description 客票子订单查询接口-航班搜索
     * @param bean 请求Bean
     */
    fun doFlightSearch(bean: FlightSearchRequestBean): Observable<BaseResponse<FlightSearchResponse>> {
        val json = Gson().toJson(bean)
        return retrofit!!.service.doFlightSearch(json)
    }

    /**
     * @description 客票子订单查询接口-城市搜索
     * @param word_like 搜索内容, domestic 是否国内
     */
    fun airportCitiesSearch(
        word_like: String,
        domestic: Boolean
    ): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>> {
        // domestic is serialized as a JSON boolean.
        val map = HashMap<String, Any>()
        map["word_like"] = word_like
        map["domestic"] = domestic
        val json = Gson().toJson(map)
        return retrofit!!.service.airportCitiesSearch(json)
    }


    /**
     * @description 获取机票城市数据
     */
    fun getAirportCities(): Observable<BaseResponse<AirportCitiesResponse>> {
        return retrofit!!.service.getAirportCities("")
    }

    /**
     * @description 易宝支付下单
     * @param member_id 用户ID, order_id 订单ID, pay_channel 支付渠道, pay_sign 支付签名
     */
    fun payYeePay(
        member_id: String,
        order_id: String,
        pay_channel: String,
        pay_sign: String
    ): Observable<BaseResponse<Any>> {
        // pay_sign is forwarded as given. No signature is computed or checked here.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["order_id"] = order_id
        map["pay_channel"] = pay_channel
        map["pay_sign"] = pay_sign

        val json = Gson().toJson(map)
        return retrofit!!.service.payYeePay(json)
    }

    /**
     * @description 挂账机票的确认消息
     * @param member_id 用户ID, order_id 订单ID, pay_channel 支付渠道
     */
    fun payMonth(
        member_id: String,
        order_id: String,
        pay_channel: String
    ): Observable<BaseResponse<Any>> {
        // Unlike payYeePay, no signature field is sent.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["order_id"] = order_id
        map["pay_channel"] = pay_channel

        val json = Gson().toJson(map)
        return retrofit!!.service.payMonth(json)
    }

}
