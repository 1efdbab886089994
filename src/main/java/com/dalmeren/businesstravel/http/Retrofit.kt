/*
 * Builds the request bodies for the app's backend calls. Each method turns its arguments, a
 * request bean or a caller-supplied map into JSON and returns the Observable from the matching
 * service method. Every method reaches the service through the companion's lazily created shared
 * instance, never through `this`, so each instance routes to whichever instance the companion
 * currently holds. Nothing here subscribes, retries or inspects a response; the caller subscribes.
 * Gson leaves out null map values by default, so passing null for a nullable argument removes its
 * key, while an empty string sends the key with an empty value. A few methods pass a caller-built
 * string straight through, and one sends a multipart file instead of JSON.
 */
package com.dalmeren.businesstravel.http

import com.google.gson.Gson
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleParameter
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelPromoteResponse
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeResponse
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.RefundInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit
import io.reactivex.Observable
import com.dalmeren.businesstravel.bean.MonthPayInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306ListResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.car.CarTravelerMemberInfo
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarListResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarResponse
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.TrainGradeResponse
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse
import com.dalmeren.businesstravel.bean.common.CostCenterResponse
import com.dalmeren.businesstravel.bean.common.DepartmentResponse
import com.dalmeren.businesstravel.bean.common.ProjectResponse
import com.dalmeren.businesstravel.bean.hotel.DiDiInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.InvoiceListResponse
import com.dalmeren.businesstravel.bean.invoice.OcrInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.reimbursement.CostSettingResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExamineReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.MyPayeeResponse
import com.dalmeren.businesstravel.bean.reimbursement.OrderReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementListResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.dalmeren.businesstravel.bean.ExamineDetailResponse
import com.dalmeren.businesstravel.bean.InternationFlightResponse
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.MyTripResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyInvoiceParameter
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResponse
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.bean.supplement.CreateSupplementParameter
import com.dalmeren.businesstravel.bean.supplement.FeeTypeResponse
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.bean.supplement.StandardResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleListResponse
import com.dalmeren.businesstravel.bean.supplement.SupplementPersonResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResponse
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
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlanePayVerifyResponse
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.bean.supplement.SuppleApplyResponse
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
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.bean.respone.MessageListResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse
import com.dalmeren.businesstravel.bean.ApplyTypeResponse
import com.dalmeren.businesstravel.bean.VerifyMemberResponse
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
import com.dalmeren.businesstravel.bean.respone.CreateExamineResultBean
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.bean.respone.ExamineStandardResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse
import com.dalmeren.businesstravel.bean.respone.SearchTrainCitiesBean
import com.dalmeren.businesstravel.bean.respone.TrainCitiesResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.bean.invoice.PlanOrderResponse
import com.dalmeren.businesstravel.bean.request.FlightDetailRequestBean
import com.dalmeren.businesstravel.bean.request.FlightRequestBean
import com.dalmeren.businesstravel.bean.request.FlightSearchRequestBean
import com.dalmeren.businesstravel.bean.request.FlightWeatherRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneOrderListRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneStandardCheckRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneTicketRequestBean
import com.dalmeren.businesstravel.bean.request.PlaneVerifyPriceRequestBean
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResponse
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse
import com.dalmeren.businesstravel.bean.respone.FlightTimeWeatherResponse
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse
import com.dalmeren.businesstravel.bean.respone.PlaneCreateOrderResponse
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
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
import com.dalmeren.businesstravel.bean.request.AddMemberRequestResponse
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.request.ReserveMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.AddMemberResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberSearchResultBean
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.SearchMemberResultResponse
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.bean.respone.WxPayResponse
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
import com.dalmeren.businesstravel.bean.CountryCodeInfo
import com.dalmeren.businesstravel.bean.car.CarAirportResponse
import com.dalmeren.businesstravel.bean.hotel.ApplyRoomSharingRequest
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.bean.internationalhotel.HomeConfigurationCityResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalBookOrderResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalCustomerInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelStandardResponse
import com.dalmeren.businesstravel.bean.invoice.OpenInvoiceConfig
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.bean.car.DestinationPriceResponse
import com.dalmeren.businesstravel.bean.car.ShowSenceResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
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
import com.dalmeren.businesstravel.bean.respone.MoreCabinPriceResponse
import com.dalmeren.businesstravel.bean.respone.ViolationOverproof

/**
 * Each call below packs its arguments into a JSON string with Gson and hands that one string to
 * the matching method on the companion instance's service.
 */
// Request methods that build a JSON body from their arguments and call the service.
/**
 * Single client wrapper for the ticket endpoints. Each method turns its arguments into one JSON
 * string and hands it to the matching service call. The constructor is private, so only the
 * companion creates instances.
 */
// The companion object gives access to the shared instance; the request methods build a
// parameter map, serialise it to JSON and pass it to the service.
/*
 * Request methods build a parameter map, serialise it to JSON and call the
 * matching endpoint of the shared instance's service.
 */
/**
 * Singleton wrapper over the service. Every call builds a map, serializes it with Gson to a JSON
 * string and passes that string to the matching service method. The service never receives the map
 * itself.
 */
// API request methods that build a JSON body from their arguments and call the matching service endpoint.
class Retrofit private constructor(hostUrl: String) : BaseNetWorkerRetrofit<Service>(hostUrl, Service::class.java) {

    /**
     * Paging values are Kotlin Ints, so they go out as JSON numbers. For example, page_index 1 and
     * page_size 20 give "page_index":1,"page_size":20. public_and_private_flag defaults to 0.
     * Passing null for it drops the key entirely, because Gson skips null map values.
     * getCollectList builds exactly the same body but sends it to a different service call.
     */
    fun queryHotel(
        city_id: String,
        page_index: Int,
        page_size: Int,
        public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<HotelListResponse>> {

        // The map's value type is nullable because public_and_private_flag may be null; all other
        // values are non-null.
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["page_index"] = page_index
        map["page_size"] = page_size
        map["public_and_private_flag"] = public_and_private_flag


        // A new Gson instance is created per call. Field order in the resulting JSON follows
        // HashMap iteration, not the order of the puts above, so this code does not fix the key
        // order.
        val json = Gson().toJson(map)


        // `retrofit` is the companion property. Its getter creates the shared instance on first
        // read, so this `!!` sees a non-null value. The Observable is returned without being
        // subscribed.
        return retrofit!!.service.queryHotel(json)

    }

    /**
     * Both ids are non-null Strings, so the map is typed HashMap<String, Any> and both keys are
     * always present in the body.
     */
    fun addOrUpdateHotel(hotel_id: String, member_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["hotel_id"] = hotel_id
        map["member_id"] = member_id

        val json = Gson().toJson(map)


        return retrofit!!.service.addOrUpdateHotel(json)
    }

    /**
     * Sends the city id and the city name together. Neither value is checked here, so an empty
     * name still goes out as "city_name":"".
     */
    fun loadPoi(city_id: String, city_name: String): Observable<BaseResponse<HotelLoadPOIResponse>> {

        val map = HashMap<String, Any>()
        map["city_id"] = city_id
        map["city_name"] = city_name


        val json = Gson().toJson(map)


        return retrofit!!.service.loadPoi(json)

    }

    /**
     * The keyword is sent as given. An empty keyword still produces "keyword":"" rather than
     * omitting the key, so any handling of blank searches is left to the caller or the server.
     */
    fun getSuggest(city_id: String, keyword: String): Observable<BaseResponse<HotelSuggestResponse>> {
        val map = HashMap<String, Any>()
        map["city_id"] = city_id
        map["keyword"] = keyword


        val json = Gson().toJson(map)


        return retrofit!!.service.getSuggest(json)

    }

    /**
     * Serialises the whole parameter bean, so the JSON keys come from the bean's field names (or
     * any Gson annotations on them), not from this method. Null fields in the bean are left out of
     * the body.
     */
    fun getHotelList(parameter: HotelListParameter): Observable<BaseResponse<HotelListResponse>> {

        val json = Gson().toJson(parameter)


        return retrofit!!.service.getHotelList(json)
    }


    /**
     * Optional ids default to "" and coupon_no_list defaults to an empty list, so by default they
     * are sent as "" and []. Passing null instead drops those keys. room_count is a String and
     * therefore goes out quoted. For example, "2" becomes "room_count":"2", not a number.
     */
    fun getBookOrder(
        apply_detail_id: String? = "", arrive_time: String, hotel_id: String,
        hotel_uuid: String? = "", in_date: String, out_date: String, rate_plan_id: String,
        room_count: String, room_type_id: String, room_uuid: String, trip_user_id: String? = "",
        bussiness_type: String? = "", rate_plan_uuid: String? = "",
        coupon_no_list: ArrayList<String>? = arrayListOf()
    ): Observable<BaseResponse<BookOrderResponse>> {
        val map = HashMap<String, Any?>()
        map["apply_detail_id"] = apply_detail_id
        map["arrive_time"] = arrive_time
        map["hotel_id"] = hotel_id
        map["hotel_uuid"] = hotel_uuid
        map["in_date"] = in_date
        map["out_date"] = out_date
        map["rate_plan_id"] = rate_plan_id
        map["room_type_id"] = room_type_id
        map["room_uuid"] = room_uuid
        map["room_count"] = room_count
        map["trip_user_id"] = trip_user_id
        map["bussiness_type"] = bussiness_type
        map["rate_plan_uuid"] = rate_plan_uuid
        map["coupon_no_list"] = coupon_no_list


        // The coupon list is serialised as a JSON array of strings. The map holds a reference to
        // the caller's list, and nothing here copies it.
        val json = Gson().toJson(map)


        return retrofit!!.service.getBookOrder(json)
    }


    /**
     * page_num is a String while page_size is an Int. So page 1 with 20 rows serialises as
     * "page_num":"1","page_size":20. belong_status and domestic default to "0" and "1" and are
     * sent unless the caller passes null. The other filters default to "" and are sent as empty
     * strings.
     */
    fun getHotelOrderList(
        page_num: String, page_size: Int, order_time_sta: String? = "", order_time_end: String? = "",
        liv_in_date: String? = "", live_out_date: String? = "", order_status: String? = "",
        search_key: String? = "", sort_rule: String? = "", search_type: String? = "", version: String? = "",
        belong_status: String? = "0", domestic: String? = "1"
    ): Observable<BaseResponse<HotelOrderListResponse>> {


        val map = HashMap<String, Any?>()
        map["page_num"] = page_num
        map["page_size"] = page_size
        map["order_time_sta"] = order_time_sta
        map["order_time_end"] = order_time_end
        map["liv_in_date"] = liv_in_date
        map["live_out_date"] = live_out_date
        map["order_status"] = order_status
        map["search_key"] = search_key
        map["sort_rule"] = sort_rule
        map["search_type"] = search_type
        map["version"] = version
        map["belong_status"] = belong_status
        map["domestic"] = domestic



        val json = Gson().toJson(map)


        return retrofit!!.service.getHotelOrderList(json)
    }

    /**
     * Single-key body holding the order id.
     */
    fun getHotelOrderDetail(order_id: String): Observable<BaseResponse<HotelOrderDetailResponse>> {


        val map = HashMap<String, Any>()
        map["order_id"] = order_id




        val json = Gson().toJson(map)


        return retrofit!!.service.getHotelOrderDetail(json)
    }


    /**
     * Sends the same one-key body as getHotelOrderDetail, to the cancel call.
     */
    fun cancelOrder(order_id: String): Observable<BaseResponse<Any>> {

        val map = HashMap<String, Any>()
        map["order_id"] = order_id




        val json = Gson().toJson(map)


        return retrofit!!.service.cancelOrder(json)
    }

    /**
     * Same single-key body as cancelOrder, sent to a different service call.
     */
    fun deleteOrder(order_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id

        val json = Gson().toJson(map)


        return retrofit!!.service.deleteOrder(json)

    }

    /**
     * Same one-key order body again; only the service call and the response type differ.
     */
    fun getUnsubscribeList(order_id: String): Observable<BaseResponse<HotelUnsubscribeResponse>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id

        val json = Gson().toJson(map)


        return retrofit!!.service.getUnsubscribeList(json)
    }

    /**
     * Identical keys and defaults to queryHotel; only the service call differs.
     */
    fun getCollectList(
        city_id: String,
        page_index: Int,
        page_size: Int,
        public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<HotelListResponse>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["page_index"] = page_index
        map["page_size"] = page_size
        map["public_and_private_flag"] = public_and_private_flag

        val json = Gson().toJson(map)


        return retrofit!!.service.getCollectList(json)

    }

    /**
     * The whole list goes under the singular key hotel_id. Two ids serialise as
     * "hotel_id":["a","b"]. An empty list is still sent, as [].
     */
    fun deleteCollectList(hotel_id: ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["hotel_id"] = hotel_id

        val json = Gson().toJson(map)
        return retrofit!!.service.deleteCollectList(json)


    }

    /**
     * Builds the same list-under-hotel_id body as deleteCollectList, for a different service call.
     */
    fun deleteInList(hotel_id: ArrayList<String>): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["hotel_id"] = hotel_id

