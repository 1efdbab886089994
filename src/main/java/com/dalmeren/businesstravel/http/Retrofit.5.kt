package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.CreateInternationalFlightOrderParameter
import com.dalmeren.businesstravel.bean.FlightOrderListResponse
import com.dalmeren.businesstravel.bean.GoUnionPayResponse
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.UnionPayStatusResponse
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.CarMessageResponse
import com.dalmeren.businesstravel.bean.car.CreateUserOrderParameter
import com.dalmeren.businesstravel.bean.car.DriverNewLocationResponse
import com.dalmeren.businesstravel.bean.car.HistoryRoutePathResponse
import com.dalmeren.businesstravel.bean.car.NotFinishOrderResponse
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.bean.car.RoutePathResponse
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse
import com.dalmeren.businesstravel.bean.car.UserCarOrderResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.respone.AirportCitiesResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlanePayVerifyResponse
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.bean.supplement.SuppleApplyResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import com.dalmeren.businesstravel.manager.UserManager

import io.reactivex.Observable

// Request methods that build a JSON body from their arguments and call the service.
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl) {

    /**
     * The getter builds the instance on first read, using Global.Common.baseHostUrl as it is at
     * that moment. Assigning null makes the next read build a new instance from the current host
     * url.
     */
    companion object {
        // Shared instance, created with the base host url on first access.
        var retrofit: Retrofit? = null
            get() {
                if (field == null) {
                    field = Retrofit(Global.Common.baseHostUrl)
                }
                return field
            }

        /**
         * Holding the companion's lock here means two threads calling get() never both see null
         * and build two instances.
         */
        @Synchronized
        fun get(): Retrofit {
            // The getter assigns before it returns, so this never throws.
            return retrofit!!
        }
    }

    fun getApplyList(bill_person_id: String, use_person_id: String, pageNum: Int, pageSize: Int): Observable<BaseResponse<SuppleApplyResponse>> {
        // Each body is a HashMap turned into one JSON object string by a fresh Gson. HashMap keeps
        // no insertion order, so key order in the JSON is not the order written here.
        val hashMap = HashMap<String, Any?>()
        hashMap["bill_person_id"] = bill_person_id
        hashMap["use_person_id"] = use_person_id
        // Parameter names are camelCase but the JSON keys are snake_case, e.g. pageNum 2 goes out
        // as "page_num":2.
        hashMap["page_num"] = pageNum
        hashMap["page_size"] = pageSize
        // Requests go through the shared companion instance rather than this one. If retrofit is
        // reassigned, later calls use the new instance and its host.
        return retrofit!!.service.getApplyList(Gson().toJson(hashMap))
    }

    fun searchAirportCity(word_like: String, domestic: Boolean): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["word_like"] = word_like
        hashMap["domestic"] = domestic
        return retrofit!!.service.searchAirportCity(Gson().toJson(hashMap))
    }

    fun getAirportCity(): Observable<BaseResponse<AirportCitiesResponse>> {
        return retrofit!!.service.getAirportCity("")
    }

    fun getInterAirportCity(is_domestic: Boolean): Observable<BaseResponse<AirportCitiesResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["domestic"] = is_domestic
        return retrofit!!.service.getInterAirportCity(Gson().toJson(hashMap))
    }

    fun getInvoiceDetail(id: String): Observable<BaseResponse<InvoiceEnterParameter>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = id
        return retrofit!!.service.getInvoiceDetail(Gson().toJson(hashMap))
    }

    fun getFlightInsurance(
        member_id: String,
        is_private: Boolean,
        insurance_product: String,
        is_fly_insur_product: Boolean? = false
    ): Observable<BaseResponse<PlaneInsuranceResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = member_id
        hashMap["is_private"] = is_private
        hashMap["insurance_product"] = insurance_product
        // Gson's default setup leaves out map entries whose value is null. Passing null drops
        // "is_fly_insur_product" from the body, while the default sends false.
        hashMap["is_fly_insur_product"] = is_fly_insur_product
        return retrofit!!.service.getFlightInsurance(Gson().toJson(hashMap))
    }

    fun getPassengers(ids: ArrayList<String>): Observable<BaseResponse<MemberListResponse>> {
        val hashMap = HashMap<String, Any?>()
        // confirm_certificate_ids is serialized as a JSON array in list order. An empty list sends
        // [].
        hashMap["pre_member_id"] = UserManager.getUserId()
        hashMap["confirm_certificate_ids"] = ids
        return retrofit!!.service.reserveGetMemberNew(Gson().toJson(hashMap))
    }

    fun createInternationalFlightOrder(parameter: CreateInternationalFlightOrderParameter): Observable<BaseResponse<OrderSucceedResponse>> {
        // The whole bean is serialized, so the JSON keys come from its field names or their Gson
        // annotations, not from this class.
        return retrofit!!.service.createInternationalFlightOrder(Gson().toJson(parameter))
    }

    fun getFlightOrderList(page: Int, limit: Int, select_status: String, is_domestic: String): Observable<BaseResponse<FlightOrderListResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["page"] = page
        hashMap["limit"] = limit
        // The user id is read each time the body is built, so it always belongs to whoever is
        // logged in at that moment.
        hashMap["member_id"] = UserManager.getUserId()
        hashMap["select_status"] = select_status
        // This value is fixed and callers can't change it.
        hashMap["request_id"] = "3"
        // is_domestic is a String here and goes out quoted ("true"), whereas getInterAirportCity
        // sends "domestic" as a JSON boolean.
        hashMap["is_domestic"] = is_domestic
        return retrofit!!.service.getFlightOrderList(Gson().toJson(hashMap))
    }

    fun getFlightOrderDetail(order_no: String): Observable<BaseResponse<PlaneOrderDetailResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = UserManager.getUserId()
        hashMap["order_no"] = order_no
        return retrofit!!.service.getFlightOrderDetail(Gson().toJson(hashMap))
    }

    fun cancelInternationalFlightOrder(order_no: String): Observable<BaseResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = UserManager.getUserId()
        hashMap["order_no"] = order_no
        return retrofit!!.service.cancelInternationalFlightOrder(Gson().toJson(hashMap))
    }

    fun carOrderCancel(orderId: String, cancelReason: String): Observable<BaseResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = orderId
        hashMap["cancel_reason"] = cancelReason
        return retrofit!!.service.carOrderCancel(Gson().toJson(hashMap))
    }

    fun applyBusTicket(
        from_city: String,
        to_city: String,
        from_date: String,
        number_of_bus: String,
        telephone: String,
        member_id: String,
        is_need_car: Boolean
    ): Observable<BaseResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["from_city"] = from_city
        hashMap["to_city"] = to_city
        hashMap["from_date"] = from_date
        hashMap["number_of_bus"] = number_of_bus
        hashMap["telephone"] = telephone
        hashMap["member_id"] = member_id
        hashMap["is_need_car"] = is_need_car
        return retrofit!!.service.applyBusTicket(Gson().toJson(hashMap))
    }

    fun planePayVerify(member_id: String, order_no: String): Observable<BaseResponse<PlanePayVerifyResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = member_id
        hashMap["order_no"] = order_no
        return retrofit!!.service.planePayVerify(Gson().toJson(hashMap))
    }

    fun getUnionPay(type: String, local_order_id: String, business_type: String): Observable<BaseResponse<GoUnionPayResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["type"] = type
        hashMap["local_order_id"] = local_order_id
        hashMap["business_type"] = business_type
        return retrofit!!.service.getUnionPay(Gson().toJson(hashMap))
    }

    fun checkOrderStatus(type: String,local_order_id: String,business_type: String): Observable<BaseResponse<UnionPayStatusResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["type"] = type
        hashMap["local_order_id"] = local_order_id
        hashMap["business_type"] = business_type
        return retrofit!!.service.checkOrderStatus(Gson().toJson(hashMap))
    }

    fun notFinishedOrder(): Observable<BaseResponse<NotFinishOrderResponse>> {
        // "{}" is an empty JSON object: the call sends no fields at all.
        return retrofit!!.service.notFinishedOrder("{}")
    }

    fun deleteApproval(apply_id: String): Observable<BaseResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["apply_id"] = apply_id
        // operation_type is fixed for this call and is not taken from the caller.
        hashMap["operation_type"] = "deleteApproval"
        return retrofit!!.service.deleteApproval(Gson().toJson(hashMap))
    }

    fun getCommonAddress(): Observable<BaseResponse<ArrayList<AddressMapInfo>>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = UserManager.getUserId()
        return retrofit!!.service.getCommonAddress(Gson().toJson(hashMap))
    }

    fun addCommonAddress(city_name: String,city_area_num: String,simple_address: String,address: String,latitude: String,longitude: String): Observable<BaseResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["city_name"] = city_name
        hashMap["city_area_num"] = city_area_num
        hashMap["simple_address"] = simple_address
        hashMap["address"] = address
        // Coordinates are passed as strings, so the JSON carries them quoted rather than as
        // numbers.
        hashMap["latitude"] = latitude
        hashMap["longitude"] = longitude
        return retrofit!!.service.addCommonAddress(Gson().toJson(hashMap))
    }

    fun deleteCommonAddress(id: String): Observable<BaseResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = id
        return retrofit!!.service.deleteCommonAddress(Gson().toJson(hashMap))
    }

    fun getFlightInfo(flight_num: String,flight_date: String): Observable<BaseResponse<SearchFlightResponse>> {
        val hashMap = HashMap<String, Any?>()
        // The argument order does not match the key names. flight_date goes out as "dpt_date" and
        // flight_num as "flight_no".
        hashMap["dpt_date"] = flight_date
        hashMap["flight_no"] = flight_num
        return retrofit!!.service.getFlightInfo(Gson().toJson(hashMap))
    }

    fun createUserCarOrder(mCreateUserOrderParameter: CreateUserOrderParameter): Observable<BaseResponse<UserCarOrderResponse>> {
        return retrofit!!.service.createUserCarOrder(Gson().toJson(mCreateUserOrderParameter))
    }

    fun getRecommendTarget(
        city_name: String,
        lng: String,
        lat: String,
        address: String,
        probe_adsorption_type: String,
        geofence_point_type: String
    ): Observable<BaseResponse<RecommendTargetResponse>> {
        // Unlike the other methods, this map only takes non-null values, so every key is always
        // present in the body.
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["city_name"] = city_name
        hashMap["lng"] = lng
        hashMap["lat"] = lat
        hashMap["address"] = address
        hashMap["probe_adsorption_type"] = probe_adsorption_type
        hashMap["geofence_point_type"] = geofence_point_type
        return retrofit!!.service.getRecommendTarget(Gson().toJson(hashMap))
    }

    fun getRoutePath(origin: String, destination: String, version: String): Observable<BaseResponse<RoutePathResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["origin"] = origin
        hashMap["destination"] = destination
        hashMap["version"] = version
        return retrofit!!.service.getRoutePath(Gson().toJson(hashMap))
    }

    fun getDriverGeo(order_id: String,first_request: String, version: String): Observable<BaseResponse<DriverNewLocationResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = order_id
        hashMap["first_request"] = first_request
        hashMap["version"] = version
        return retrofit!!.service.getDriverGeo(Gson().toJson(hashMap))
    }

    fun getCarMessage(order_id: String): Observable<BaseResponse<CarMessageResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = order_id
        return retrofit!!.service.getCarMessage(Gson().toJson(hashMap))
    }

    fun getHistoryRoutePath(order_id: String): Observable<BaseResponse<HistoryRoutePathResponse>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = order_id
        return retrofit!!.service.getHistoryRoutePath(Gson().toJson(hashMap))
    }
}