        val json = Gson().toJson(map)

        return retrofit!!.service.deleteInList(json)

    }

    /**
     * apply_type follows a defaulted parameter. A positional call must therefore also pass the
     * refund list; otherwise apply_type has to be passed by name. Each RefundInfo is serialised
     * from its fields. A null list drops the key, while the default empty list sends [].
     */
    fun unOrderCheckOut(
        order_id: String, refund_room_night_info_list: ArrayList<RefundInfo>? = arrayListOf()
        , apply_type: String
    ): Observable<BaseResponse<Any>> {

        val map = HashMap<String, Any?>()
        map["order_id"] = order_id
        map["refund_room_night_info_list"] = refund_room_night_info_list
        map["apply_type"] = apply_type

        val json = Gson().toJson(map)

        return retrofit!!.service.unOrderCheckOut(json)

    }

    /**
     * Two separate member-id lists are sent as JSON arrays: passenger_member_ids and
     * room_passenger_member_id. apply_detail_id sits between required parameters, so callers that
     * skip it must name the later arguments. Its default "" and book_uuid's default "" are sent as
     * empty strings, and price stays a String.
     */
    fun checkViolation(
        member_id: String, passenger_member_ids: ArrayList<String>, check_in_date: String, check_out_date: String,
        city_id: String, price: String, apply_detail_id: String? = "", room_passenger_member_id: ArrayList<String>,
        category: String, book_uuid: String? = ""
    ): Observable<BaseResponse<HotelViolationResponse>> {
        val map = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["passenger_member_ids"] = passenger_member_ids
        map["check_in_date"] = check_in_date
        map["check_out_date"] = check_out_date
        map["city_id"] = city_id
        map["price"] = price
        map["apply_detail_id"] = apply_detail_id
        map["room_passenger_member_id"] = room_passenger_member_id
        map["category"] = category
        map["book_uuid"] = book_uuid

        val json = Gson().toJson(map)


        return retrofit!!.service.checkViolation(json)
    }

    /**
     * The handle parameter bean is serialised as-is. Its field names become the JSON keys and its
     * null fields are omitted.
     */
    fun orderHandle(mHandleParameter: HotelOrderHandleParameter): Observable<BaseResponse<HotelOrderHandleResponse>> {


        val json = Gson().toJson(mHandleParameter)


        return retrofit!!.service.orderHandle(json)

    }

    /**
     * One-key body with the order id, sent to the order-check call.
     */
    fun orderCheck(order_id: String): Observable<BaseResponse<Any>> {
        val map = HashMap<String, Any>()
        map["order_id"] = order_id


        val json = Gson().toJson(map)


        return retrofit!!.service.orderCheck(json)

    }

    /**
     * Adds a fixed "type":"2" that callers cannot change. getTravelStandardsIntlHotel builds a
     * similar body with its own fixed type and takes member_id from UserManager instead.
     * apply_detail_id defaults to "" and is then sent empty; passing null omits it.
     */
    fun getTravelStandardsNew(
        member_id: String, passenger_member_ids: ArrayList<String>, apply_detail_id: String? = "",
        arrive_city_id: String, check_in_date: String
    ): Observable<BaseResponse<HotelNewStandardResponse>> {


        val map = HashMap<String, Any?>()
        map["type"] = "2"
        map["member_id"] = member_id
        map["passenger_member_ids"] = passenger_member_ids
        map["apply_detail_id"] = apply_detail_id
        map["arrive_city_id"] = arrive_city_id
        map["check_in_date"] = check_in_date

        val json = Gson().toJson(map)

        return retrofit!!.service.getTravelStandardsNew(json)
    }

    /**
     * The response wraps a list rather than a single object. public_and_private_flag behaves as in
     * queryHotel: the default is 0, and null drops the key.
     */
    fun queryOnceOwnedHotel(
        city_id: String, public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<ArrayList<HotelHomeCollectAndInResponse>>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["public_and_private_flag"] = public_and_private_flag


        val json = Gson().toJson(map)


        return retrofit!!.service.queryOnceOwnedHotel(json)


    }

    /**
     * type is fixed to "1" and new_edition to true. new_edition goes out as the JSON boolean true,
     * not a string. The caller controls only city_id, position and the flag.
     */
    fun getPromoteHotel(
        city_id: String, position: String, public_and_private_flag: Int? = 0
    ): Observable<BaseResponse<HotelPromoteResponse>> {
        val map = HashMap<String, Any?>()
        map["city_id"] = city_id
        map["type"] = "1"
        map["new_edition"] = true //新版本接口
        map["position"] = position
        map["public_and_private_flag"] = public_and_private_flag


        val json = Gson().toJson(map)


        return retrofit!!.service.getPromoteHotel(json)


    }


    /**
     * 获取商旅退改签送改详情
     */
    fun getUnHotelDetail(order_id:String): Observable<BaseResponse<ArrayList<HotelUnsubscribeInfo>>>? {
        // Uses getRetrofit() rather than the property directly; both reach the same lazily created
        // instance. The return type is declared nullable, so Kotlin callers need a safe call or
        // `!!` on the result.
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["order_id"]=order_id
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getUnHotelDetail(json)
    }


    /**
     * 获取出差用车价格
     */
    fun getBusinessCarData(memberId:String,travelerMemberPhone:String,applyDetailId:String?="",travelerMemberInfoList:ArrayList<CarTravelerMemberInfo>?= ArrayList(),senceType:String): Observable<BaseResponse<UseCarResponse>>?{

        // Keys here are camelCase (memberId, applyDetailId), unlike the snake_case keys in most
        // other methods. The two optional values are added only when present. For example,
        // applyDetailId "" and an empty list give a body with just memberId, travelerMemberPhone
        // and senceType.
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["memberId"] = memberId
        map["travelerMemberPhone"] = travelerMemberPhone
        // Both a null and an empty applyDetailId skip the key, so the server never receives an
        // empty applyDetailId from this method.
        if(applyDetailId!=null&&applyDetailId.length>0){
            map["applyDetailId"] = applyDetailId
        }
        // An empty traveler list is left out rather than sent as []. A non-empty list is
        // serialised element by element from CarTravelerMemberInfo's fields.
        if(travelerMemberInfoList!=null&&!travelerMemberInfoList.isEmpty()){
           map["travelerMemberInfoList"] = travelerMemberInfoList
        }
        map["senceType"] = senceType
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getBusinessCarData(json)
    }

    /**
     * 获取私人用车价格
     */
    fun getPersonalCarData(memberId:String): Observable<BaseResponse<UseCarResponse>>?{
        // The memberId parameter is sent under snake_case member_id. This differs from
        // getBusinessCarData, which sends the same value as memberId.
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
        // page and limit are Strings and go out quoted. Every optional filter defaults to "" and
        // is sent as an empty string; passing null removes that filter's key instead.
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["page"]=page
        map["limit"]=limit
        map["member_id"]=member_id
        map["order_reserver_type"]=order_reserver_type
        map["order_list_type"]=order_list_type
        map["search_content"]=search_content
        map["sort_content"]=sort_content
        map["sort_type"]=sort_type
        map["screen_type"]=screen_type
        map["start_time"]=start_time
        map["end_time"]=end_time
        map["belong_status"]=belong_status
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
        // The map is declared with the fully qualified java.util.HashMap, which is the same class
        // the file imports. It holds the member and order ids.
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
        // orderId is nullable. When it is null, order_id is missing from the body while member_id
        // is still sent.
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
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
        // The customers list goes out as a JSON array next to the single check-in date.
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["in_date"] = in_date
        map["customers"] = customers

        val json = Gson().toJson(map)
        return getRetrofit()!!.service.orderCheckTheSame(json)
    }

    /**
     * 是否需要发送月结支付验证码
     */
    fun isSendMonthCode(phone: String, member_id: String): Observable<BaseResponse<MonthPayInfo>>{
        // Sends the same two-key body as sendMonthCode. Nothing here enforces calling this check
        // first or any order among the three month-code calls.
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
        // Same phone and member body as isSendMonthCode, sent to the send call.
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
        // Adds the entered code to the same phone and member pair used by the two calls above.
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
        // All three values are sent as strings. The date format is whatever the caller passes;
        // this method does not parse or check the dates.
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
        // member_id comes from UserManager at call time, not from a parameter. The Int type
        // becomes card_type as a JSON number. A null search drops name, while the default "" sends
        // it empty.
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = UserManager.getUserId()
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
        // Both values default to "". Passing null drops a key, so calling with no arguments sends
        // "token":"" and "member_id":"".
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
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
        // member_id is taken from UserManager. isPersonal is sent as the boolean is_private. The
        // price list goes under ticket_prices, and a null list omits that key. source_type
        // defaults to "1" and is_children to "".
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = UserManager.getUserId()
        map["service_type"] = service_type
        map["is_private"] = isPersonal
        map["source_type"] = source_type
        map["is_children"] = is_children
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

        // The account password is placed into the JSON body exactly as passed; nothing here
        // transforms it.
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["account_name"] = account_name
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
        // One-key body; the account list is looked up by member id only.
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
        // Same member and account body as deleteLogin12306; only the service call differs.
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
        // Identical body to outLogin12306, sent to the delete call.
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
        // Sends the three validation strings unchanged. Which values are valid is decided by the
        // server.
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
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
        // The nine required values are always sent. The four optional ones default to "" and are
        // then sent as empty strings; null removes them.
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
        // The passenger list is serialised element by element from AddOrUpdatePassengerInfo. Key
        // hanle_type carries the parameter of the same name. refresh_status defaults to "".
        var map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["member_id"] = member_id
        map["account_name"] = account_name
        map["hanle_type"] = hanle_type
        map["common_passenger_list"] = common_passenger_list
        map["refresh_status"] = refresh_status
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.addOrUpdateCommonPassenger(json)
    }


  //删除12306乘车人
    fun delete12306Passenger(
        member_id: String,
        account_name: String,
        passenger_name: String,
        passenger_type: String,
        id_type: String,
        id_no: String
    ): Observable<BaseResponse<Login12306Response>> {
        // The map is built inside `let`. The block's last expression, the JSON string, becomes
        // `json`, so the map itself never escapes this method.
        val json: String = HashMap<String, Any>().let {
            it["member_id"] = member_id
            it["account_name"] = account_name
            it["passenger_name"] = passenger_name
            it["passenger_type"] = passenger_type
            it["id_type"] = id_type
            it["id_no"] = id_no
            Gson().toJson(it)
        }
        return retrofit!!.service.delete12306Passenger(json)
    }

  //查询12306乘车人
    fun get12306PassengerList(
        member_id: String,
        account_name: String,
        travel_type: String
    ): Observable<BaseResponse<Common12306PassengerResponse>> {
        // Same let-based build as delete12306Passenger, with three string keys.
        val json: String = HashMap<String, Any>().let {
            it["member_id"] = member_id
            it["account_name"] = account_name
            it["travel_type"] = travel_type
            Gson().toJson(it)
        }
        return retrofit!!.service.get12306PassengerList(json)
    }

  //首次绑定12306
    fun firstBinding12306(member_id: String): Observable<BaseResponse<Login12306Response>> {
        // One-key body built inside `let`; only the member id is sent.
        val json: String = HashMap<String, Any>().let {
            it["member_id"] = member_id
            Gson().toJson(it)
        }
        return retrofit!!.service.firstBinding12306(json)
    }

//根据车次查询
 fun getTrainByCode(requestBody: HashMap<String, Any>): Observable<BaseResponse<TrainGradeResponse>> {
        // The caller chooses every key and value. Entries with null values are dropped by Gson.
        val json = Gson().toJson(requestBody)
          return retrofit!!.service.getTrainByCode(json)
     }

    //查询车次经停站
    fun trainStopStation(
        train_code: String,
        from_date: String,
        from_station_name: String,
        arrive_station_name: String,
        train_no: String
    ): Observable<BaseResponse<QueryStopStationResponse>> {
        // All five values are required non-null Strings, so every key is always sent.
        val json: String = HashMap<String, Any>().let {
            it["train_code"] = train_code//车次
            it["from_date"] = from_date//出发日期
            it["from_station_name"] = from_station_name//出发站
            it["arrive_station_name"] = arrive_station_name//到达站
            it["train_no"] = train_no//列车编号
            Gson().toJson(it)
        }
        return retrofit!!.service.trainStopStation(json)
    }


    //选择联系人
    fun setConfirmPassengers(requestBody: String): Observable<BaseResponse<ChooseMemberResponse>> {
        // Passes the caller's string straight through without validation. The caller must already
        // have produced the JSON body.
        return retrofit!!.service.setConfirmPassengers(requestBody)
    }

    //选择联系人
    fun getConfirmPassengersNew(confirm_member_ids: ArrayList<String>): Observable<BaseResponse<ChooseMemberResponse>> {


        // Builds the body itself and reuses the same service call as setConfirmPassengers. The
        // member id is taken from UserManager, and the confirmed ids go out as an array.
        val json: String = HashMap<String, Any>().let {
            it["member_id"] = UserManager.getUserId()
            it["confirm_member_ids"] = confirm_member_ids
            Gson().toJson(it)
        }
        return retrofit!!.service.setConfirmPassengers(json)
    }

    fun getMemberList(
        contact_member_id: String,
        is_private: Boolean? = false,
        business_type:String,
    ): Observable<BaseResponse<MemberListResponse>> {
        // is_private defaults to false and is sent as a boolean. Passing null drops it, while
        // business_type is always sent.
        val json = HashMap<String, Any?>().let {
            it["contact_member_id"] = contact_member_id
            it["is_private"] = is_private
            it["business_type"] = business_type
            Gson().toJson(it)
        }
        return retrofit!!.service.getMemberList(json)
    }


    //发送验证码接口
    fun sendLoginVerifyCode(phone: String): Observable<BaseResponse<Any>> {
        // Single phone key. No format check happens here.
        val json: String = HashMap<String, Any>().let {
            it["phone"] = phone
            Gson().toJson(it)
        }
        return retrofit!!.service.sendLoginVerifyCode(json)
    }


    //验证验证码接口
    fun checkVerifyCode(phone: String, code: String): Observable<BaseResponse<Any>> {
        // The code parameter is sent under check_code, not under code.
        val json = HashMap<String, Any?>().let {
            it["phone"] = phone
            it["check_code"] = code
            Gson().toJson(it)
        }
        return retrofit!!.service.checkVerifyCode(json)
    }



    //获取令牌

    fun getDiDiLogin(): Observable<BaseResponse<DiDiInfo>> {
        // The only value sent is the member id read from UserManager at call time.
        val json = HashMap<String, Any?>().let {
            it["member_id"] = UserManager.getUserId()
            Gson().toJson(it)
        }
        return retrofit!!.service.getDiDiLogin(json)
    }

    //查询项目信息
    fun getProjectList(
         member_ids : ArrayList<String>
    ): Observable<BaseResponse<ProjectResponse>> {

        // map.put has the same effect as indexing. The id list is sent as a JSON array under
        // member_ids.
        val map = HashMap<String, Any?>()
        map.put("member_ids", member_ids)
        return retrofit!!.service.getProjectList(Gson().toJson(map))
    }

    //查询成本中心
    fun getCostCenter(
        member_id : String
    ): Observable<BaseResponse<CostCenterResponse>> {

        // Single member_id body, serialised inline in the return expression.
        val map = HashMap<String, Any?>()
        map.put("member_id", member_id)

        return retrofit!!.service.getCostCenter(Gson().toJson(map))
    }

    //查询部门列表
    fun getDepartmentList(
        member_id : String
    ): Observable<BaseResponse<DepartmentResponse>> {

        // Same one-key member body as getCostCenter, for the department call.
        val map = HashMap<String, Any?>()
        map.put("member_id", member_id)

        return retrofit!!.service.getDepartmentList(Gson().toJson(map))
    }

    //报销单列表查询
    fun getReimbursementList(
        member_id: String,
        pageNum: Int,
        pageSize: Int,
        billNo: String?,
    ): Observable<BaseResponse<ReimbursementListResponse>> {

        // member_id is sent under create_id. The page values are Ints and become JSON numbers. A
        // null billNo drops bill_no, while "" sends it empty.
        val json: String = HashMap<String, Any?>().let {

            it["create_id"] = member_id
            it["page_num"] = pageNum
            it["page_size"] = pageSize
            it["bill_no"] = billNo

            Gson().toJson(it)
        }
        return retrofit!!.service.getReimbursementList(json)
    }
    //报销删除
    fun deleteReimbursement(
        id: String,
        companyId: String,
    ): Observable<BaseResponse<Any>> {

        // companyId is sent under company_id alongside the record id.
        val json: String = HashMap<String, Any>().let {

            it["id"] = id
            it["company_id"] = companyId

            Gson().toJson(it)
        }
        return retrofit!!.service.deleteReimbursement(json)
    }

    //报销规则查询
    fun getCostSetting(
        companyId: String,
    ): Observable<BaseResponse<CostSettingResponse>> {

        // One-key company body.
        val json: String = HashMap<String, Any>().let {

            it["company_id"] = companyId

            Gson().toJson(it)
        }
        return retrofit!!.service.getCostSetting(json)
    }

    //报销单详情查询
    fun getReimbursementDetail(
        billNo: String,
    ): Observable<BaseResponse<ReimbursementDetailResponse>> {

        // One-key bill number body.
        val json: String = HashMap<String, Any>().let {

            it["bill_no"] = billNo

            Gson().toJson(it)
        }
        return retrofit!!.service.getReimbursementDetail(json)
    }
    //待入账发票查询
    fun getInvoiceList(
        userPersonId: String,
        pageNum: String,
        pageSize: String,
    ): Observable<BaseResponse<InvoiceListResponse>> {

        // The page values are Strings here, so page 1 goes out as "page_num":"1".
        // getReimbursementList sends its page values as numbers.
        val json: String = HashMap<String, Any>().let {

            it["user_person_id"] = userPersonId
            it["page_num"] = pageNum
            it["page_size"] = pageSize

            Gson().toJson(it)
        }
        return retrofit!!.service.getInvoiceList(json)
    }

    //待入账发票查询（管理员）
    fun getInvoiceListSup(
        userPersonId: String,
        pageNum: String,
        pageSize: String,
    ): Observable<BaseResponse<InvoiceListResponse>> {

        // Same three-key body as getInvoiceList; only the service call differs.
        val json: String = HashMap<String, Any>().let {

            it["user_person_id"] = userPersonId
            it["page_num"] = pageNum
            it["page_size"] = pageSize

            Gson().toJson(it)
        }
        return retrofit!!.service.getInvoiceListSup(json)
    }

    //ocr识别
    fun ocrRecognition(
        url: String,
    ): Observable<BaseResponse<ArrayList<OcrInvoiceInfo>>> {

        // Sends only the url value. The response is a list of OcrInvoiceInfo.
        val json: String = HashMap<String, Any>().let {

            it["url"] = url

            Gson().toJson(it)
        }
        return retrofit!!.service.ocrRecognition(json)
    }


    //上传文件
    fun upLoadFile(file: File): Observable<BaseResponse<UpLoadFileResponse>> {
        // Builds a multipart form with one part named "file". The part carries the file's own name
        // and its contents, labelled with the "multipart/form-data" media type.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addFormDataPart(
                    "file",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )

        // The built body is sent instead of a JSON string; this is the only method here that does
        // not use Gson.
        val body = builder.build()
        // OkHttp's asRequestBody reads the file when the request body is written, so the file has
        // to stay readable until the request is sent.
        return retrofit!!.service.upLoadFile(body)
    }

    //文件删除
    fun deleteFile(id: String, filePath: String): Observable<BaseResponse<Boolean>> {
        // Sends both the record id and its stored path, under id and file_path.
        val json = HashMap<String, Any?>().let {
            it["id"] = id
            it["file_path"] = filePath
            Gson().toJson(it)
        }
        return retrofit!!.service.deleteFile(json)
    }


    //获取审批中的报销单列表
    fun getExamineReimbursementList(page: Int, size: Int): Observable<BaseResponse<ExamineReimbursementResponse>> {
        // size is sent under limit, and both values are JSON numbers.
        val json: String = HashMap<String, Any>().let {
            it["page"] = page
            it["limit"] = size
            Gson().toJson(it)
        }
        return retrofit!!.service.getExamineReimbursementList(json)
    }

    //由审批生成报销单
    fun createReimbursementByExamine(applyNoList: ArrayList<String>,billModel:String): Observable<BaseResponse<ReimbursementDetailResponse>> {

        // The apply number list is sent as an array next to the bill model string.
        val map = HashMap<String, Any?>()
        map.put("apply_no_list", applyNoList)
        map.put("bill_model", billModel)
        return retrofit!!
            .service
            .createReimbursementByExamine(
                Gson().toJson(map)
            )
    }
    //获取关联订单列表
    fun getOrderReimbursementList(page: Int, size: Int): Observable<BaseResponse<OrderReimbursementResponse>> {

        // Takes the same (page, size) pair as getExamineReimbursementList but sends them as
        // page_num and page_size.
        val json: String = HashMap<String, Any>().let {
            it["page_num"] = page
            it["page_size"] = size
            Gson().toJson(it)
        }
        return retrofit!!.service.getOrderReimbursementList(json)

    }

    //由订单生成报销单
    fun createReimbursementByOrder(cCostDatacenterIdList: ArrayList<String>): Observable<BaseResponse<ReimbursementDetailResponse>> {

        // The id list goes under c_cost_datacenter_id_list as a JSON array.
        val json: String = HashMap<String, Any>().let {
            it["c_cost_datacenter_id_list"] = cCostDatacenterIdList
            Gson().toJson(it)
        }
        return retrofit!!.service.createReimbursementByOrder(json)
    }

    //发票录入
    fun enteringInvoice(mInvoiceEnterParameter: InvoiceEnterParameter): Observable<BaseResponse<Boolean>> {
        // Serialises the invoice bean directly; its field names are the keys.
        val json = Gson().toJson(mInvoiceEnterParameter)
        return retrofit!!.service.enteringInvoice(json)
    }


    //ocr识别发票入账
    fun ocrEnteringInvoice(list:ArrayList<InvoiceEnterParameter>): Observable<BaseResponse<Boolean>> {
        // Wraps the list under dto_list. Each element has the same shape that enteringInvoice
        // sends for a single invoice.
        val map = HashMap<String, Any?>()
        map.put("dto_list", list)
        return retrofit!!
            .service
            .ocrEnteringInvoice(
                Gson().toJson(map)
            )
    }

    //报销单——收款人列表
    fun getMyPayee(page: Int,size:Int ): Observable<BaseResponse<MyPayeeResponse>> {
        // Both page values are Ints and are sent as numbers.
        val map = HashMap<String, Any?>()
        map.put("page_num", page)
        map.put("page_size", size)
        return retrofit!!.service.getMyPayee(Gson().toJson(map))
    }


    fun editPayee(
        id: String,
        person_name: String,
        person_code:String,
        payee_type: Int,
        payee_name: String,
        bank_name: String,
        bank_card_no: String,bank_type:String
    ): Observable<BaseResponse<Any>> {
        // All eight values are non-null, so every key is always sent. payee_type is an Int and
        // becomes a JSON number.
        var map: HashMap<String, Any> = HashMap()
        map.put("id", id)
          map.put("person_name", person_name)
        map.put("person_code", person_code)
        map.put("payee_type", payee_type)
        map.put("payee_name", payee_name)
        map.put("bank_name", bank_name)
        map.put("bank_card_no", bank_card_no)
        map.put("bank_type", bank_type)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.editPayee(toJson);
    }

    /**
     * Same keys as editPayee except that id is absent.
     */
    fun addPayee(
        person_name: String,
        person_code:String,
        payee_type: Int,
        payee_name: String,
        bank_name: String,
        bank_card_no: String,bank_type:String
    ): Observable<BaseResponse<Any>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("person_name", person_name)
        map.put("person_code", person_code)
        map.put("payee_type", payee_type)
        map.put("payee_name", payee_name)
        map.put("bank_name", bank_name)
        map.put("bank_card_no", bank_card_no)
        map.put("bank_type", bank_type)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.addPayee(toJson);
    }

    /**
     * /日常费用报销明细
     */
    fun getExpenseDetail(
        id: String,
        date_center_id: String

    ): Observable<BaseResponse<ExpenseDetailResponse>> {
        // Sends the record id together with date_center_id.
        var map: HashMap<String, Any> = HashMap()
        map.put("id", id)
        map.put("date_center_id", date_center_id)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.getExpenseDetail(toJson);
    }

    /**
     *获取关联人员检索
     */
    fun getReimbursementPerson(
        apply_no: String? = "",
        bill_no: String? = "",
        order_no: String? = "",
        member_name: String? = ""
    ): Observable<BaseResponse<ArrayList<ReimbursementPersonResponse>>> {
        // All four filters default to "". Passing null drops a filter's key instead of sending it
        // empty.
        var map: HashMap<String, Any?> = HashMap()
        map.put("apply_no", apply_no)
        map.put("bill_no", bill_no)
        map.put("order_no", order_no)
        map.put("member_name", member_name)
        val toJson = Gson().toJson(map)
        return retrofit!!.service.getReimbursementPerson(toJson);
    }


    /**
     * /我要开票
     */
    fun myMakeInvoice(
        page_num: String, invoice_status: String,
        invoice_date_start: String, invoice_date_end: String, business_type: String,
        date_type: String, start_date: String, end_date: String, search_text: String
    ): Observable<BaseResponse<MyMakeInvoiceResponse>> {
        // page_size is fixed to the string "20", so it goes out quoted. Every filter is a required
        // String and is always sent, empty or not.
        var map: HashMap<String, Any> = HashMap()
        map.put("page_num", page_num)
        map.put("page_size", "20")
        map.put("invoice_status", invoice_status)
        map.put("invoice_date_start", invoice_date_start)
        map.put("invoice_date_end", invoice_date_end)

        map.put("business_type", business_type)
        map.put("date_type", date_type)
        map.put("start_date", start_date)
        map.put("end_date", end_date)
        map.put("search_text", search_text)

        val toJson = Gson().toJson(map)
        return retrofit!!.service.myMakeInvoice(toJson);
    }

    /**
     *保存报销单
     */
    fun saveReimbursement(parameter: ReimbursementDetailResponse): Observable<BaseResponse<Any>> {

        // The service is read before serialising. The detail response bean is reused as the
        // request body, so every non-null field it holds is sent back.
        val service = retrofit!!.service
        val json = Gson().toJson(parameter)
        return service.saveReimbursement(json)
    }


    /**
     * Same bean-as-body approach as saveReimbursement, sent to the submit call.
     */
    fun submitReimbursement(parameter: ReimbursementDetailResponse): Observable<BaseResponse<Any>> {
        val service = retrofit!!.service
        val json = Gson().toJson(parameter)
        return service.submitReimbursement(json)

    }


    /**
     * 对账单开票（对账单列表）
     */
    fun operationInvoice(info: ApplyInvoiceParameter): Observable<BaseResponse<Any>> {

        // Serialises the apply-invoice parameter bean directly.
        val json = Gson().toJson(info)
        return retrofit!!.service.operationInvoice(json)
    }

    /**
     * 获取补退列表
     */
    fun getSupplementList(
        pageNum: Int,
        pageSize: Int,
        billNo: String?
    ): Observable<BaseResponse<SuppleListResponse>> {

        // The page values are sent as current and size. billNo is sent as id, and null drops it.
        var map: HashMap<String, Any?> = HashMap()
        map.put("current", pageNum)
        map.put("size", pageSize)
        map.put("id", billNo)
        val json = Gson().toJson(map)
        return retrofit!!.service.getSupplementList(json)
    }

    fun deleteSupplement(id: String): Observable<BaseResponse<Any>> {
        // One-key body with the record id.
        var map: HashMap<String, Any> = HashMap()
        map.put("id", id)
        val json = Gson().toJson(map)
        return retrofit!!.service.deleteSupplement(json)
    }

    /**
     * 获取补退签相应人员
     */
    fun getSupplementPerson(
        member_id: String,
        is_private: Boolean? = false,
        type: String,
        out_reservation: String
    ): Observable<BaseResponse<SupplementPersonResponse>> {

        // member_id is sent as contact_member_id. is_private defaults to false; null drops it.
        var map: HashMap<String, Any?> = HashMap()
        map.put("contact_member_id", member_id)
        map.put("is_private", is_private)
        map.put("type", type)
        map.put("out_reservation", out_reservation)
        val json = Gson().toJson(map)
        return retrofit!!.service.getSupplementPerson(json)
    }

    /**
     * 获取费用类型
     */
    fun getFeeType(): Observable<BaseResponse<ArrayList<FeeTypeResponse>>> {
        // The company code is read from Global.Common at call time, so a later change to it
        // affects subsequent calls.
        var map: HashMap<String, Any> = HashMap()
        map.put("company_id", Global.Common.COMPANY_CODE)
        val json = Gson().toJson(map)
        return retrofit!!.service.getFeeType(json)

    }

    /**
     * 获取舱等类型
     */
    fun getTrainType(): Observable<BaseResponse<ArrayList<TrainCabinResponse>>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("id", "id")
        val json = Gson().toJson(map)
        return retrofit!!.service.getTrainType(json)
    }

    /**
     *  审批处理列表
     */
    fun getExamineDealList(
        approval_order_flag: String,
        approval_status: String,
        key_word: String,
        page_index: String
    ): Observable<BaseResponse<ExamineDealListResponse>> {
        // member_id is read from UserManager. page_size is fixed to "20" and from_type to "APP",
        // so the caller controls only the flag, status, keyword and page.
        var map: HashMap<String, Any> = HashMap()
        map.put("member_id", UserManager.getUserId())
        map.put("approval_order_flag", approval_order_flag)
        // An empty approval_status is left out entirely rather than sent as "". Any non-empty
        // value is sent as given.
        if (approval_status.length > 0) {
            map.put("approval_status", approval_status)
        }
        map.put("key_word", key_word)
        map.put("page_index", page_index)
        map.put("page_size", "20")
        map.put("from_type", "APP")
        val json = Gson().toJson(map)
        return retrofit!!.service.getExamineDealList(json)
    }


    /**
     * 验证商旅标准
     */
    fun checkTravelStandard(
        member_id: String, fee_type_code: String,
        cabin: String? = "", start_time: String? = "", end_time: String? = "",
        price: String? = "", rebate: String? = ""

    ): Observable<BaseResponse<StandardResponse>> {
        // member_id and fee_type_code are required. The five other values default to "" and are
        // sent empty; null removes them.
        var map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("fee_type_code", fee_type_code)
        map.put("cabin", cabin)
        map.put("start_time", start_time)
        map.put("end_time", end_time)
        map.put("price", price)
        map.put("rebate", rebate)

        val json = Gson().toJson(map)

        return retrofit!!.service.checkTravelStandard(json)
    }

    /**
     * One-key body with the company id.
     */
    fun standardReason(company_id: String): Observable<BaseResponse<ArrayList<StandardReasonResponse>>> {
        var map: HashMap<String, Any> = HashMap()
        map.put("company_id", company_id)
        val json = Gson().toJson(map)

        return retrofit!!.service.standardReason(json)
    }

    /**
     * Serialises the supplement parameter bean as the whole body.
     */
    fun createSupplement(mParameter: CreateSupplementParameter): Observable<BaseResponse<Any>> {
        val json = Gson().toJson(mParameter)

        return retrofit!!.service.createSupplement(json)
    }

    /**
     * 审批处理，审批,退签通过
     */
    fun examineWaitDeal(
        handle_id: String, approval_status: String, handle_remark: String, type: String
    ): Observable<BaseResponse<Any>> {

        // All four values are required and always sent.
        var map: HashMap<String, Any> = HashMap()

        map.put("handle_id", handle_id)
        map.put("approval_status", approval_status)
        map.put("handle_remark", handle_remark)
        map.put("type", type)
        val json = Gson().toJson(map)

        return retrofit!!.service.examineWaitDeal(json)
    }

    fun examineMyDeal(
        apply_id: String,
        operation_type: String, type: String
    ): Observable<BaseResponse<Any>> {

        // Sends apply_id, operation_type and type, all required.
        var map: HashMap<String, Any> = HashMap()
        map.put("apply_id", apply_id)
        map.put("operation_type", operation_type)
        map.put("type", type)
        val json = Gson().toJson(map)
        return retrofit!!.service.examineMyDeal(json)
    }

    /**
     * 审批流和退签详情
     */
    fun getBpmOrderExamineDetail(approval_number: String): Observable<BaseResponse<ExamineDetailResponse>> {

        // One-key body keyed by approval_number.
        var map: HashMap<String, Any> = HashMap()
        map.put("approval_number", approval_number)
        val json = Gson().toJson(map)
        return retrofit!!.service.getBpmOrderExamineDetail(json)
    }

    /**
     *我的行程列表
     */
    fun getMyTripsList(
        member_id: String,
        business_type: String
    ): Observable<BaseResponse<MyTripResponse>> {
        // Sends the member and business type.
        var map: HashMap<String, Any> = HashMap()
        map.put("member_id", member_id)
        map.put("business_type", business_type)
        val json = Gson().toJson(map)
        return retrofit!!.service.getMyTripsList(json)
    }

    /**
     *机票动态接口 按照编号查询
     */
    fun doFlightSearch(
        flight_no: String,
        srch_date: String,
        d_code: String,
        a_code: String
    ): Observable<BaseResponse<FlightSearchResultBean>> {
        // Adds a fixed query_type of "1". The bean overload further down reaches the same service
        // call, and there the bean supplies all keys.
        var map: HashMap<String, Any> = HashMap()
        map.put("query_type", "1")
        map.put("flight_no", flight_no)
        map.put("srch_date", srch_date)
        map.put("d_code", d_code)
        map.put("a_code", a_code)
        val json = Gson().toJson(map)
        return retrofit!!.service.doFlightSearch(json)
    }

    /**
     * 机龄接口
     */
    fun getFlightAge(
        flight_no: String,
        dep_date: String,
        dep_code: String,
        arr_code: String
    ): Observable<BaseResponse<FlightAgeResponse>> {
        // All four flight values are required and always sent.
        var map: HashMap<String, Any> = HashMap()
        map.put("flight_no", flight_no)
        map.put("dep_date", dep_date)
        map.put("dep_code", dep_code)
        map.put("arr_code", arr_code)
        val json = Gson().toJson(map)
        return retrofit!!.service.getFlightAge(json)
    }

    /**
     * Serialises the international list parameter bean.
     */
    fun getInternationFlight(info: InternationListParameter): Observable<BaseResponse<InternationFlightResponse>> {
        val json = Gson().toJson(info)
        return retrofit!!.service.getInternationFlight(json)
    }


    fun getApplyList(bill_person_id: String, use_person_id: String, pageNum: Int, pageSize: Int): Observable<BaseResponse<SuppleApplyResponse>> {
        // The page values are Ints and go out as numbers.
        val hashMap = HashMap<String, Any?>()
        hashMap["bill_person_id"] = bill_person_id
        hashMap["use_person_id"] = use_person_id
        hashMap["page_num"] = pageNum
        hashMap["page_size"] = pageSize
        return retrofit!!.service.getApplyList(Gson().toJson(hashMap))
    }

    /**
     * domestic is sent as a JSON boolean. airportCitiesSearch builds the same body for a different
     * service call.
     */
    fun searchAirportCity(word_like: String, domestic: Boolean): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>> {
        val hashMap = HashMap<String, Any?>()
        hashMap["word_like"] = word_like
        hashMap["domestic"] = domestic
        return retrofit!!.service.searchAirportCity(Gson().toJson(hashMap))
    }

    fun getAirportCity(): Observable<BaseResponse<AirportCitiesBean>> {
        // Sends an empty string rather than the "{}" that empty maps serialise to elsewhere in
        // this class.
        return retrofit!!.service.getAirportCity("")
    }

    fun getInterAirportCity(is_domestic: Boolean): Observable<BaseResponse<AirportCitiesBean>> {
        // The is_domestic parameter is sent under domestic.
        val hashMap = HashMap<String, Any?>()
        hashMap["domestic"] = is_domestic
        return retrofit!!.service.getInterAirportCity(Gson().toJson(hashMap))
    }

    fun getInvoiceDetail(id: String): Observable<BaseResponse<InvoiceEnterParameter>> {
        // One-key body; the response is an InvoiceEnterParameter.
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
        // is_fly_insur_product defaults to false and is sent as a boolean; null drops it.
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = member_id
        hashMap["is_private"] = is_private
        hashMap["insurance_product"] = insurance_product
        hashMap["is_fly_insur_product"] = is_fly_insur_product
        return retrofit!!.service.getFlightInsurance(Gson().toJson(hashMap))
    }

    fun getPassengers(ids: ArrayList<String>): Observable<BaseResponse<MemberListResponse>> {
        // Reuses the reserveGetMemberNew service call. pre_member_id comes from UserManager.
        // Unlike the four-argument reserveGetMemberNew overload, this body has no is_private key
        // and always includes the id list, even when it is empty.
        val hashMap = HashMap<String, Any?>()
        hashMap["pre_member_id"] = UserManager.getUserId()
        hashMap["confirm_certificate_ids"] = ids
        return retrofit!!.service.reserveGetMemberNew(Gson().toJson(hashMap))
    }

    fun createInternationalFlightOrder(parameter: CreateInternationalFlightOrderParameter): Observable<BaseResponse<OrderSucceedResponse>> {
        // Serialises the order parameter bean directly.
        return retrofit!!.service.createInternationalFlightOrder(Gson().toJson(parameter))
    }

    fun getFlightOrderList(page: Int, limit: Int, select_status: String, is_domestic: String): Observable<BaseResponse<FlightOrderListResponse>> {
        // request_id is fixed to "3" and member_id comes from UserManager. page and limit are sent
        // as numbers.
        val hashMap = HashMap<String, Any?>()
        hashMap["page"] = page
        hashMap["limit"] = limit
        hashMap["member_id"] = UserManager.getUserId()
        hashMap["select_status"] = select_status
        hashMap["request_id"] = "3"
        hashMap["is_domestic"] = is_domestic
        return retrofit!!.service.getFlightOrderList(Gson().toJson(hashMap))
    }

    fun getFlightOrderDetail(order_no: String): Observable<BaseResponse<PlaneOrderDetailResponse>> {
        // member_id comes from UserManager. planeOrderDetail sends the same keys but takes
        // member_id from the caller.
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = UserManager.getUserId()
        hashMap["order_no"] = order_no
        return retrofit!!.service.getFlightOrderDetail(Gson().toJson(hashMap))
    }

    fun cancelInternationalFlightOrder(order_no: String): Observable<BaseResponse<Any>> {
        // Same UserManager member plus order number body as getFlightOrderDetail.
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = UserManager.getUserId()
        hashMap["order_no"] = order_no
        return retrofit!!.service.cancelInternationalFlightOrder(Gson().toJson(hashMap))
    }

    fun carOrderCancel(orderId: String, cancelReason: String): Observable<BaseResponse<Any>> {
        // Sends the order id and the cancel reason.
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
        // is_need_car is sent as a boolean. All seven keys are always present.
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
        // Sends the member and order number. intlPlanePayVerify builds the identical body.
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = member_id
        hashMap["order_no"] = order_no
        return retrofit!!.service.planePayVerify(Gson().toJson(hashMap))
    }

    fun getUnionPay(type: String, local_order_id: String, business_type: String): Observable<BaseResponse<GoUnionPayResponse>> {
        // Same three-key body as checkOrderStatus; only the service call and response type differ.
        val hashMap = HashMap<String, Any?>()
        hashMap["type"] = type
        hashMap["local_order_id"] = local_order_id
        hashMap["business_type"] = business_type
        return retrofit!!.service.getUnionPay(Gson().toJson(hashMap))
    }

    fun checkOrderStatus(type: String,local_order_id: String,business_type: String): Observable<BaseResponse<UnionPayStatusResponse>> {
        // Identical keys to getUnionPay.
        val hashMap = HashMap<String, Any?>()
        hashMap["type"] = type
        hashMap["local_order_id"] = local_order_id
        hashMap["business_type"] = business_type
        return retrofit!!.service.checkOrderStatus(Gson().toJson(hashMap))
    }

    fun notFinishedOrder(): Observable<BaseResponse<NotFinishOrderResponse>> {
        // Sends the literal "{}" body; there are no parameters.
        return retrofit!!.service.notFinishedOrder("{}")
    }

    fun deleteApproval(apply_id: String): Observable<BaseResponse<Any>> {
        // operation_type is fixed to "deleteApproval", so only the apply id varies.
        val hashMap = HashMap<String, Any?>()
        hashMap["apply_id"] = apply_id
        hashMap["operation_type"] = "deleteApproval"
        return retrofit!!.service.deleteApproval(Gson().toJson(hashMap))
    }

    fun getCommonAddress(): Observable<BaseResponse<ArrayList<AddressMapInfo>>> {
        // The only key is the member id from UserManager.
        val hashMap = HashMap<String, Any?>()
        hashMap["member_id"] = UserManager.getUserId()
        return retrofit!!.service.getCommonAddress(Gson().toJson(hashMap))
    }

    fun addCommonAddress(city_name: String,city_area_num: String,simple_address: String,address: String,latitude: String,longitude: String): Observable<BaseResponse<Any>> {
        // Coordinates are passed and sent as strings, not numbers.
        val hashMap = HashMap<String, Any?>()
        hashMap["city_name"] = city_name
        hashMap["city_area_num"] = city_area_num
        hashMap["simple_address"] = simple_address
        hashMap["address"] = address
        hashMap["latitude"] = latitude
        hashMap["longitude"] = longitude
        return retrofit!!.service.addCommonAddress(Gson().toJson(hashMap))
    }

    fun deleteCommonAddress(id: String): Observable<BaseResponse<Any>> {
        val hashMap = HashMap<String, Any?>()
        // One-key body with the address id.
        hashMap["id"] = id
        return retrofit!!.service.deleteCommonAddress(Gson().toJson(hashMap))
    }

    fun getFlightInfo(flight_num: String,flight_date: String): Observable<BaseResponse<SearchFlightResponse>> {
        // The date is sent as dpt_date and the number as flight_no, and the parameter order
        // differs from the key names.
        val hashMap = HashMap<String, Any?>()
        hashMap["dpt_date"] = flight_date
        hashMap["flight_no"] = flight_num
        return retrofit!!.service.getFlightInfo(Gson().toJson(hashMap))
    }

    fun createUserCarOrder(mCreateUserOrderParameter: CreateUserOrderParameter): Observable<BaseResponse<UserCarOrderResponse>> {
        // Serialises the car-order parameter bean.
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
        // Declared as MutableMap<String, Any>, which serialises the same as the HashMap used
        // elsewhere.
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
        // Sends origin, destination and version as strings.
        val hashMap = HashMap<String, Any?>()
        hashMap["origin"] = origin
        hashMap["destination"] = destination
        hashMap["version"] = version
        return retrofit!!.service.getRoutePath(Gson().toJson(hashMap))
    }

    fun getDriverGeo(order_id: String,first_request: String, version: String): Observable<BaseResponse<DriverNewLocationResponse>> {
        // first_request is a String, so it goes out quoted.
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = order_id
        hashMap["first_request"] = first_request
        hashMap["version"] = version
        return retrofit!!.service.getDriverGeo(Gson().toJson(hashMap))
    }

    fun getCarMessage(order_id: String): Observable<BaseResponse<CarMessageResponse>> {
        // Single order-id body.
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = order_id
        return retrofit!!.service.getCarMessage(Gson().toJson(hashMap))
    }

    fun getHistoryRoutePath(order_id: String): Observable<BaseResponse<HistoryRoutePathResponse>> {
        // Same single order-id body as getCarMessage, for the route-history call.
        val hashMap = HashMap<String, Any?>()
        hashMap["order_id"] = order_id
        return retrofit!!.service.getHistoryRoutePath(Gson().toJson(hashMap))
    }


    fun applyDecomposition(approval_num: String,apply_detail_id:String,operation_member_id:String):Observable<BaseResponse<Any>>{
        // All three values are required non-null Strings.
        val data = HashMap<String, Any>()
        data["approval_num"] = approval_num
        data["apply_detail_id"] = apply_detail_id
        data["operation_member_id"] = operation_member_id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.applyDecomposition(jsonStr)

    }

    fun refundAndBaggageMessage(id: String,member_id:String,cabin_info_uuid:String):Observable<BaseResponse<AndBaggageMessageResponse>>{
        // Sends the record id, member and cabin uuid.
        val data = HashMap<String, Any>()
        data["id"] = id
        data["member_id"] = member_id
        data["cabin_info_uuid"] = cabin_info_uuid
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.refundAndBaggageMessage(jsonStr)

    }

    fun getNewQueryEstimatePrice(parameter:EstimatePriceParameter): Observable<BaseResponse<CarListNewResponse>> {
        // Serialises the estimate-price parameter bean.
        val data: String = Gson().toJson(parameter)
        return getRetrofit()!!.service.getNewQueryEstimatePrice(data)
    }

    fun queryUseCarAboveProof(parameter:CarCoreViolationBeforeUseCarParameter): Observable<BaseResponse<CarCoreViolationBeforeResponse>> {
        // Serialises the parameter bean for the pre-use check.
        val data: String = Gson().toJson(parameter)
        return getRetrofit()!!.service.queryUseCarAboveProof(data)
    }

    /**
     *获取地址列表
     */
    fun getMailAddressList(): Observable<BaseResponse<AddressManageResponse>> {
        // Literal "{}" body.
        return getRetrofit()!!.service.getMailAddressList("{}")
    }
    fun addOrRedactAddress(id: String, province_name: String, province_code: String, city_name: String,city_code: String,
    district_name: String,district_code:String,addressee:String,addressee_phone:String,detailed_address:String):Observable<BaseResponse<Any>>{
        val data = HashMap<String, Any>()
        // An empty id means a new address, so it is left out of the request
        if (id.isNotEmpty()){
            data["id"] = id
        }
        // The remaining nine address fields are always sent, whether or not id was included.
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
        // One-key body with the address id.
        val data = HashMap<String, Any>()
        data["id"] = id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.deleteAddress(jsonStr)
    }

    fun getInvoiceHeader(): Observable<BaseResponse<InvoiceRiseManagementResponse>> {
        // Literal "{}" body.
        return getRetrofit()!!.service.getInvoiceHeader("{}")
    }

    fun saveInvoiceHeader(id: String,ticket_type:String,invoice_type:String,title:String,identify_number:String,bank:String,bank_number:String,address:String,phone:String,default_flag: Boolean
    ): Observable<BaseResponse<Any>> {
        // id is always sent here. Unlike addOrRedactAddress, an empty id goes out as "".
        // default_flag is sent as a boolean.
        val data = HashMap<String, Any>()
        data["id"] = id
        data["title"] = title
        data["identify_number"] = identify_number
        data["bank"] = bank
        data["bank_number"] = bank_number
        data["address"] = address
        data["phone"] = phone
        data["ticket_type"] = ticket_type
        data["invoice_type"] = invoice_type
        data["default_flag"] = default_flag

        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.saveInvoiceHeader(jsonStr)
    }

    /**
     *删除发票作废
     */
    fun deleteInvoiceHeader(id: String): Observable<BaseResponse<Any>> {
        // One-key body with the header id.
        val data = HashMap<String, Any>()
        data["id"] = id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.deleteInvoiceHeader(jsonStr)
    }


    /**
     *获取内容配置列表
     */
    fun getAdvertAndBannerList(bus_type: String): Observable<BaseResponse<java.util.ArrayList<AdvertListInfo>>> {
        // use_type is fixed to "1" and member_id comes from UserManager. getAdvertList lets the
        // caller pick use_type and sends no member_id.
        val data = HashMap<String, Any>()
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
        // Both closing and opening go to the same closeAdvert service call; event_type carries the
        // difference. member_id comes from UserManager.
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
        // Single coupon_status key.
        val data = HashMap<String, Any>()
        data["coupon_status"] = coupon_status
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.queryBindCoupon(jsonStr)
    }

    /**
     *粘贴获取优惠券
     */
    fun checkCoupon(): Observable<BaseResponse<GetCouponResponse>> {
        // Sends an empty string as the body.
        return getRetrofit()!!.service.checkCoupon("")
    }


    /**
     *粘贴获取优惠券
     */
    fun bindingCompany(target: String): Observable<BaseResponse<GetCouponResultResponse>> {
        // Single target key.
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
        // channel_source is fixed to "1". The three required strings are always sent.
        val data = HashMap<String, Any>()
        data["channel_source"] = "1"
        data["track_id"] = track_id
        data["business_type"] = business_type
        data["page_flag"] = page_flag
        // isNullOrEmpty smart-casts props to non-null inside the block. A null or empty list is
        // omitted rather than sent as [].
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
        // message_id is nullable; null produces an empty "{}" body.
        val data = HashMap<String, Any?>()
        data["message_id"] = message_id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.readAMessage(jsonStr)
    }

    /**
     *消息删除
     */
    fun messageDelete(message_id: String?):Observable<BaseResponse<Any>>{
        // Same nullable single-key body as readAMessage, for the delete call.
        val data = HashMap<String, Any?>()
        data["message_id"] = message_id
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.messageDelete(jsonStr)
    }

    /**
     *全部消息已读
     */
    fun readALLMessage(member_id: String,message_type:String):Observable<BaseResponse<Any>>{
        // Sends the member and the message type.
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
        // business_type defaults to "". Passing null drops it.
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
        // Passes the caller's string straight through. sendLoginCode builds its own body and uses
        // the same service call.
        return getRetrofit()!!.service.login(requestBodyString)
    }

    /**
     *用户配置
     */
    fun userConfigure(member_id: String):Observable<BaseResponse<UserConfigResponse>>{
        // One-key member body.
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
        // All nine registration values are required and always sent.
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
        // Sends the phone under telephone together with code_type.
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
        // Single phone key. sendLoginVerifyCode sends the same shape to a different call.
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
        // Returns a LoginResponse. The new password is sent as given, next to the check code.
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
        // Both the old and the new password are sent as given.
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
        // Sends device, version and brand.
        val data = HashMap<String, Any>()
        data["device"] = device
        data["version"] = version
        data["brand"] = brand
        val jsonStr = Gson().toJson(data)
        return getRetrofit()!!.service.appVersion(jsonStr)
    }


    fun getAllStandard(member_id: String):Observable<BaseResponse<TravelStandardResultBean>>{
        // One-key member body.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.getAllStandard(Gson().toJson(map))
    }
    fun showStandard(member_id: String
                     ,type: String,apply_detail_id: String,passenger_member_ids: ArrayList<String>):Observable<BaseResponse<TravelStandardResultBean>>{
        // Sends exactly one of apply_detail_id and passenger_member_ids, never both.
        val map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["type"]=type
        // A non-empty apply_detail_id takes precedence. The passenger list is sent only when the
        // id is empty, and then it is sent even if it is empty.
        if (apply_detail_id.isNotEmpty()){
            map["apply_detail_id"]=apply_detail_id
        }else{
            map["passenger_member_ids"]=passenger_member_ids
        }

        return retrofit!!.service.showStandard(Gson().toJson(map))
    }
    fun getApplyType(member_id: String):Observable<BaseResponse<ApplyTypeResponse>>{
        // One-key member body.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.getApplyType(Gson().toJson(map))
    }
    fun verify12306PassengerCount(member_id: String
                     ,account_name: String,selected_passenger_list: ArrayList<VerifyMemberResponse>):Observable<BaseResponse<Login12306Response>>{
        // The selected passengers are serialised element by element from VerifyMemberResponse.
        val map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["account_name"]=account_name
        map["selected_passenger_list"]=selected_passenger_list

        return retrofit!!.service.verify12306PassengerCount(Gson().toJson(map))
    }
    fun govTicket(member_id: String,order_no: String):Observable<BaseResponse<BasicResponse>>{
        // Sends the member and the order number.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no

        return retrofit!!.service.govTicket(Gson().toJson(map))
    }

    fun getAdvertList(use_type: String,bus_type: String):Observable<BaseResponse<ArrayList<AdvertListInfo>>>{
        // Both values come from the caller; no member_id is added.
        var map= HashMap<String,Any>()
        map["use_type"]=use_type
        map["bus_type"]=bus_type

        return retrofit!!.service.getAdvertList(Gson().toJson(map))
    }

    fun unreadExamineNum(member_id: String):Observable<BaseResponse<BasicResponse>>{
        // One-key member body.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.unreadExamineNum(Gson().toJson(map))
    }
    fun planeTransPlan(bean:PlaneSearchRequestBean):Observable<BaseResponse<FlightTransferResponse>>{
        // Same request bean as planeTransPlan1; the two differ only in the service call and the
        // response type.
        return retrofit!!.service.planeTransPlan(Gson().toJson(bean))
    }
    fun planeTransPlan1(bean:PlaneSearchRequestBean):Observable<BaseResponse<FlightTransferResponse1>>{
        // Identical serialisation to planeTransPlan.
        return retrofit!!.service.planeTransPlan1(Gson().toJson(bean))
    }
    fun getEleVoucher(order_id:String
                      ,ticket_id:String):Observable<BaseResponse<String>>{
        // Sends order_id and ticket_id. The response data is a String.
        var map= HashMap<String,Any>()
        map["order_id"]=order_id
        map["ticket_id"]=ticket_id

        return retrofit!!.service.getEleVoucher(Gson().toJson(map))
    }
    fun checkPwd(member_id: String
                ,token: String
                ,type:String
                ,phone_version: String
                ,phone_system_edition: String
                ,app_edition: String
                ,shop_download_source: String
                ,ip: String,
                behavior_type:String):Observable<BaseResponse<LoginPasswordResponse>>{
        // All nine values are required and always sent.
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
        // Serialises the user bean as the update body.
        return retrofit!!.service.updateUserInfo(Gson().toJson(bean))
    }
    fun getUserInfo(member_id: String): Observable<BaseResponse<UserResponse>> {
        // One-key member body.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.getUserInfo(Gson().toJson(map))
    }
    fun getFlightNotice(dep_code:String,arr_code:String): Observable<BaseResponse<ArrayList<FlightNoticeResponse>>> {
        // Sends the departure and arrival codes.
        var map= HashMap<String,Any>()
        map["dep_code"]=dep_code
        map["arr_code"]=arr_code
        return retrofit!!.service.getFlightNotice(Gson().toJson(map))
    }
    fun getMessageNew(member_id: String): Observable<BaseResponse<MessageNewResponse>> {
        // One-key member body.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id

        return retrofit!!.service.getMessageNew(Gson().toJson(map))
    }
    fun examineCreateUpdate(bean:ExamineCreateRequestBean): Observable<BaseResponse<CreateExamineResultBean>> {

        // Serialises the examine request bean. examineCheckStandard sends the same bean type to
        // another call.
        return retrofit!!.service.examineCreateUpdate(Gson().toJson(bean))
    }
    fun examineCheckStandard(bean:ExamineCreateRequestBean): Observable<BaseResponse<ExamineStandardResponse>> {
        // Same bean type as examineCreateUpdate, for the standard check.
        return retrofit!!.service.examineCheckStandard(Gson().toJson(bean))
    }
    fun trainCitiesSearch(word_like: String): Observable<BaseResponse<ArrayList<SearchTrainCitiesBean>>> {
        // Single word_like key.
        var map= HashMap<String,Any>()
        map["word_like"]=word_like
        return retrofit!!.service.trainCitiesSearch(Gson().toJson(map))
    }
    fun getTrainHotelCities( ): Observable<BaseResponse<TrainCitiesResponse>> {
        // The empty map serialises to "{}".
        var map= HashMap<String,Any>()
        return retrofit!!.service.getTrainHotelCities(Gson().toJson(map))
    }

    fun confirmChanging0(member_id: String,order_no: String): Observable<BaseResponse<Any>> {
        // Same member and order body as verifyChangingFee.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no

        return retrofit!!.service.confirmChanging0(Gson().toJson(map))
    }
    fun verifyChangingFee(member_id: String,order_no: String): Observable<BaseResponse<VerifyChangingFeeResponse>> {
        // Identical keys to confirmChanging0.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no
        return retrofit!!.service.verifyChangingFee(Gson().toJson(map))
    }
    fun getDeductAmount(apply_type: String,segment_id_list: ArrayList<String>?): Observable<BaseResponse<DeductAmountResponse>> {
        // A null segment list drops segment_id_list; an empty list is sent as [].
        var map= HashMap<String,Any?>()
        map["apply_type"]=apply_type
        map["segment_id_list"]=segment_id_list

        return retrofit!!.service.getDeductAmount(Gson().toJson(map))
    }
    fun getExamineDetail(member_id: String,apply_id: String,type: String,handle_id:String): Observable<BaseResponse<ExamineDetailsResponse>> {
        // Sends member_id, apply_id and type.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["apply_id"]=apply_id
        map["type"]=type
        // An empty handle_id is omitted rather than sent as "".
        if (handle_id.isNotEmpty()){
            map["handle_id"]=handle_id
        }
        return retrofit!!.service.getExamineDetail(Gson().toJson(map))
    }

    fun changingApproval(member_id: String,type: String,bill_type:String,passenger_member_ids:ArrayList<String>): Observable<BaseResponse<ChangingApprovalResponse>> {
        // The passenger id list is always sent, even when empty.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["type"]=type
        map["bill_type"]=bill_type
        map["passenger_member_ids"]=passenger_member_ids
        return retrofit!!.service.changingApproval(Gson().toJson(map))
    }
    fun planeChangingCheck(bean: PlaneChangingRequestBean): Observable<BaseResponse<CheckChangeRefundResponse>> {

        // Serialises the changing request bean. planeChangingApply sends the same bean type to a
        // different call.
        return retrofit!!.service.planeChangingCheck(Gson().toJson(bean))
    }

    fun trainChangingReason(apply_type:String): Observable<BaseResponse<ChangeRefundResponse>> {
        // Single apply_type key.
        var map= HashMap<String,Any>()
        map["apply_type"]=apply_type
        return retrofit!!.service.trainChangingReason(Gson().toJson(map))
    }
    fun planeChangingReason(member_id: String,type: String): Observable<BaseResponse<ChangeRefundResponse>> {
        // Sends the member and the type.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["type"]=type
        return retrofit!!.service.planeChangingReason(Gson().toJson(map))
    }

    fun planeChangingApply(bean: PlaneChangingRequestBean): Observable<BaseResponse<BasicResponse>> {

        // Same bean type as planeChangingCheck.
        return retrofit!!.service.planeChangingApply(Gson().toJson(bean))
    }
    fun planeOrderCancel(member_id: String,order_no: String): Observable<BaseResponse<Any>> {
        // Sends the member and the order number.
        var map= HashMap<String,Any>()
        map["member_id"]=member_id
        map["order_no"]=order_no

        return retrofit!!.service.planeOrderCancel(Gson().toJson(map))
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
        // Takes member_id from the caller. getFlightOrderDetail reads it from UserManager instead.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["order_no"] = order_no
        val json = Gson().toJson(map)
        return retrofit!!.service.planeOrderDetail(json)
    }

    /**
     * @description 获取机票订单列表
     * @param bean 请求Bean
     */
    fun planeOrderList(bean: PlaneOrderListRequestBean): Observable<BaseResponse<PlanOrderResponse>> {
        // Serialises the order-list request bean.
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeOrderList(json)
    }

    /**
     * @description 创建机票订单
     * @param planeCreateOrder 订单请求JSON
     */
    fun planeCreateOrder(planeCreateOrder: String): Observable<BaseResponse<PlaneCreateOrderResponse>> {

        // Passes the caller's JSON string through unchanged.
        return retrofit!!
            .service
            .planeCreateOrder(planeCreateOrder)
    }

    /**
     * @description 机票标准检验
     * @param bean 请求Bean
     */
    fun planeStandardCheck(bean: PlaneStandardCheckRequestBean): Observable<BaseResponse<PlaneStandardCheckResultBean>> {
        // Serialises the standard-check request bean.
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
        // planeLowPriceReason sends an identical body; only the service call differs.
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
        // Same five keys as cabinLowPriceReason.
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
        // Uses the same bean type as planeSearch and planeTransPlan.
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeLowPrice(json)
    }

    /**
     * @description 机票验价
     * @param bean 请求Bean
     */
    fun planeVerifyPrice(bean: PlaneVerifyPriceRequestBean): Observable<BaseResponse<PlaneVerifyPriceResponse>> {
        // Serialises the verify-price request bean.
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
        // have_agreement is sent as a JSON boolean; the other five values are strings.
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
        // Serialises the rule request bean.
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
        // Sends the member, date and flight number.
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
        // Serialises the ticket request bean.
        val json = Gson().toJson(bean)
        return retrofit!!.service.planeSearchTicket(json)
    }

    /**
     * @description 搜索机票
     * @param bean 请求Bean
     */
    fun planeSearch(bean: PlaneSearchRequestBean): Observable<BaseResponse<PlaneSearchResponse>> {
        // Serialises the search bean. planeLowPrice accepts the same bean type.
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
        // isFlightFollow sends the same five keys, while followFlight sends a bean instead.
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
        // Serialises the follow request bean.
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
        // Identical body to noFollowFlight.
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
        // One-key member body.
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
        // All five values are required strings.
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
        // Sends the flight number, date and both port codes.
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
        // All six values are required strings and always sent.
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
        // Serialises the weather request bean.
        val json = Gson().toJson(bean)
        return retrofit!!.service.getFlightWeather(json)
    }

    /**
     * @description 客票子订单查询接口-航班详情
     * @param bean 请求Bean
     */
    fun getFlightDetail(bean: FlightDetailRequestBean): Observable<BaseResponse<FlightDetailResultBean>> {
        // Serialises the detail request bean.
        val json = Gson().toJson(bean)
        return retrofit!!.service.getFlightDetail(json)
    }

    /**
     * @description 客票子订单查询接口-航班搜索
     * @param bean 请求Bean
     */
    fun doFlightSearch(bean: FlightSearchRequestBean): Observable<BaseResponse<FlightSearchResultBean>> {
        // Same service call as the four-argument doFlightSearch above. Here the bean decides every
        // key, and no query_type is added.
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
        // Same body as searchAirportCity, sent to a different service call.
        val map = HashMap<String, Any>()
        map["word_like"] = word_like
        map["domestic"] = domestic
        val json = Gson().toJson(map)
        return retrofit!!.service.airportCitiesSearch(json)
    }


    /**
     * @description 获取机票城市数据
     */
    fun getAirportCities(): Observable<BaseResponse<AirportCitiesBean>> {
        // Empty-string body, as in getAirportCity.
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
        // pay_sign is sent as given, alongside the member, order and channel.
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
        // Same keys as payYeePay without pay_sign. payAli and ybAppPlaceOrder send the same three
        // keys.
        val map = HashMap<String, Any>()
        map["member_id"] = member_id
        map["order_id"] = order_id
        map["pay_channel"] = pay_channel

        val json = Gson().toJson(map)
        return retrofit!!.service.payMonth(json)
    }


fun payAli(member_id: String, order_id: String, pay_channel: String): Observable<BaseResponse<String>> {
        // Same three keys as payMonth; the response data is a String.
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("order_id", order_id)
        map.put("pay_channel", pay_channel)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.payAli(json)
    }
    fun payWx(member_id: String, order_id: String): Observable<BaseResponse<WxPayResponse>> {
        // The order_id parameter is sent under business_id.
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("business_id", order_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.payWx(json)
    }
    fun createExamineOrder(order_id: String, apply_id: String): Observable<BaseResponse<Any>> {
        // Sends the order and the apply id.
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        map.put("apply_id", apply_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.createExamineOrder(json)
    }
    fun reserveGetMemberNew(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse>> {
        // Bean overload of reserveGetMemberNew. The four-argument overload further down builds its
        // body field by field for the same service call.
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.reserveGetMemberNew(json)
    }
    fun trainReserveGetMember(bean: ReserveMemberRequestBean): Observable<BaseResponse<MemberListResponse>> {
        // Same bean type as reserveGetMemberNew, for the train call.
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.trainReserveGetMember(json)
    }
    fun reserveGetMemberNew(is_private: String, pre_member_id: String, apply_detail_id: String?, confirm_certificate_ids: ArrayList<String>?): Observable<BaseResponse<MemberListResponse>> {
        val map: HashMap<String, Any?> = HashMap()
        // is_private and pre_member_id are always sent. The two optional values are added only
        // when they are non-empty.
        map.put("is_private", is_private)
        map.put("pre_member_id", pre_member_id)
        // A null id becomes "" before the length check, so the following `!!` runs only on a
        // non-null value.
        if ((apply_detail_id ?: "").length > 0) {
            map.put("apply_detail_id", apply_detail_id!!)
        }
        // A null or empty id list is omitted rather than sent as [].
        if (confirm_certificate_ids != null && confirm_certificate_ids.size > 0) {
            map.put("confirm_certificate_ids", confirm_certificate_ids)
        }
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.reserveGetMemberNew(json)
    }
    fun updateMember(bean: UpdateMemberRequestInfo): Observable<BaseResponse<UpdateMemberResponse>> {
        // Serialises the update bean.
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.updateMember(json)
    }
    fun addMember(bean: AddMemberRequestResponse): Observable<BaseResponse<AddMemberResponse>> {
        // Serialises the add request bean.
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.addMember(json)
    }
    fun removeMember(common_passenger_id: String): Observable<BaseResponse<Any>> {
        // One-key body with the passenger id.
        val map: HashMap<String, Any?> = HashMap()
        map.put("common_passenger_id", common_passenger_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.removeMember(json)
    }
    fun chooseMemberConfirm(bean: ChooseMemberRequestBean): Observable<BaseResponse<ChooseMemberResponse>> {
        // Serialises the choose request bean.
        val json = Gson().toJson(bean)
        return getRetrofit()!!.service.chooseMemberConfirm(json)
    }
    fun addMemberSearch(member_id: String, key_word: String, is_private: Boolean): Observable<BaseResponse<AddMemberSearchResultBean>> {
        // is_private is sent as a boolean.
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("key_word", key_word)
        map.put("is_private", is_private)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.addMemberSearch(json)
    }
    fun searchMemberList(member_id: String, key_word: String, is_private: Boolean, from: String): Observable<BaseResponse<SearchMemberResultResponse>> {
        // The `from` argument chooses between two keys, so exactly one of scope and business_type
        // is sent.
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("key_word", key_word)
        map.put("is_private", is_private)
        // With from == "examine", scope "1" is sent and business_type is left out. Any other
        // value, "" included, is sent as business_type.
        if ("examine" == from) {
            map.put("scope", "1")
        } else {
            map.put("business_type", from)
        }
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.searchMemberList(json)
    }
    fun getMemberListNew(contact_member_id: String, is_private: Boolean, from: String, source: String? = ""): Observable<BaseResponse<MemberListResponse>> {
        // The scope or business_type key is added only when source is exactly "", which is the
        // default.
        val map: HashMap<String, Any?> = HashMap()
        map.put("contact_member_id", contact_member_id)
        map.put("is_private", is_private)
        // A null source makes `source?.length` null, which is not equal to 0. So null skips the
        // block, just as a non-empty source does, and only contact_member_id and is_private are
        // sent.
        if (source?.length == 0) {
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
        // All three values are required and always sent.
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("is_domestic", is_domestic)
        map.put("business_type", business_type)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getExamineList(json)
    }
    fun getTicketTravelStandards(type: String, member_id: String, passenger_member_ids: ArrayList<String>?, apply_detail_id: String?): Observable<BaseResponse<TravelStandardResultBean>> {
        // type and member_id are always sent. The passenger list and the apply id are included
        // only when they are non-empty. Unlike showStandard, both may appear together.
        val map: HashMap<String, Any?> = HashMap()
        map.put("type", type)
        map.put("member_id", member_id)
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
        // bookCancelOrder sends the identical body to another call.
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        map.put("member_id", member_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.changeConfirmOrder(json)
    }
    fun calRefundLoss(passenger_ticket_id_list: ArrayList<Int>): Observable<BaseResponse<TrainBackPriceResponse>> {
        // The ticket ids are Ints, so they go out as a JSON number array.
        val map: HashMap<String, Any?> = HashMap()
        map.put("passenger_ticket_id_list", passenger_ticket_id_list)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.calRefundLoss(json)
    }
    fun changeOrder(map: HashMap<String, Any?>): Observable<BaseResponse<BookOrderOtherResponse>> {
        // The caller's map is the whole body, and null values are dropped. refundTicket,
        // bookOrder, bookCheck, getOrderList, getReserveInfo and getTicketList work the same way.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.changeOrder(json)
    }
    fun refundTicket(map: HashMap<String, Any?>): Observable<BaseResponse<Any>> {
        // The caller-built map is serialised unchanged.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.refundTicket(json)
    }
    fun bookCancelOrder(order_id: String, member_id: String): Observable<BaseResponse<Any>> {
        // Same order and member body as changeConfirmOrder.
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        map.put("member_id", member_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.bookCancelOrder(json)
    }
    fun generateApprovalOrder(order_id: String, apply_id: String, change_refund_reason: String): Observable<BaseResponse<SongShenResponse>> {
        // order_id and apply_id are always sent.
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
        // Single order-id body; queryOrderStatus sends the same shape.
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.queryOrderDetail(json)
    }
    fun queryOrderStatus(order_id: String): Observable<BaseResponse<QueryOrderStatusResponse>> {
        // Same one-key body as queryOrderDetail.
        val map: HashMap<String, Any?> = HashMap()
        map.put("order_id", order_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.queryOrderStatus(json)
    }
    fun bookOrder(map: HashMap<String, Any?>): Observable<BaseResponse<BookOrderOtherResponse>> {
        // Caller-built map, serialised unchanged.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.bookOrder(json)
    }
    fun checkOutPeople(passenger_list: ArrayList<CheckOutPeopleInfo>, member_id: String): Observable<BaseResponse<CheckPhoneStatusResponse>> {
        // The passenger list is serialised element by element from CheckOutPeopleInfo.
        val map: HashMap<String, Any?> = HashMap()
        map.put("passenger_list", passenger_list)
        map.put("member_id", member_id)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.checkOutPeople(json)
    }
    fun bookCheck(map: HashMap<String, Any?>): Observable<BaseResponse<BookCheckResponse>> {
        // Caller-built map.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.bookCheck(json)
    }
    fun getOrderList(map: HashMap<String, Any?>): Observable<BaseResponse<TrainOrderResponse>> {
        // Caller-built map.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getOrderList(json)
    }
    fun getReserveInfo(map: HashMap<String, Any?>): Observable<BaseResponse<TrainReserveResponse>> {
        // Caller-built map.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getReserveInfo(json)
    }
    fun getTicketList(map: HashMap<String, Any?>): Observable<BaseResponse<TrainListResponse>> {
        // Caller-built map.
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.getTicketList(json)
    }
    fun intlPlanePayVerify(member_id: String, order_no: String): Observable<BaseResponse<PlanePayVerifyResponse>> {
        // Same body as planePayVerify, for the international call.
        val map: HashMap<String, Any?> = HashMap()
        map.put("member_id", member_id)
        map.put("order_no", order_no)
        val json = Gson().toJson(map)
        return getRetrofit()!!.service.intlPlanePayVerify(json)
    }


    fun sendLoginCode(
        phone: String,
        check_type: Int,
        request_type: String,
        check_code: String,
        company_number: String,
        ): Observable<BaseResponse<LoginResponse>> {
        // check_type is an Int and is sent as a number. An empty check_code is omitted, while the
        // other four values are always sent.
        val  map = HashMap<String, Any>()

        map["phone"] = phone

        map["check_type"] = check_type

        map["request_type"] = request_type

        // When check_code is empty, the request carries no check_code key at all.
        if (check_code.isNotEmpty()){
            map["check_code"] = check_code
        }

        map["company_number"] = company_number

        val requestBodyString = Gson().toJson(map)



        // Goes to the same service call as login(requestBodyString); only here is the body built
        // from parameters.
        return getRetrofit()!!.service.login(requestBodyString)
    }


    fun getAccountMultiLoginInfo(
        member_id: String,
    ): Observable<BaseResponse<LoginResponse>> {
        // One-key member body.
        val  map = HashMap<String, Any>()

        map["member_id"] = member_id

        val requestBodyString = Gson().toJson(map)



        return getRetrofit()!!.service.getAccountMultiLoginInfo(requestBodyString)
    }
    fun getLoginByMemberId(
        member_id: String,
    ): Observable<BaseResponse<LoginResponse>> {
        // Same one-key body as getAccountMultiLoginInfo, for a different call.
        val  map = HashMap<String, Any>()

        map["member_id"] = member_id

        val requestBodyString = Gson().toJson(map)



        return getRetrofit()!!.service.getLoginByMemberId(requestBodyString)
    }

    fun intlHotelCity(

    ): Observable<BaseResponse<ArrayList<InternationalHotelCityInfo>>>{

        // The empty map serialises to "{}".
        val  map = HashMap<String, Any>()


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.intlHotelCity(requestBodyString)
    }

    fun getInternationalSuggest(
        city_id: String, keyword_text: String
    ): Observable<BaseResponse<InternationalHotelSuggestResponse>>{

        // Sends the city id with the keyword text.
        val  map = HashMap<String, Any>()

        map["city_id"] = city_id
        map["keyword_text"] = keyword_text


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalSuggest(requestBodyString)
    }
    fun searchCityByName(
        keyword: String
    ): Observable<BaseResponse<ArrayList<CityInfo>>>{

        // Single keyword key.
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
        // All twenty values are non-null Strings, so every key is always sent. Unused filters go
        // out as "" rather than being omitted.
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
        // All eight values are strings and always sent.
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
        // Sends hotel_id and from_type.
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
        // from_type is fixed to "app". passenger_member_ids is a single String here, not a list as
        // in most other methods.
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
        map["from_type"] = "app"
        map["apply_detail_id"] = apply_detail_id
        map["passenger_member_ids"] = passenger_member_ids


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalQueryRoomPrice(requestBodyString)

    }

    fun getInternationalOrderDetail(
        order_id: String,
    ): Observable<BaseResponse<InternationalOrderDetailResponse>>{
        // Single order-id body.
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

        // The reason list goes out as an array next to the remark.
        val  map = HashMap<String, Any>()

        map["order_id"] = order_id
        map["cancel_remark"] = cancel_remark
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

        // from_type is fixed to "app". Optional filters default to "" and belong_status to "0";
        // passing null drops the key.
        val  map = HashMap<String, Any?>()

        map["page_index"] = page_index
        map["page_size"] = page_size
        map["booking_start_date"] = booking_start_date
        map["booking_end_date"] = booking_end_date
        map["live_in_date"] = live_in_date
        map["live_out_date"] = live_out_date
        map["order_status"] = order_status
        map["search_key"] = search_key
        map["sort_rule"] = sort_rule
        map["search_type"] = search_type
        map["belong_status"] = belong_status
        map["from_type"] = "app"

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getInternationalHotelOrderList(requestBodyString)
    }

    fun getInternationalHotelBookingOrder(
        rate_plan_uuid: String,
        pub_or_pvt: String,
        apply_detail_id: String,
    ): Observable<BaseResponse<InternationalHotelBookResponse>>{
        // All three values are required strings.
        val  map = HashMap<String, Any>()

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

        // Page values are strings and go out quoted.
        val  map = HashMap<String, Any>()

        map["page_num"] = page_num
        map["page_size"] = page_size
        map["integral_type"] = integral_type

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getIntegralList(requestBodyString)

    }

    fun getRedirectUrl(

    ): Observable<BaseResponse<String>>{
        // Empty map, so the body is "{}".
        val  map = HashMap<String, Any>()


        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getRedirectUrl(requestBodyString)
    }

    fun getIntegralInfo(

    ): Observable<BaseResponse<IntegralAccountResponse>>{
        // Empty map, so the body is "{}".
        val  map = HashMap<String, Any>()

        val requestBodyString = Gson().toJson(map)

        return getRetrofit()!!.service.getIntegralInfo(requestBodyString)
    }

    fun getFlightChangeSegmentList(
        order_id: String
    ): Observable<BaseResponse<PlaneChangeSegmentResponse>>{
        // Single order-id body.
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
        // Same three keys as payMonth and payAli.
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
        // Price, tax and total are passed and sent as strings, so no numeric formatting happens
        // here.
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
    ): Observable<BaseResponse<InternationalBookOrderResponse>>? {
        // `object` is a Kotlin keyword, so it needs backticks as a name. customer_list has
        // nullable elements, and Gson writes a null element as null inside the array rather than
        // dropping it.
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["contact_name"] = contact_name
        `object`["last_arrival_time"] = last_arrival_time
        `object`["rate_plan_uuid"] = rate_plan_uuid
        `object`["contact_phone"] = contact_phone
        `object`["customer_list"] = customer_list
        `object`["contact_area_code"] = contact_area_code
        `object`["contact_email"] = contact_email
        `object`["overproof"] = overproof //超标理由标识
        `object`["overproof_reason"] = overproof_reason //超标理由
        `object`["customer_remark"] = customer_remark
        `object`["apply_detail_id"] = apply_detail_id
        `object`["project_id"] = project_id
        `object`["project_name"] = project_name
        `object`["delivery_remark"] = delivery_remark
        `object`["overproof_id"] = overproof_id
        val jsonObject = Gson().toJson(`object`)
        // Companion.retrofit is the same lazily created property that other methods read
        // unqualified.
        return Companion.retrofit!!.service.getIntlHotelOrderHandle(jsonObject)
    }

    /**
     * 国际酒店获取国家
     */
    fun getIntlHotelCountry(): Observable<BaseResponse<ArrayList<CountryCodeInfo>>>? {
        // Empty map, so the body is "{}".
        val `object`: MutableMap<String, Any> = HashMap()
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getIntlHotelCountry(json)
    }

    fun internationalHotelOrderCheckOut(order_id: String): Observable<BaseResponse<Any>>? {
        // from_type is fixed to "app".
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["order_id"] = order_id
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
        // type is fixed to "6" and member_id comes from UserManager. The other three values are
        // required.
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["type"] = "6"
        `object`["member_id"] = UserManager.getUserId()
        `object`["passenger_member_ids"] = passenger_member_ids
        `object`["apply_detail_id"] = apply_detail_id
        `object`["arrive_city_id"] = arrive_city_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getTravelStandardsIntlHotel(json)
    }

    /*取消原因*/   fun getCancelReasonList(): Observable<BaseResponse<ArrayList<CancelReasonInfo>>>? {
    // Empty map, so the body is "{}".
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
    ): Observable<BaseResponse<HotelViolationResponse>>? {
        // All three values are required; the id list is always sent.
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["apply_detail_id"] = apply_detail_id
        `object`["rate_plan_uuid"] = rate_plan_uuid
        `object`["room_passenger_member_id"] = room_passenger_member_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getIntlCheckViolation(json)
    }

    fun getIntlHotelOrderCheck(order_id: String): Observable<BaseResponse<Any>>? {
        // Single order-id body.
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["order_id"] = order_id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getIntlHotelOrderCheck(json)
    }

    fun configurationCity(): Observable<BaseResponse<HomeConfigurationCityResponse>>? {
        // from_type is fixed to "APP" in upper case, while the other international hotel calls use
        // "app".
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["from_type"] = "APP"
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.configurationCity(json)
    }

    /* 获取可见的发票抬头列表*/   fun getSelectOpenInvoiceConfig(business_type: String,travel_type:String):
            Observable<BaseResponse<SelectOpenInvoiceConfigResponse>>
            ? {
        // Sends the two type strings.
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
        // A null phone list drops custom_phone_list. Null entries inside any of the three lists
        // are written as null.
        val `object`: MutableMap<String, Any?> = java.util.HashMap()
        `object`["invoice_serial_no"] = invoice_serial_no
        `object`["send_file_type_list"] = send_file_type_list
        `object`["custom_email_list"] = custom_email_list
        `object`["custom_phone_list"] = custom_phone_list
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.sendToCustomer(json)

    }

    /**
     *航站楼列表
     * @param geofence_type
     */
    fun queryCarGeoForCarAirPort(geofence_type: String): Observable<BaseResponse<CarAirportResponse>>? {
        // Single geofence_type key.
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["geofence_type"] = geofence_type
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.queryCarGeoForCarAirPort(json)
    }

    /* 电子发票下载记录*/   fun saveInvoiceDownloadRecord(invoice_id: String):
            Observable<BaseResponse<Any>>
            ? {
        // Single invoice_id key.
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
        // page_size is fixed to the string "20". The six caller values are always sent.
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        `object`["city_id"] = city_id
        `object`["in_date"] = in_date
        `object`["out_date"] = out_date
        `object`["apply_detail_id"] = apply_detail_id
        `object`["from_type"] = from_type
        `object`["page_num"] = page_num
        `object`["page_size"] = "20"
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getRoomSharingList(json)
    }


    fun applyRoomSharing(request: ApplyRoomSharingRequest): Observable<BaseResponse<Any>>? {

        // Serialises the sharing request bean.
        val json = Gson().toJson(request)
        return Companion.retrofit!!.service.applyRoomSharing(json)
    }


    fun cancelOrderRoomSharing(
        /**
         * 订单id
         */
        order_id: String
    ): Observable<BaseResponse<Any>>? {
        // Single order-id body.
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
        // All six values are required strings.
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
        // The passenger list has nullable elements, and a null element is written as null in the
        // array.
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["book_uuid"] = book_uuid
        `object`["share_cost_mode"] = share_cost_mode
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
        // from_type is fixed to "app". The coordinates are strings.
        val `object`: MutableMap<String, Any> = java.util.HashMap()
        `object`["hotel_id"] = hotel_id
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
        // from_type is fixed to "app". The eight caller values are always sent, and
        // passenger_member_ids is a single String.
        val `object`: MutableMap<String, Any> = HashMap()
        `object`["hotel_id"] = hotel_id
        `object`["check_in_date"] = check_in_date
        `object`["check_out_date"] = check_out_date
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

        // Single key holding the header id.
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        `object`["invoice_header_id"] = invoice_header_id //默认抬头Id
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.saveUserDefaultTripInvoiceHeader(json)
    }

    fun removeUserDefaultTripInvoiceHeader(): Observable<BaseResponse<Any>>? {
        // Calls the service with no body argument at all.
        return Companion.retrofit!!.service.removeUserDefaultTripInvoiceHeader()
    }


    /**
     * 酒店城市列表
     */
    fun getHotelCityList(): Observable<BaseResponse<HotelCityResponse>>? {
        // word_like is always sent as an empty string.
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()
        `object`["word_like"] = ""
        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getHotelCityList(json)
    }



    /**
     * 获取可见的发票抬头列表
     */
    fun getOpenInvoiceConfig():
            Observable<BaseResponse<ArrayList<OpenInvoiceConfig>>>? {
        // Empty map, so the body is "{}".
        val `object`: MutableMap<String, Any> = java.util.HashMap<String, Any>()

        val json = Gson().toJson(`object`)
        return Companion.retrofit!!.service.getOpenInvoiceConfig(json)
    }


    //公开开票
    fun getOpenInvoiceNewList(book_time_start: String,//预订开始时间(选填)
                              book_time_end: String,//预订截至时间(选填)
                              travel_time_start: String,//出行开始时间
                              travel_time_end: String,//出行截至时间
                              type: String,//发票类型
                              search_text: String//订单号或名字
                              ): Observable<BaseResponse<ArrayList<CommonOpenInvoiceListNewInfo>>> {
        // All six values are non-null, so optional ranges left blank are sent as "" rather than
        // omitted.
        val map = HashMap<String, Any>()
        map["book_time_start"] =book_time_start
        map["book_time_end"] = book_time_end
        map["travel_time_start"] = travel_time_start
        map["travel_time_end"] = travel_time_end
        map["type"] = type
        map["search_text"] = search_text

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
        // Sends the type with the order id array.
        val map = HashMap<String, Any>()
        map["type"] = type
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
        // Both lists are serialised element by element. All six keys are always present.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["order_ids"] = order_ids
        map["invoice_header_id"] = invoice_header_id
        map["open_method"] = open_method
        map["passenger_list"] = passenger_list
        map["receiver_list"] = receiver_list
        return retrofit!!.service.applyOpen(
            Gson().toJson(
                map
            ))
    }

    //首页弹窗
    fun getAlertActivity(): Observable<BaseResponse<AlertActivityResponse>> {
        // Calls the service with no body argument.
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
        // page_size is fixed to the Int 10 and goes out as a number, while page_num stays a quoted
        // String.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page_num"] = page_num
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
        // Single id key.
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

        // Serialises the same-trip request bean.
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
        // The customer list is serialised from ViolationPassengersInfo; all five keys are always
        // sent.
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
        // type is fixed to "1", and both business_type and scope are always present. For example,
        // "examine" gives business_type "" and scope "1", while any other value is passed through
        // with scope "".
        var tempBusiness_type = business_type
        var scope = ""
        // "examine" is converted into scope "1" with an empty business_type instead of being sent
        // as a business type.
        if ("examine" == business_type) {
            tempBusiness_type = ""
            scope = "1"

        }
        val map = HashMap<String, Any>()
        map["contact_member_id"] = contact_member_id
        map["is_private"] = is_private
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
        // Same "examine" mapping as queryFrequentFlyerList, plus parent_department_id and without
        // the fixed type.
        var tempBusiness_type = business_type
        var scope = ""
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


        // Literal "{}" body.
        return retrofit!!.service.searchConfigForUserCar("{}")
    }

    //根据出差联系人的差旅标准与阶梯计价判断在什么出行场景下可以叫车
    fun searchCarTravelStandardByGaodeH5(
        passenger_member_id: ArrayList<String>,//出差联系人ID，可以是一个或多个
        apply_detail_id: String,//申请单号
        sence_type: String//用车场景
    ): Observable<BaseResponse<TravelStandardByGaodeH5Response>> {
        // The id list parameter is sent under passenger_member_id_list.
        val map = HashMap<String, Any>()
        map["apply_detail_id"] = apply_detail_id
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
        // Takes a single passenger id, sent under passenger_member_id.
        // searchCarTravelStandardByGaodeH5 takes a list instead.
        val map = HashMap<String, Any>()
        map["apply_detail_id"] = apply_detail_id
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
        // All nine values are strings and always sent.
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
        // travel_violation_overproof is serialised as a nested object from ViolationOverproof's
        // fields.
        val map = HashMap<String, Any>()
        map["order_id"] = order_id
        map["new_end_lng"] = new_end_lng
        map["new_end_lat"] = new_end_lat
        map["current_lng"] = current_lng
        map["current_lat"] = current_lat
        map["current_address_name"] = current_address_name
        map["new_end_name"] = new_end_name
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


        // Literal "{}" body.
        return retrofit!!.service.getUserCarCityList("{}")
    }

    //国际改签前置
    fun intlFlightChangeApply(
        request: IntlFlightChangeApplyRequest

    ): Observable<BaseResponse<Any>> {

        // Serialises the change request bean.
        return retrofit!!.service.intlFlightChangeApply(
            Gson().toJson(
                request
            )
        )

    }

    // 国际退票前置
    fun intlFlightRefundApply(request: IntlFlightRefundRequest): Observable<BaseResponse<Any>> {
        // Serialises the refund request bean.
        return retrofit!!.service.intlFlightRefundApply(Gson().toJson(request))
    }

    //提交申请
    fun noFlightChangeApplySubmit(request: ApplySubmitRequest): Observable<BaseResponse<Any>> {
        // Serialises the submit request bean.
        return retrofit!!.service.noFlightChangeApplySubmit(Gson().toJson(request))
    }

    // 国际机票改签与退票 - 获取更多舱位价格
    fun moreCabinPrice(request: MoreCabinPriceRequest): Observable<BaseResponse<MoreCabinPriceResponse>> {
        // Serialises the cabin price request bean.
        return retrofit!!.service.moreCabinPrice(Gson().toJson(request))
    }


    //改签申请提交
    fun intlFlightChangeApplySubmit(
        request: IntlFlightChangeApplySubmitRequest

    ): Observable<BaseResponse<Any>> {

        // Serialises the change submit request bean.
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
        // Single ticket_no key; the response data is a String.
        val map = HashMap<String, Any>()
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
        // Single fares_uuid key.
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
        // Single code key.
        val map = HashMap<String, Any>()
        map["code"] = code


        return retrofit!!.service.getAlert(
            Gson().toJson(
                map
            ))
    }


    /**
     * Holds the one instance that every request method above goes through, and the ways to read or
     * replace it.
     */
    companion object {
        // Lazily created shared instance
        var retrofit: Retrofit? = null
            get() {
                // The instance is built on the first read after the field is null, using the host
                // URL current at that moment. Later reads return the same object, so `retrofit!!`
                // in the methods does not throw.
                if (field == null) {
                    field = Retrofit(Global.Common.BaseHostUrl)
                }
                return field
            }

        @JvmName("replaceRetrofit")
        fun setRetrofit(retrofit: Retrofit?) {
            // The qualified name assigns the companion property, not the parameter of the same
            // name. Passing an instance makes every method use it, and passing null makes the next
            // read build a fresh one.
            Retrofit.retrofit = retrofit
        }

        /**
         * Lazily creates the shared Retrofit instance
         *
         * @return Retrofit
         */
        @JvmName("obtainRetrofit")
        fun getRetrofit(): Retrofit? {
            // The host URL is read only when the instance is created. Later changes to
            // Global.Common.BaseHostUrl reach requests only after setRetrofit() resets the
            // instance.
            if (retrofit == null) {
                retrofit = Retrofit(Global.Common.BaseHostUrl)
            }
            return retrofit
        }

        /**
         * 设置单例模式，对外暴露get()方法，获取当前类的实例
         *
         * @return Retrofit
         */
        @Synchronized
        fun get(): Retrofit {
            // The lock, held on the companion object, covers only calls made through get().
            // getRetrofit() and the property getter take no lock.
            return getRetrofit()!!
        }
    }
}
