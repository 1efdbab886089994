/*
 * Declares the Retrofit contract that the app uses to reach its travel backend. It covers login
 * and SMS codes, train and flight search and booking, 12306 account handling, payments, car
 * orders, domestic and international hotels, approvals, reimbursement, invoices and messages.
 * Retrofit turns each method into one HTTP call. The annotation fixes the verb and the path, the
 * parameter becomes the request body, and the reply is parsed into BaseResponse wrapping the named
 * bean and delivered through an RxJava 2 Observable. The interface keeps no state, so callers
 * serialize the request string beforehand and subscribe to get the result. Several methods share
 * one path but declare different result types, so the same server reply is read into whichever
 * bean the chosen method names.
 */
package com.dalmeren.businesstravel.http

import com.dalmeren.businesstravel.bean.ApplyTypeResponse
import com.dalmeren.businesstravel.bean.BookCheckResponse
import com.dalmeren.businesstravel.bean.BookOrderOtherResponse
import com.dalmeren.businesstravel.bean.CheckPhoneStatusResponse
import com.dalmeren.businesstravel.bean.CountryCodeInfo
import com.dalmeren.businesstravel.bean.ExamineDetailResponse
import com.dalmeren.businesstravel.bean.FlightOrderListResponse
import com.dalmeren.businesstravel.bean.GoUnionPayResponse
import com.dalmeren.businesstravel.bean.InternationFlightResponse
import com.dalmeren.businesstravel.bean.MonthPayInfo
import com.dalmeren.businesstravel.bean.MyTripResponse
import com.dalmeren.businesstravel.bean.OrderSucceedResponse
import com.dalmeren.businesstravel.bean.QueryOrderStatusResponse
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.SongShenResponse
import com.dalmeren.businesstravel.bean.TrainBackPriceResponse
import com.dalmeren.businesstravel.bean.TrainGradeResponse
import com.dalmeren.businesstravel.bean.TrainListResponse
import com.dalmeren.businesstravel.bean.TrainOrderDetailResponse
import com.dalmeren.businesstravel.bean.TrainOrderResponse
import com.dalmeren.businesstravel.bean.TrainReserveResponse
import com.dalmeren.businesstravel.bean.UnionPayStatusResponse
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.address.AddressManageResponse
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerResponse
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306ListResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.bean.car.CarAirportResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarListNewResponse
import com.dalmeren.businesstravel.bean.car.CarMessageResponse
import com.dalmeren.businesstravel.bean.car.DestinationPriceResponse
import com.dalmeren.businesstravel.bean.car.DriverNewLocationResponse
import com.dalmeren.businesstravel.bean.car.HistoryRoutePathResponse
import com.dalmeren.businesstravel.bean.car.NotFinishOrderResponse
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.bean.car.RoutePathResponse
import com.dalmeren.businesstravel.bean.car.SearchFlightResponse
import com.dalmeren.businesstravel.bean.car.ShowSenceResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.car.UserCarOrderResponse
import com.dalmeren.businesstravel.bean.car.UserCarStandardResponse
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.common.CostCenterResponse
import com.dalmeren.businesstravel.bean.common.DepartmentResponse
import com.dalmeren.businesstravel.bean.common.ProjectResponse
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResponse
import com.dalmeren.businesstravel.bean.discountcoupon.GetCouponResultResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.ApprovalByNumberResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.BookOrderResponse
import com.dalmeren.businesstravel.bean.hotel.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundResponse
import com.dalmeren.businesstravel.bean.hotel.ChangingApprovalResponse
import com.dalmeren.businesstravel.bean.hotel.CheckChangeRefundResponse
import com.dalmeren.businesstravel.bean.hotel.DeductAmountResponse
import com.dalmeren.businesstravel.bean.hotel.DiDiInfo
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse
import com.dalmeren.businesstravel.bean.hotel.FlightTransferResponse1
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelDetailNewResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelPromoteResponse
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelShareCostPassengerInfo
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeResponse
import com.dalmeren.businesstravel.bean.hotel.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.InternationalHotelSuggestResponse
import com.dalmeren.businesstravel.bean.hotel.LoginPasswordResponse
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.bean.hotel.RoomPriceNewV3Response
import com.dalmeren.businesstravel.bean.hotel.ServiceResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarListResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarResponse
import com.dalmeren.businesstravel.bean.hotel.VerifyChangingFeeResponse
import com.dalmeren.businesstravel.bean.integral.IntegralAccountResponse
import com.dalmeren.businesstravel.bean.integral.IntegralListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.CancelReasonInfo
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.HomeConfigurationCityResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalBookOrderResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelBookResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelCityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelDetailResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelOrderListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelRoomPriceResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelStandardResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalOrderDetailResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordDetailResponse
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordResponse
import com.dalmeren.businesstravel.bean.invoice.CommonOpenInvoiceListNewInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceConfirmResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.InvoiceListResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementResponse
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse
import com.dalmeren.businesstravel.bean.invoice.OcrInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.OpenInvoiceConfig
import com.dalmeren.businesstravel.bean.invoice.PlanOrderResponse
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.plan.PlaneChangeSegmentResponse
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse
import com.dalmeren.businesstravel.bean.reimbursement.CostSettingResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExamineReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.MyPayeeResponse
import com.dalmeren.businesstravel.bean.reimbursement.OrderReimbursementResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementDetailResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementListResponse
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse
import com.dalmeren.businesstravel.bean.request.UserResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberSearchResultBean
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.bean.respone.AlertActivityResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.BasicResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.CreateExamineResultBean
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResponse
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.ExamineStandardResponse
import com.dalmeren.businesstravel.bean.respone.FaresInfo
import com.dalmeren.businesstravel.bean.respone.FlightAgeResponse
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResponse
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResponse
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse
import com.dalmeren.businesstravel.bean.respone.FlightTimeWeatherResponse
import com.dalmeren.businesstravel.bean.respone.IntlPlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.LoginResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.bean.respone.MessageListResponse
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse
import com.dalmeren.businesstravel.bean.respone.MoreCabinPriceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneCabinResponse
import com.dalmeren.businesstravel.bean.respone.PlaneCreateOrderResponse
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResponse
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlanePayVerifyResponse
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResultBean
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesInfo
import com.dalmeren.businesstravel.bean.respone.SearchMemberResultResponse
import com.dalmeren.businesstravel.bean.respone.SearchTrainCitiesBean
import com.dalmeren.businesstravel.bean.respone.TrainCitiesResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.bean.respone.VersionResponse
import com.dalmeren.businesstravel.bean.respone.WxPayResponse
import com.dalmeren.businesstravel.bean.supplement.FeeTypeResponse
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.bean.supplement.StandardResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleApplyResponse
import com.dalmeren.businesstravel.bean.supplement.SuppleListResponse
import com.dalmeren.businesstravel.bean.supplement.SupplementPersonResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResponse

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from the annotations, so the Retrofit instance
 * that creates it needs a converter that can write a String or MultipartBody body and read
 * BaseResponse, and a call adapter for io.reactivex.Observable. Without either, Retrofit throws
 * when the method's call is first set up. Every method posts a String body except the two GET
 * methods, which take no arguments, and upLoadFile, which sends a MultipartBody. In that case the
 * multipart content type and boundary travel with the body. Adding an endpoint means adding an
 * annotated method; no other code in this interface changes.
 */
interface Service {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path.
     * Paths that start with "/" replace that path and resolve from the host root. With a base URL
     * whose path is /api/, this call goes to /api/security/v1/common/activityImageLog, while
     * "/security/v1/intlFlight/searchIntlFlight" below goes to
     * /security/v1/intlFlight/searchIntlFlight. The two forms match only while the base URL path
     * is "/". The payload is declared as Any, so no specific bean type is imposed on whatever data
     * the server returns.
     */
    @POST("security/v1/common/activityImageLog")
    fun closeAdvert(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 国际机票 国际机票查询
     */
    @POST("/security/v1/intlFlight/searchIntlFlight")
    fun getInternationFlight(@Body info: String): Observable<BaseResponse<InternationFlightResponse>>

    /**
     * 首页广告
     */
    @POST("/security/v1/common/loadAdvertImage")
    fun getAdvertAndBannerList(@Body postRequestBody: String): Observable<BaseResponse<ArrayList<AdvertListInfo>>>

    /**
     * Sends the request that triggers an SMS code for code-based login, and returns an untyped
     * payload. Nothing in this interface links it to checkVerifyCode below. The order of sending
     * first and then verifying, along with any resend limits, is kept by the caller and the server
     * rather than by these declarations.
     */
    @POST("/security/v1/common/loginSendSmsVerificationCode")
    fun sendLoginVerifyCode(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * Posts the user's entered SMS code for checking. The result is declared as Any, so a
     * successful check is not mapped to LoginResponse here. Only login, getLoginByMemberId,
     * getAccountMultiLoginInfo and resetPwd declare LoginResponse as their payload. A caller that
     * needs typed login data after a code check has to read it from one of those or convert the
     * untyped payload itself.
     */
    @POST("/security/v1/common/verificationCodeLogin")
    fun checkVerifyCode(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * Password-style login against the loginV2 path, typed as LoginResponse. With Retrofit's
     * RxJava 2 adapter, the returned Observable is cold. No request leaves the device until
     * something subscribes, and each new subscription sends the login again. As a result, retry or
     * repeat operators on this Observable resubmit the credentials each time.
     */
    @POST("security/v1/common/loginV2")
    fun login(@Body info: String): Observable<BaseResponse<LoginResponse>>

    //根据成员id登录
    @POST("security/v1/common/loginByMemberId")
    fun getLoginByMemberId(@Body info: String): Observable<BaseResponse<LoginResponse>>

    //检查版本
    @POST("security/v1/common/checkVersion")
    fun appVersion(@Body info: String): Observable<BaseResponse<VersionResponse>>

    //弹窗提醒
    @POST("security/v1/common/popupAlert/getAlert")
    fun getAlert(@Body info: String): Observable<BaseResponse<AlertResponse>>

    /**
     * Posts a data point and declares an untyped payload. Because the Observable only performs the
     * request when subscribed, a caller that builds the call but never subscribes sends nothing. A
     * caller that ignores errors must still subscribe with an error handler, or RxJava routes the
     * failure to its global error handler.
     */
    @POST("security/v1/common/dataPoint")
    fun pushDataPoint(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 搜索机场城市
     */
    @POST("security/v1/common/searchCityAndAirport")
    fun airportCitiesSearch(@Body info: String): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>>

    /**
     * 搜索火车
     */
    @POST("/security/v2/train/queryTrainList")
    fun getTicketList(@Body info: String): Observable<BaseResponse<TrainListResponse>>

    /**
     * 搜索火车城市
     */
    @POST("security/v1/common/searchTrainCity")
    fun trainCitiesSearch(@Body info: String): Observable<BaseResponse<ArrayList<SearchTrainCitiesBean>>>

////////火车预定
///////////////////

    /**
     * 查询车次停靠点
     */
    @POST("/security/v2/train/queryStopStation")
    fun trainStopStation(@Body info: String): Observable<BaseResponse<QueryStopStationResponse>>

    /**
     * 查询订单详情
     */
    @POST("/security/v2/train/queryOrderDetail")
    fun queryOrderDetail(@Body info: String): Observable<BaseResponse<TrainOrderDetailResponse>>

    /**
     * 校验乘车人
     */
    @POST("/security/v2/train/verifyPassenger")
    fun checkOutPeople(@Body info: String): Observable<BaseResponse<CheckPhoneStatusResponse>>

    /**
     * 显示车票等级
     */
    @POST("/security/v2/train/queryTrainByCode")
    fun getTrainByCode(@Body info: String): Observable<BaseResponse<TrainGradeResponse>>

    /**
     * 预定确认页面
     */
    @POST("/security/v2/train/bookConfirmPage")
    fun getReserveInfo(@Body info: String): Observable<BaseResponse<TrainReserveResponse>>

    /**
     * 预定页面获取乘车人信息
     */
    @POST("security/v2/train/getConfirmPassenger")
    fun trainReserveGetMember(@Body info: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * 12306预定页面获取乘车人信息
     */
    @POST("/security/v2/train/query12306CommonPassenger")
    fun get12306PassengerList(@Body info: String): Observable<BaseResponse<Common12306PassengerResponse>>

    /**
     * 提交订单
     */
    @POST("/security/v2/train/bookOrder")
    fun bookOrder(@Body info: String): Observable<BaseResponse<BookOrderOtherResponse>>

    /**
     * 查询火车订单
     */
    @POST("/security/v2/train/queryOrderList")
    fun getOrderList(@Body info: String): Observable<BaseResponse<TrainOrderResponse>>

    //预订校验
    @POST("/security/v2/train/bookCheck")
    fun bookCheck(@Body info: String): Observable<BaseResponse<BookCheckResponse>>

    //查询订单状态
    @POST("/security/v2/train/queryOrderStatus")
    fun queryOrderStatus(@Body info: String): Observable<BaseResponse<QueryOrderStatusResponse>>

    //判断可以退票多少
    @POST("security/v2/train/calRefundLoss")
    fun calRefundLoss(@Body info: String): Observable<BaseResponse<TrainBackPriceResponse>>

    //订单改签
    @POST("/security/v2/train/changeOrder")
    fun changeOrder(@Body info: String): Observable<BaseResponse<BookOrderOtherResponse>>

    //订单退票
    @POST("security/v2/train/refundTicket")
    fun refundTicket(@Body info: String): Observable<BaseResponse<Any>>

    //火车票改签退票原因
    @POST("security/v2/train/getChangeRefundReason")
    fun trainChangingReason(@Body info: String): Observable<BaseResponse<ChangeRefundResponse>>

    //预定取消
    @POST("security/v2/train/bookCancelOrder")
    fun bookCancelOrder(@Body info: String): Observable<BaseResponse<Any>>

    //改签确认
    @POST("security/v2/train/changeConfirmOrder")
    fun changeConfirmOrder(@Body info: String): Observable<BaseResponse<Any>>

    //月结开放平台支付
    @POST("security/v1/flight/flightMonPayOpenPlatformPayment")
    fun govTicket(@Body info: String): Observable<BaseResponse<BasicResponse>>

    /**
     * First of three month-pay code calls, with checkMonthCode, isSendMonthCode and sendMonthCode
     * all returning MonthPayInfo. One bean type therefore has to parse the check, search and send
     * replies alike, and a field present in only one of those replies reads as missing in the
     * others. All three use leading-slash paths, so they resolve from the host root whatever path
     * the base URL carries.
     */
    @POST("/security/v1/common/checkMonthPayCode")
    fun checkMonthCode(@Body info: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * Despite the method name, the request goes to searchMonthPayCode. When matching client calls
     * to server endpoints, go by the annotation path, not the Kotlin name. The reply shares the
     * MonthPayInfo type with the check and send calls on either side.
     */
    @POST("/security/v1/common/searchMonthPayCode")
    fun isSendMonthCode(@Body info: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * Posts to sendMonthPayCode and parses the reply into the same MonthPayInfo bean as the search
     * and check calls. No rule in this interface stops a caller from sending before searching. Any
     * required sequence between the three calls is enforced outside these declarations.
     */
    @POST("/security/v1/common/sendMonthPayCode")
    fun sendMonthCode(@Body info: String): Observable<BaseResponse<MonthPayInfo>>

    //支付宝下单
    @POST("security/v1/changfanPay/aliPayPlaceOrder")
    fun payAli(@Body info: String): Observable<BaseResponse<String>>

    //月结下单
    @POST("security/v1/changfanPay/monPayPlaceOrder")
    fun payMonth(@Body info: String): Observable<BaseResponse<Any>>

    //微信下单
    @POST("security/v1/changfanPay/wxAppPlaceOrder")
    fun payWx(@Body info: String): Observable<BaseResponse<WxPayResponse>>

    //易宝下单
    @POST("security/v1/changfanPay/ybPlaceOrder")
    fun payYeePay(@Body info: String): Observable<BaseResponse<Any>>

    //易宝App下单
    @POST("/security/v1/changfanPay/ybAppPlaceOrder")
    fun ybAppPlaceOrder(@Body info: String): Observable<BaseResponse<String>>

    //银联下单
    @POST("security/v1/chinaUmsPay/placeOrder")
    fun getUnionPay(@Body info: String): Observable<BaseResponse<GoUnionPayResponse>>

    //银联支付状态
    @POST("security/v1/chinaUmsPay/getPayStatus")
    fun checkOrderStatus(@Body info: String): Observable<BaseResponse<UnionPayStatusResponse>>

    //绑定12306账号
    @POST("/security/v2/train/bind12306Account")
    fun firstBinding12306(@Body info: String): Observable<BaseResponse<Login12306Response>>

    //删除12306乘客
    @POST("/security/v2/train/12306commonPassengerDel")
    fun delete12306Passenger(@Body info: String): Observable<BaseResponse<Login12306Response>>

    //12306新增修改
    @POST("/security/v2/train/12306commonPassengerSaveOrUp")
    fun addOrUpdateCommonPassenger(@Body info: String): Observable<BaseResponse<AddOrUpdatePassengerResponse>>

    //删除12306账号
    @POST("/security/v2/train/trainAccountDel")
    fun deleteLogin12306(@Body info: String): Observable<BaseResponse<Any?>>

    //12306添加身份验证
    @POST("/security/v2/train/trainAccountRemoveRisk")
    fun removeRisk(@Body info: String): Observable<BaseResponse<Any?>>

    //12306注销登录
    @POST("/security/v2/train/trainAccountLogout")
    fun outLogin12306(@Body info: String): Observable<BaseResponse<Any?>>

    //12306是否可以绑定
    @POST("security/v2/train/12306commonPassengerCountVerify")
    fun verify12306PassengerCount(@Body info: String): Observable<BaseResponse<Login12306Response>>

    //12306注册
    @POST("/security/v2/train/trainAccountRegister")
    fun register12306(@Body info: String): Observable<BaseResponse<Login12306Response>>

    //12306登录
    @POST("/security/v2/train/trainAccountLogin")
    fun login12306(@Body info: String): Observable<BaseResponse<Login12306Response>>

    //查询12306账号列表
    @POST("/security/v2/train/queryAccountList")
    fun getLogin12306List(@Body info: String): Observable<BaseResponse<Login12306ListResponse>>

/////////////////////火车预定/////////////////////////////////

//机票 预定
/**
 * 搜索机票
 */
    @POST("security/v1/flight/searchFlight")
    fun planeSearch(@Body info: String): Observable<BaseResponse<PlaneSearchResponse>>

    //查询经停信息
    @POST("security/v1/flight/searchFlightStop")
    fun planeStop(@Body info: String): Observable<BaseResponse<PlaneStopResponse>>

    //获取航班所有cabin的信息
    @POST("security/v1/flight/searchPriceForApp")
    fun planeSearchTicket(@Body info: String): Observable<BaseResponse<PlaneCabinResponse>>

    //校验价格
    @POST("security/v1/flight/verifyPrice")
    fun planeVerifyPrice(@Body info: String): Observable<BaseResponse<PlaneVerifyPriceResponse>>

    //校验支付
    @POST("security/v1/flight/verifyPay")
    fun planePayVerify(@Body info: String): Observable<BaseResponse<PlanePayVerifyResponse>>

    //校验标准
    @POST("security/v1/common/checkViolation")
    fun planeStandardCheck(@Body info: String): Observable<BaseResponse<PlaneStandardCheckResultBean>>

    //提交订单
    @POST("security/v1/flight/createOrder")
    fun planeCreateOrder(@Body info: String): Observable<BaseResponse<PlaneCreateOrderResponse>>

    //保险列表
    @POST("security/v1/flight/getInsuranceList")
    fun getFlightInsurance(@Body info: String): Observable<BaseResponse<PlaneInsuranceResponse>>

    //机票订单列表
    @POST("security/v1/flight/getAirTicketList")
    fun planeOrderList(@Body info: String): Observable<BaseResponse<PlanOrderResponse>>

    //机票订单列表
    @POST("security/v1/flight/getAirTicketList")
    fun getFlightOrderList(@Body info: String): Observable<BaseResponse<FlightOrderListResponse>>

    //机票订单详情
    @POST("security/v1/flight/getOrderDetails")
    fun planeOrderDetail(@Body info: String): Observable<BaseResponse<PlaneOrderDetailResponse>>

    //机票订单详情
    @POST("security/v1/flight/getOrderDetails")
    fun getFlightOrderDetail(@Body info: String): Observable<BaseResponse<PlaneOrderDetailResponse>>

    //机票取消订单
    @POST("security/v1/flight/cancelOrder")
    fun planeOrderCancel(@Body info: String): Observable<BaseResponse<Any>>

    //行李信息
    @POST("security/v1/flight/searchLuggage")
    fun planeLuggage(@Body info: String): Observable<BaseResponse<PlaneLuggageResponse>>

    //不合理原因
    @POST("security/v1/flight/lowPriceMsg")
    fun planeLowPriceReason(@Body info: String): Observable<BaseResponse<Any>>

    //推荐其他机票（低价）
    @POST("security/v1/flight/lowPriceRecommendForApp")
    fun planeLowPrice(@Body info: String): Observable<BaseResponse<PlaneSearchResponse>>

    //不合理原因
    @POST("security/v1/flight/lowPriceFlightsMsg")
    fun cabinLowPriceReason(@Body info: String): Observable<BaseResponse<Any>>

    //免费改签逻辑
    @POST("security/v1/flight/changeFeeVerify")
    fun verifyChangingFee(@Body info: String): Observable<BaseResponse<VerifyChangingFeeResponse>>

    //机票获取所有改签原因
    @POST("security/v1/flight/refundOrChangeReason")
    fun planeChangingReason(@Body info: String): Observable<BaseResponse<ChangeRefundResponse>>

    //机票提交改签退票申请
    @POST("security/v1/flight/ownerChangeOrRefundApply_new")
    fun planeChangingApply(@Body info: String): Observable<BaseResponse<BasicResponse>>

    //判断是否能改签退票
    @POST("security/v1/flight/checkChangeAndRefund")
    fun planeChangingCheck(@Body info: String): Observable<BaseResponse<CheckChangeRefundResponse>>

    //查询机票规则
    @POST("security/v1/flight/searchGuestRule")
    fun planeRule(@Body info: String): Observable<BaseResponse<PlaneRuleResponse>>

    //中转方案
    @POST("security/v1/flight/searchTransferPlan")
    fun planeTransPlan1(@Body info: String): Observable<BaseResponse<FlightTransferResponse1>>

    //中转方案的修改
    @POST("security/v1/flight/searchTransferPlanSegment")
    fun planeTransPlan(@Body info: String): Observable<BaseResponse<FlightTransferResponse>>

    /**
     * Queries the follow state of a flight under the dynamics path, with an untyped payload, so
     * callers read the raw data from BaseResponse. The related flight-follow calls are declared
     * separately below: the typed list (flightFollowList, FlightFollowListResponse), adding a
     * follow (followFlight) and removing one (noFollowFlight). All sit under
     * security/v1/flight/dynamics, and all use paths without a leading slash, so they resolve
     * alike against the base URL.
     */
    @POST("security/v1/flight/dynamics/searchFlightDynamicsFollow")
    fun isFlightFollow(@Body info: String): Observable<BaseResponse<Any>>

    //退改及行李信息
    @POST("/security/v1/flight/refundAndBaggageMessage")
    fun refundAndBaggageMessage(@Body info: String): Observable<BaseResponse<AndBaggageMessageResponse>>


    //查询相似及相同行程订单
    @POST("security/v1/flight/getSimilarAndSameTripOrder")
    fun getSimilarAndSameTripOrder(@Body info: String): Observable<BaseResponse<SimilarAndSameTripOrderResponse>>

//机票 预定


//用户数据相关


    @POST("security/v1/commonPassenger/getUserInfo")
    fun getUserInfo(@Body info: String): Observable<BaseResponse<UserResponse>>

    //返回一些创建审批单需要的数据，包括出差类型，审批状态
    @POST("security/v1/common/searchConfigureInfo")
    fun userConfigure(@Body info: String): Observable<BaseResponse<UserConfigResponse>>

    //查询所有差旅标准
    @POST("security/v1/common/tripPolicyList")
    fun getAllStandard(@Body info: String): Observable<BaseResponse<TravelStandardResultBean>>

    //查询差旅标准
    @POST("security/v1/common/getTravelStandards")
    fun showStandard(@Body info: String): Observable<BaseResponse<TravelStandardResultBean>>
////home

    //查询机票搜索时 显示搜索时间信息
    @POST("/security/v1/flight/dynamics/searchFlightAge")
    fun getFlightAge(@Body info: String): Observable<BaseResponse<FlightAgeResponse>>

    //查询多账号登录信息
    @POST("security/v1/common/searchMultiLoginInfo")
    fun getAccountMultiLoginInfo(@Body info: String): Observable<BaseResponse<LoginResponse>>

    //查询常用机场
    @POST("security/v1/common/searchCityList")
    fun getAirportCities(@Body info: String): Observable<BaseResponse<AirportCitiesBean>>

    //查询常用机场
    @POST("security/v1/common/searchCityList")
    fun getAirportCity(@Body info: String): Observable<BaseResponse<AirportCitiesBean>>

    //机票模块广告
    @POST("security/v1/common/loadAdvertImage")
    fun getAdvertList(@Body postRequestBody: String): Observable<BaseResponse<ArrayList<AdvertListInfo>>>

    //活动弹窗
    @GET("security/v1/market/getAlert")
    fun getAlertActivity(): Observable<BaseResponse<AlertActivityResponse>>

    //查询单个机票信息
    @POST("security/v1/flight/dynamics/searchFirstDetail")
    fun getFlightDetail(@Body info: String): Observable<BaseResponse<FlightDetailResultBean>>

    //查询单个机票信息
    @POST("security/v1/flight/dynamics/searchSecondDetail")
    fun getFlightSecondDetail(@Body info: String): Observable<BaseResponse<FlightSecondDetailResponse>>

    //通知
    @POST("security/v1/flight/messageList")
    fun getFlightNotice(@Body info: String): Observable<BaseResponse<ArrayList<FlightNoticeResponse>>>

    //搜索机票动态和天气
    @POST("security/v1/flight/dynamics/searchFirstBranch")
    fun getFlightWeather(@Body info: String): Observable<BaseResponse<FlightTimeWeatherResponse>>

    //查询路线图
    @POST("security/v1/flight/dynamics/searchRouteMap")
    fun getFlightRouteMap(@Body info: String): Observable<BaseResponse<FlightRouteMapResponse>>

    //查询飞机信息
    @POST("security/v1/flight/dynamics/searchFlightBasics")
    fun getFlightPlaneInfo(@Body info: String): Observable<BaseResponse<FlightPlaneInfoResponse>>

    //查询所有关注
    @POST("security/v1/flight/dynamics/searchFlightDynamicsFollowList")
    fun flightFollowList(@Body info: String): Observable<BaseResponse<FlightFollowListResponse>>

    //添加关注
    @POST("security/v1/flight/dynamics/insertFlightDynamicsFollow")
    fun followFlight(@Body info: String): Observable<BaseResponse<Any>>

    //取消关注
    @POST("security/v1/flight/dynamics/deleteFlightDynamicsFollow")
    fun noFollowFlight(@Body info: String): Observable<BaseResponse<Any>>

    //搜索航班动态
    @POST("security/v1/flight/dynamics/ctripCustomized")
    fun doFlightSearch(@Body info: String): Observable<BaseResponse<FlightSearchResultBean>>

    /**
     * 添加打车地址常用地址
     */
    @POST("security/v1/carAddress/addCarAddress")
    fun addCommonAddress(@Body info: String): Observable<BaseResponse<Any>>

    //查询国际城市
    @POST("/security/v1/common/searchIntlCityList")
    fun getInterAirportCity(@Body info: String): Observable<BaseResponse<AirportCitiesBean>>

//机票 搜索

////////改签
/**
 * 判断是否需要审批
 */
    @POST("security/v1/common/judgeIsNeedApproval")
    fun changingApproval(@Body info: String): Observable<BaseResponse<ChangingApprovalResponse>>


    /**
     * 获取事前审批出差类型
     */
    @POST("security/v1/common/getPriorApprovalTravelTypeList")
    fun getApplyType(@Body info: String): Observable<BaseResponse<ApplyTypeResponse>>

    /**
     * 删除常用地址
     */
    @POST("security/v1/carAddress/delCarAddress")
    fun deleteCommonAddress(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 查询打车地址常用地址列表
     */
    @POST("security/v1/carAddress/queryCarAddress")
    fun getCommonAddress(@Body info: String): Observable<BaseResponse<ArrayList<AddressMapInfo>>>

    /**
     * 获取电子凭证
     */
    @POST("security/v1/common/getElectronicVoucher")
    fun getEleVoucher(@Body info: String): Observable<BaseResponse<String>>

    /**
     * 查询国际机票电子行程单
     */
    @POST("security/v1/intlFlight/electronicItineraryQuery")
    fun getInternationalEleVoucher(@Body info: String): Observable<BaseResponse<String>>

    /**
     * 确认改签
     */
    @POST("security/v1/flight/confirmChange")
    fun confirmChanging0(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 计算改签退票费用
     */
    @POST("security/v1/flight/getDeductAmount")
    fun getDeductAmount(@Body info: String): Observable<BaseResponse<DeductAmountResponse>>

////////改签

    //发票订单列表
    @POST("/cc-security-api/v1/coreInvoice/queryInvoicePage")
    fun getInvoiceList(@Body info: String): Observable<BaseResponse<InvoiceListResponse>>

    /**
     * Queries the icardcOrder endpoint for orders not yet finished and parses the reply into
     * NotFinishOrderResponse. The path is relative, so it lands under the base URL's path prefix,
     * unlike the leading-slash invoice call just above it.
     */
    @POST("security/v1/icardcOrder/queryNotFinishedOrder")
    fun notFinishedOrder(@Body info: String): Observable<BaseResponse<NotFinishOrderResponse>>

    //获取成本中心
    @POST("security/v1/common/searchCostCenters")
    fun getCostCenter(@Body info: String): Observable<BaseResponse<CostCenterResponse>>

    //跳转到第三方
    @POST("security/v1/memberIntegral/getRedirectUrl")
    fun getRedirectUrl(@Body info: String): Observable<BaseResponse<String>>

    //积分账户信息
    @POST("security/v1/memberIntegral/info")
    fun getIntegralInfo(@Body info: String): Observable<BaseResponse<IntegralAccountResponse>>

    //积分明细列表
    @POST("security/v1/memberIntegral/list")
    fun getIntegralList(@Body info: String): Observable<BaseResponse<IntegralListResponse>>

    //生成审批单
    @POST("/security/v1/common/generateApprovalOrder")
    fun generateApprovalOrder(@Body info: String): Observable<BaseResponse<SongShenResponse>>

////酒店 list
/**
 * 获取酒店列表
 */
    @POST("/security/v1/hotel/hotelList")
    fun getHotelList(@Body info: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * 查询开票配置
     */
    @POST("/security/v1/common/selectOpenInvoiceConfig")
    fun getSelectOpenInvoiceConfig(@Body info: String): Observable<BaseResponse<SelectOpenInvoiceConfigResponse>>

    /**
     * 获取开票配置
     */
    @POST("security/v1/invoice/getOpenInvoiceConfig")
    fun getOpenInvoiceConfig(@Body info: String): Observable<BaseResponse<ArrayList<OpenInvoiceConfig>>>


    /**
     * This and the other "/cc-security-api/" calls live under a second root next to "security".
     * Because the path starts with "/", it is resolved from the host root and ignores any path on
     * the base URL. unreadExamineNum uses "cc-security-api/..." without the slash and so keeps the
     * base URL's path prefix. Both forms reach the same place only while the base URL path is "/".
     */
    @POST("/cc-security-api/v1/common/getApplyOrderList")
    fun getExamineDealList(@Body info: String): Observable<BaseResponse<ExamineDealListResponse>>

    /**
     * Looks up an approval through getApprovalByNumberOrZt and returns ApprovalByNumberResponse.
     * The request body carries whatever lookup fields the server expects, already serialized by
     * the caller. The path is relative, like most of the security/v1/common calls around it.
     */
    @POST("security/v1/common/getApprovalByNumberOrZt")
    fun getApprovalByNumberOrZt(@Body info: String): Observable<BaseResponse<ApprovalByNumberResponse>>

    /**
     * 删除收藏
     */
    @POST("/security/v1/hotel/deleteHotelCollection")
    fun deleteCollectList(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 酒店收藏
     */
    @POST("/security/v1/hotel/hotelCollectionByMemberId")
    fun getCollectList(@Body info: String): Observable<BaseResponse<HotelListResponse>>

////酒店 list
////酒店详情
/**
 * 加载POI
 */
    @POST("/security/v1/hotel/loadPoi")
    fun loadPoi(@Body info: String): Observable<BaseResponse<HotelLoadPOIResponse>>

    /**
     * 获取酒店详情
     */
    @POST("security/v3/hotel/queryHotelDetail")
    fun queryHotelDetail(@Body info: String): Observable<BaseResponse<HotelDetailNewResponse>>

    /**
     * 校验优惠券
     */
    @POST("security/v1/hotel/checkCoupon")
    fun checkCoupon(@Body info: String): Observable<BaseResponse<GetCouponResponse>>

    /**
     * 获取订单列表
     */
    @POST("security/carCore/orderList")
    fun getUseCarList(@Body info: String): Observable<BaseResponse<UseCarListResponse>>

    /**
     * 用车订单详情
     */
    @POST("security/carCore/orderDetail")
    fun getCarOrderDetail(@Body info: String): Observable<BaseResponse<CarOrderDetailResponse>>

    /**
     * 获取行程路线
     */
    @POST("security/carCore/queryRoutePath")
    fun getRoutePath(@Body info: String): Observable<BaseResponse<RoutePathResponse>>

    /**
     * 获取历史轨迹
     */
    @POST("security/carCore/queryHistoryRoutePath")
    fun getHistoryRoutePath(@Body info: String): Observable<BaseResponse<HistoryRoutePathResponse>>

    /**
     * 取消用车
     */
    @POST("security/carCore/cancelOrder")
    fun carOrderCancel(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取个人授权参数
     */
    @POST("security/car/getAuthData")
    fun getPersonalCarData(@Body info: String): Observable<BaseResponse<UseCarResponse>>

    /**
     * 获取企业授权参数
     */
    @POST("/amap/car/getToken")
    fun getBusinessCarData(@Body info: String): Observable<BaseResponse<UseCarResponse>>

    /**
     * Fetches payment authority data from the common path into PaymentAuthorityResponse. It sits
     * among the carCore calls but shares none of their path prefix. Its leading slash resolves it
     * from the host root, whereas the surrounding "security/carCore/..." paths are resolved
     * against the base URL's path.
     */
    @POST("/security/v1/common/getPaymentAuthorityInfo")
    fun getPaymentAuthority(@Body info: String): Observable<BaseResponse<PaymentAuthorityResponse>>

    /**
     * 获取司机当前位置
     */
    @POST("security/carCore/queryDriverRealTimeRoute")
    fun getDriverGeo(@Body info: String): Observable<BaseResponse<DriverNewLocationResponse>>

    /**
     * 修改订单目的地
     */
    @POST("security/carCore/modifyOrderDestination")
    fun modifyOrderDestination(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 查询车辆信息
     */
    @POST("security/carCore/queryCarInfo")
    fun getCarMessage(@Body info: String): Observable<BaseResponse<CarMessageResponse>>

    /**
     * 推荐目的地
     */
    @POST("security/carCore/queryRecommandTarget")
    fun getRecommendTarget(@Body info: String): Observable<BaseResponse<RecommendTargetResponse>>

    /**
     * 获取机场
     */
    @POST("security/carCore/queryCarGeo")
    fun queryCarGeoForCarAirPort(@Body info: String): Observable<BaseResponse<CarAirportResponse>>

    /**
     * 用车航班动态
     */
    @POST("security/carCore/flightDynamicsByCar")
    fun getFlightInfo(@Body info: String): Observable<BaseResponse<SearchFlightResponse>>

    /**
     * 查询用车配置
     */
    @POST("security/carCore/searchConfig")
    fun searchConfigForUserCar(@Body info: String): Observable<BaseResponse<ShowSenceResponse>>

    /**
     * 用车城市列表
     */
    @POST("security/carCore/queryCarCity")
    fun getUserCarCityList(@Body info: String): Observable<BaseResponse<HotelCityResponse>>

    /**
     * 用车标准
     */
    @POST("/security/v1/common/useCartripPolicyList")
    fun getUserCarStandard(@Body info: String): Observable<BaseResponse<UserCarStandardResponse>>

    /**
     * 用车前违规校验
     */
    @POST("security/carCore/travelViolationBeforeUseCar")
    fun queryUseCarAboveProof(@Body info: String): Observable<BaseResponse<CarCoreViolationBeforeResponse>>

    /**
     * 获取车辆价格
     */
    @POST("security/carCore/queryPrice")
    fun getNewQueryEstimatePrice(@Body info: String): Observable<BaseResponse<CarListNewResponse>>

    /**
     * 根据目的地获取车辆价格
     */
    @POST("security/carCore/getNewDestinationEstimatePrice")
    fun getNewDestinationEstimatePrice(@Body info: String): Observable<BaseResponse<DestinationPriceResponse>>

    /**
     * 创建用车订单
     */
    @POST("security/carCore/createOrder")
    fun createUserCarOrder(@Body info: String): Observable<BaseResponse<UserCarOrderResponse>>

    /**
     * Loads the user's trips into MyTripResponse from a root-resolved path. Several declarations
     * after this one share an endpoint. getMemberList and getMemberListNew both post to
     * queryCommonPassengerInfos with the same result type. chooseMemberConfirm and
     * setConfirmPassengers both post to confirmPassenger, one with and one without a leading
     * slash. createExamineOrder posts to the generateApprovalOrder path also used by
     * generateApprovalOrder, but reads the reply as Any instead of SongShenResponse. Changing the
     * request body or bean of one of these methods does not change its twin.
     */
    @POST("/security/v1/common/myTrips")
    fun getMyTripsList(@Body info: String): Observable<BaseResponse<MyTripResponse>>

    /**
     * 获取出差审批列表
     */
    @POST("security/v1/common/tripApproval")
    fun getExamineList(@Body info: String): Observable<BaseResponse<ExamineResponse>>

    /**
     * 获取审批单详情
     */
    @POST("security/v1/common/getApplyOrderDetail")
    fun getExamineDetail(@Body info: String): Observable<BaseResponse<ExamineDetailsResponse>>

    /**
     * 获取流程审批详情
     */
    @POST("/cc-security-api/v1/api/workflow/list/bizKey")
    fun getBpmOrderExamineDetail(@Body info: String): Observable<BaseResponse<ExamineDetailResponse>>

    /**
     * 发送验证码
     */
    @POST("security/v1/common/forgetPasswordSendSms")
    fun sendPwdVerifyCode(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 校验标准
     */
    @POST("security/v1/common/priorCheckViolation")
    fun examineCheckStandard(@Body info: String): Observable<BaseResponse<ExamineStandardResponse>>

    /**
     * 更新重置密码
     */
    @POST("security/v1/common/updatePasswordVerifyToken")
    fun updatePwd(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 重置密码
     */
    @POST("security/v1/common/updatePasswordV2")
    fun resetPwd(@Body info: String): Observable<BaseResponse<LoginResponse>>

    /**
     * 校验是否为默认密码
     */
    @POST("security/v1/common/checkDefaultPasswordNew")
    fun checkPwd(@Body info: String): Observable<BaseResponse<LoginPasswordResponse>>

    /**
     * 生成事前审批单
     */
    @POST("security/v1/common/generatePriorApprovalOrder")
    fun examineCreateUpdate(@Body info: String): Observable<BaseResponse<CreateExamineResultBean>>

    /**
     * 生成审批单
     */
    @POST("security/v1/common/generateApprovalOrder")
    fun createExamineOrder(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 处理审批
     */
    @POST("/cc-security-api/v1/common/approvalPriorApprovalOrder")
    fun examineWaitDeal(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 更新事前审批单
     */
    @POST("security/v1/common/updatePriorApprovalOrder")
    fun examineMyDeal(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 删除我发起的  和 收到的信息
     */
    @POST("security/v1/common/deleteApprovalApplyOrder")
    fun deleteApproval(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取成员信息
     */
    @POST("security/v1/commonPassenger/queryCommonPassengerInfos")
    fun getMemberList(@Body info: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * 保存常用成员
     */
    @POST("security/v1/commonPassenger/savePassenger")
    fun addMember(@Body info: String): Observable<BaseResponse<AddMemberResponse>>

    /**
     * 更新常用成员
     */
    @POST("security/v1/commonPassenger/updateCommonPassengerVersion2")
    fun updateMember(@Body info: String): Observable<BaseResponse<UpdateMemberResponse>>

    /**
     * 用车人信息
     */
    @POST("security/v1/commonPassenger/queryCommonPassengerInfos")
    fun getMemberListNew(@Body info: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * 删除常用成员
     */
    @POST("security/v1/commonPassenger/removeCommonPassenger")
    fun removeMember(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 更新用户信息
     */
    @POST("security/v1/commonPassenger/updateUserInfo")
    fun updateUserInfo(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 搜索常用成员
     */
    @POST("security/v1/commonPassenger/searchPassengerList")
    fun searchMemberList(@Body info: String): Observable<BaseResponse<SearchMemberResultResponse>>

    /**
     * 查询企业常旅客卡信息
     */
    @POST("security/v1/commonPassenger/queryFrequentFlyerList")
    fun queryFrequentFlyerList(@Body info: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * 查询企业部门
     */
    @POST("security/v1/commonPassenger/queryCompanyDepartment")
    fun queryCompanyDepartment(@Body info: String): Observable<BaseResponse<CompanyDepartmentResponse>>

    /**
     * 查询部门列表
     */
    @POST("security/v1/common/searchDepartments")
    fun getDepartmentList(@Body info: String): Observable<BaseResponse<DepartmentResponse>>

    /**
     * 预定页面获取乘车人信息(不收紧乘机人)
     */
    @POST("security/v1/commonPassenger/getConfirmPassengersNew")
    fun reserveGetMemberNew(@Body info: String): Observable<BaseResponse<MemberListResponse>>

    /**
     * 选择成员
     */
    @POST("security/v1/commonPassenger/confirmPassenger")
    fun chooseMemberConfirm(@Body info: String): Observable<BaseResponse<ChooseMemberResponse>>

    /**
     * 确定搜索结果
     */
    @POST("/security/v1/commonPassenger/confirmPassenger")
    fun setConfirmPassengers(@Body info: String): Observable<BaseResponse<ChooseMemberResponse>>

    /**
     * 搜索常用成员信息
     */
    @POST("security/v1/commonPassenger/searchMember")
    fun addMemberSearch(@Body info: String): Observable<BaseResponse<AddMemberSearchResultBean>>

    /**
     * 取消订单
     */
    @POST("/security/v1/hotel/orderCancel")
    fun cancelOrder(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取最优惠价
     */
    @POST("security/v3/hotel/getRoomPrice")
    fun getRoomPriceNewV3(@Body info: String): Observable<BaseResponse<RoomPriceNewV3Response>>

    /**
     * 获取订单预订
     */
    @POST("/security/v1/hotel/bookingOrderNew")
    fun getBookOrder(@Body info: String): Observable<BaseResponse<BookOrderResponse>>

    /**
     * 查询曾住酒店
     */
    @POST("/security/v1/hotel/queryOnceOwnedHotel")
    fun queryOnceOwnedHotel(@Body info: String): Observable<BaseResponse<ArrayList<HotelHomeCollectAndInResponse>>>

    /**
     * 订单违规校验
     */
    @POST("security/v3/hotel/orderCheckViolation")
    fun orderCheckViolation(@Body info: String): Observable<BaseResponse<HotelViolationResponse>>

    /**
     * 检测是否绑定公司
     */
    @POST("security/v1/hotel/bindingCompany")
    fun bindingCompany(@Body info: String): Observable<BaseResponse<GetCouponResultResponse>>

    /**
     * 订单拆分标准
     */
    @POST("security/v1/common/applyDecomposition")
    fun applyDecomposition(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 酒店搜索
     */
    @POST("/security/v1/hotel/queryResidenHotel")
    fun queryHotel(@Body info: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * 酒店热门城市
     */
    @POST("security/v1/common/searchTrainHotCitys")
    fun getTrainHotelCities(@Body info: String): Observable<BaseResponse<TrainCitiesResponse>>

    /**
     * 酒店城市列表
     */
    @POST("security/v3/hotel/searchHotelCityLikeName")
    fun getHotelCityList(@Body info: String): Observable<BaseResponse<HotelCityResponse>>

    /**
     * 酒店城市商圈列表
     */
    @POST("/security/v1/hotel/searchByBusiness")
    fun getHotelCityBusiness(@Body info: String): Observable<BaseResponse<HotelCityBusinessResponse>>

    /**
     * 搜索建议
     */
    @POST("/security/v1/hotel/suggest")
    fun getSuggest(@Body info: String): Observable<BaseResponse<HotelSuggestResponse>>

    /**
     * 热门酒店
     */
    @POST("/security/v1/hotel/promoteHotel")
    fun getPromoteHotel(@Body info: String): Observable<BaseResponse<HotelPromoteResponse>>

    /**
     * 删除常驻酒店
     */
    @POST("/security/v1/hotel/deleteResidenHotel")
    fun deleteInList(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 添加或更新收藏酒店
     */
    @POST("/security/v1/hotel/addOrUpdateHotelCollection")
    fun addOrUpdateHotel(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 重复预订校验
     */
    @POST("/security/v1/hotel/oracleRepeatViolation")
    fun orderCheckTheSame(@Body info: String): Observable<BaseResponse<HotelScheduledOrderResponse>>

    /**
     * 保存发票抬头
     */
    @POST("/security/v1/invoiceHeader/saveInvoiceHeader")
    fun saveInvoiceHeader(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 删除发票抬头
     */
    @POST("/security/v1/invoiceHeader/deleteInvoiceHeader")
    fun deleteInvoiceHeader(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 发票抬头列表
     */
    @POST("/security/v1/invoiceHeader/selectInvoiceHeader")
    fun getInvoiceHeader(@Body info: String): Observable<BaseResponse<InvoiceRiseManagementResponse>>

    /**
     * 酒店共享
     */
    @POST("security/v1/hotel/applyRoomSharing")
    fun applyRoomSharing(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取酒店共享
     */
    @POST("security/v1/hotel/getShareCost")
    fun getShareCost(@Body info: String): Observable<BaseResponse<ArrayList<HotelShareCostPassengerInfo>>>

    /**
     * 取消共享人住
     */
    @POST("security/v1/hotel/cancelRoomSharing")
    fun cancelOrderRoomSharing(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 酒店校验标准
     */
    @POST("/security/v1/hotel/checkViolation")
    fun checkViolation(@Body info: String): Observable<BaseResponse<HotelViolationResponse>>

    /**
     * 收货地址列表
     */
    @POST("/security/v1/deliveryAddress/queryDeliveryAddress")
    fun getMailAddressList(@Body info: String): Observable<BaseResponse<AddressManageResponse>>

    /**
     * 新增或修改收货地址
     */
    @POST("/security/v1/deliveryAddress/saveOrUpdateDeliveryAddress")
    fun addOrRedactAddress(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 删除收货地址
     */
    @POST("/security/v1/deliveryAddress/deleteDeliveryAddress")
    fun deleteAddress(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取国际酒店配置
     */
    @POST("/security/v1/common/getTravelStandardsIntlHotel")
    fun getTravelStandardsIntlHotel(@Body info: String): Observable<BaseResponse<InternationalHotelStandardResponse>>

    /**
     * 获取国内酒店差旅标准
     */
    @POST("security/v3/hotel/getTravelStandards")
    fun getTravelStandardsNew(@Body info: String): Observable<BaseResponse<HotelNewStandardResponse>>

    //获取国内预定配置标准
    @POST("security/v1/common/getTravelStandards")
    fun getTicketTravelStandards(@Body info: String): Observable<BaseResponse<TravelStandardResultBean>>

    /**
     * 获取国际酒店城市列表
     */
    @POST("security/v1/intlHotel/hotelCity")
    fun intlHotelCity(@Body info: String): Observable<BaseResponse<ArrayList<InternationalHotelCityInfo>>>

    /**
     * 获取国际酒店首页城市
     */
    @POST("/security/v1/intlHotel/configuration")
    fun configurationCity(@Body info: String): Observable<BaseResponse<HomeConfigurationCityResponse>>

////酒店 list

    @POST("/security/v1/hotel/orderList")
    fun getHotelOrderList(@Body info: String): Observable<BaseResponse<HotelOrderListResponse>>

    /**
     * 查找酒店订单详情
     */
    @POST("/security/v1/hotel/orderDetail")
    fun getHotelOrderDetail(@Body info: String): Observable<BaseResponse<HotelOrderDetailResponse>>

    /**
     * 酒店订单查检
     */
    @POST("/security/v1/hotel/orderCheckNew")
    fun orderCheck(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 订单处理
     */
    @POST("/security/v1/hotel/orderHandleNew")
    fun orderHandle(@Body info: String): Observable<BaseResponse<HotelOrderHandleResponse>>

    /**
     * 离店退房
     */
    @POST("/security/v1/hotel/orderCheckOut")
    fun unOrderCheckOut(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 离店退房列表
     */
    @POST("/security/v1/hotel/orderCheckOutDetail")
    fun getUnsubscribeList(@Body info: String): Observable<BaseResponse<HotelUnsubscribeResponse>>

    /**
     * 未消费订单明细
     */
    @POST("/security/v1/hotel/orderRefundList")
    fun getUnHotelDetail(@Body info: String): Observable<BaseResponse<ArrayList<HotelUnsubscribeInfo>>>

    /**
     * 删除订单
     */
    @POST("/security/v1/hotel/orderDelete")
    fun deleteOrder(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 共享人住列表
     */
    @POST("security/v1/hotel/roomSharingList")
    fun getRoomSharingList(@Body info: String): Observable<BaseResponse<HotelOrderListResponse>>

    /**
     * 保存报销单
     */
    @POST("/cc-security-api/v1/bill/savaBillOrder")
    fun saveReimbursement(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 报销记录列表
     */
    @POST("/cc-security-api/v1/bill/queryBillPage")
    fun getReimbursementList(@Body info: String): Observable<BaseResponse<ReimbursementListResponse>>

    /**
     * 企业配置/报销标准
     */
    @POST("/cc-security-api/v1/costSetting/queryCostSetingByCompanyId")
    fun getCostSetting(@Body info: String): Observable<BaseResponse<CostSettingResponse>>

    /**
     * 报销记录创建,生成报销单
     */
    @POST("/cc-security-api/v1/bill/assemblyBillData")
    fun createReimbursementByExamine(@Body info: String): Observable<BaseResponse<ReimbursementDetailResponse>>

    /**
     * 报销记录创建,生成报销单
     */
    @POST("/cc-security-api/v1/bill/assemblyBillDataOfOrder")
    fun createReimbursementByOrder(@Body info: String): Observable<BaseResponse<ReimbursementDetailResponse>>

    /**
     * 创建发票
     */
    @POST("/cc-security-api/v1/applyInvoice/applyInvoiceByOrder")
    fun operationInvoice(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取报销申请单列表
     */
    @POST("/cc-security-api/v1/ajax/queryApplyList")
    fun getApplyList(@Body info: String): Observable<BaseResponse<SuppleApplyResponse>>

    /**
     * 报销记录查询所有
     */
    @POST("/cc-security-api/v1/recordForm/queryPageList")
    fun getSupplementList(@Body info: String): Observable<BaseResponse<SuppleListResponse>>

    /**
     * 成本中心记录详情
     */
    @POST("/cc-security-api/v1/recordForm/queryDetail")
    fun getExpenseDetail(@Body info: String): Observable<BaseResponse<ExpenseDetailResponse>>

    /**
     * 获取费用类型
     */
    @POST("/cc-security-api/v1/feeType/getFeeTypeList")
    fun getFeeType(@Body info: String): Observable<BaseResponse<ArrayList<FeeTypeResponse>>>

    /**
     * 获取火车席别
     */
    @POST("/cc-security-api/v1/ajax/getTrainCabinInfo")
    fun getTrainType(@Body info: String): Observable<BaseResponse<ArrayList<TrainCabinResponse>>>

    /**
     * 校验差旅标准
     */
    @POST("/cc-security-api/v1/travelStandard/checkTravelStandard")
    fun checkTravelStandard(@Body info: String): Observable<BaseResponse<StandardResponse>>

    /**
     * 超标原因
     */
    @POST("/cc-security-api/v1/ajax/getApprovalRule")
    fun standardReason(@Body info: String): Observable<BaseResponse<ArrayList<StandardReasonResponse>>>

    /**
     * 报销人
     */
    @POST("/cc-security-api/v1/ajax/getMemberInfoByOrderNoOrApplyNo")
    fun getReimbursementPerson(@Body info: String): Observable<BaseResponse<ArrayList<ReimbursementPersonResponse>>>

    /**
     * 补录人员
     */
    @POST("/security/v1/commonPassenger/pcQueryCommonPassengerInfos")
    fun getSupplementPerson(@Body info: String): Observable<BaseResponse<SupplementPersonResponse>>

    /**
     * 保存编辑成本中心报销
     */
    @POST("/cc-security-api/v1/recordForm/saveRecordFormData")
    fun createSupplement(@Body info: String): Observable<BaseResponse<Any>>

    /**
     *报销记录删除
     */
    @POST("/cc-security-api/v1/bill/deleteBill")
    fun deleteReimbursement(@Body info: String): Observable<BaseResponse<Any>>

    /**
     *报销记录基本信息编辑后提交
     */
    @POST("/cc-security-api/v1/bill/saveAndSubmitBill")
    fun submitReimbursement(@Body info: String): Observable<BaseResponse<Any>>

    /**
     *删除成本中心记录
     */
    @POST("/cc-security-api/v1/recordForm/delRecordFormData")
    fun deleteSupplement(@Body info: String): Observable<BaseResponse<Any>>

    /**
     *根据文件路径删除文件
     */
    @POST("/cc-security-api/v1/file/deleteFileByFilePath")
    fun deleteFile(@Body info: String): Observable<BaseResponse<Boolean>>

    /**
     *获取审批报销单据
     */
    @POST("/cc-security-api/v1/bill/queryApprovalBillList")
    fun getExamineReimbursementList(@Body info: String): Observable<BaseResponse<ExamineReimbursementResponse>>

    /**
     *获取订单报销单据
     */
    @POST("/cc-security-api/v1/bill/queryBillOrderListVO")
    fun getOrderReimbursementList(@Body info: String): Observable<BaseResponse<OrderReimbursementResponse>>

    /**
     *获取报销详情
     */
    @POST("/cc-security-api/v1/bill/queryBillDetailVO")
    fun getReimbursementDetail(@Body info: String): Observable<BaseResponse<ReimbursementDetailResponse>>

    /**
     *我的收款人
     */
    @POST("/cc-security-api/v1/mypayee/queryMypayeePage")
    fun getMyPayee(@Body info: String): Observable<BaseResponse<MyPayeeResponse>>

    /**
     *新增收款人
     */
    @POST("/cc-security-api/v1/mypayee/addMypayee")
    fun addPayee(@Body info: String): Observable<BaseResponse<Any>>

    /**
     *编辑收款人
     */
    @POST("/cc-security-api/v1/mypayee/editMypayee")
    fun editPayee(@Body info: String): Observable<BaseResponse<Any>>

    /**
     *填写发票
     */
    @POST("/cc-security-api/v1/coreInvoice/manualInput")
    fun enteringInvoice(@Body info: String): Observable<BaseResponse<Boolean>>

    /**
     *  上传文件
     */
    @POST("/cc-security-api/v1/file/uploadFile")
    fun upLoadFile(@Body info: MultipartBody): Observable<BaseResponse<UpLoadFileResponse>>

    /**
     * ocr识别
     */
    @POST("/cc-security-api/v1/identify/invoiceIdentify")
    fun ocrRecognition(@Body info: String): Observable<BaseResponse<ArrayList<OcrInvoiceInfo>>>

    /**
     * 电子发票批量创建
     */
    @POST("/cc-security-api/v1/coreInvoice/batchManualInput")
    fun ocrEnteringInvoice(@Body info: String): Observable<BaseResponse<Boolean>>

    /**
     * 查询项目列表
     */
    @POST("security/v1/common/searchProjectList")
    fun getProjectList(@Body info: String): Observable<BaseResponse<ProjectResponse>>

    /**
     * 注册
     */
    @POST("security/v1/webSite/webRegisterUser")
    fun register(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取注册 的 验证码
     */
    @POST("security/v1/webSite/getPhoneCode")
    fun sendRegisterVerifyCode(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 未处理审批数量
     */
    @POST("cc-security-api/v1/common/queryApprovalUnHandleCount")
    fun unreadExamineNum(@Body info: String): Observable<BaseResponse<BasicResponse>>

    /**
     * 获取我的信息
     */
    @POST("security/v1/messageCenter/searchMessageList")
    fun getMessageList(@Body info: String): Observable<BaseResponse<MessageListResponse>>

    /**
     * 删除信息
     */
    @POST("security/v1/messageCenter/deleteMessage")
    fun messageDelete(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取我的未读信息
     */
    @POST("security/v1/messageCenter/searchUnreadMessage")
    fun getMessageNew(@Body info: String): Observable<BaseResponse<MessageNewResponse>>

    /**
     * 全部已读
     */
    @POST("security/v1/messageCenter/allRead")
    fun readALLMessage(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 某一个已读
     */
    @POST("security/v1/messageCenter/singleRead")
    fun readAMessage(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 下载登记
     */
    @POST("security/v1/invoice/saveInvoiceDownloadRecord")
    fun saveInvoiceDownloadRecord(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取可领取优惠券
     */
    @POST("security/v1/hotel/queryBindCoupon")
    fun queryBindCoupon(@Body info: String): Observable<BaseResponse<ArrayList<DisCountCouponListInfo>>>

    /**
     *退出登陆
     */
    @POST("/security/v1/common/logOut")
    fun outLogin(@Body info: String): Observable<BaseResponse<String>>

    /**
     * 获取滴滴登录加密串
     */
    @POST("/security/didi/plat/getLoginEncryptStr")
    fun getDiDiLogin(@Body info: String): Observable<BaseResponse<DiDiInfo>>

    /**
     * 获取快捷公务卡银行信息
     */
    @POST("/security/v1/common/searchOfficialCardBank")
    fun getGovBankList(@Body info: String): Observable<BaseResponse<ArrayList<GovBankList>>>

    /**
     * 获取企业服务费
     */
    @POST("/security/v1/common/searchCompanyService")
    fun getServicePrice(@Body info: String): Observable<BaseResponse<ArrayList<ServiceResponse>>>

    /**
     * 搜索城市和机场
     */
    @POST("security/v1/common/searchCityAndAirport")
    fun searchAirportCity(@Body info: String): Observable<BaseResponse<ArrayList<SearchAirportCitiesInfo>>>

    /**
     * 国内酒店第二期  国际酒店查询
     */
    @POST("security/v1/intlHotel/hotelList")
    fun getInternationalHotelList(@Body info: String): Observable<BaseResponse<InternationalHotelListResponse>>

    /**
     * 包量城市搜索
     */
    @POST("security/v1/intlHotel/searchCityByName")
    fun searchCityByName(@Body info: String): Observable<BaseResponse<ArrayList<CityInfo>>>

    /**
     * 推荐国际酒店列表查询
     */
    @POST("security/v1/intlHotel/recommendHotelList")
    fun recommendInternationalHotelList(@Body info: String): Observable<BaseResponse<InternationalHotelListResponse>>

    /**
     * 国际酒店订单列表
     */
    @POST("/security/v1/intlHotel/orderList")
    fun getInternationalHotelOrderList(@Body info: String): Observable<BaseResponse<InternationalHotelOrderListResponse>>


    /**
     * 国际酒店搜索建议词
     */
    @POST("security/v1/intlHotel/suggest")
    fun getInternationalSuggest(@Body info: String): Observable<BaseResponse<InternationalHotelSuggestResponse>>

    /**
     * 查询国际酒店详情
     */
    @POST("security/v1/intlHotel/queryHotelDetail")
    fun getInternationalDetail(@Body info: String): Observable<BaseResponse<InternationalHotelDetailResponse>>

    /**
     * 查询国际酒店房价
     */
    @POST("security/v1/intlHotel/queryRoomPrice")
    fun getInternationalQueryRoomPrice(@Body info: String): Observable<BaseResponse<InternationalHotelRoomPriceResponse>>

    /**
     * 获取国际酒店取消原因列表
     */
    @POST("/security/v1/intlHotel/cancelReasonList")
    fun getCancelReasonList(@Body info: String): Observable<BaseResponse<ArrayList<CancelReasonInfo>>>

    /**
     * 国际机票校验价格
     */
    @POST("/security/v1/intlFlight/verifyIntlPrice")
    fun intlPlaneVerifyPrice(@Body info: String): Observable<BaseResponse<IntlPlaneVerifyPriceResponse>>

    /**
     * 国际机票支付前校验
     */
    @POST("/security/v1/intlFlight/verifyIntlPay")
    fun intlPlanePayVerify(@Body info: String): Observable<BaseResponse<PlanePayVerifyResponse>>

    /**
     * 国际机票提交订单
     */
    @POST("/security/v1/intlFlight/intlCreateOrder")
    fun createInternationalFlightOrder(@Body info: String): Observable<BaseResponse<OrderSucceedResponse>>

    /**
     * 国际机票取消订单
     */
    @POST("/security/v1/intlFlight/intlCancelOrder")
    fun cancelInternationalFlightOrder(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 国际机票改签申请
     */
    @POST("security/v1/intlFlight/changeApply")
    fun intlFlightChangeApply(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 国际机票改签申请提交
     */
    @POST("security/v1/intlFlight/v2/changeApply")
    fun intlFlightChangeApplySubmit(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 国际机票无航班改签申请提交
     */
    @POST("security/v1/intlFlight/noFlightChangeApplySubmit")
    fun noFlightChangeApplySubmit(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 国际机票退票申请
     */
    @POST("security/v1/intlFlight/refundApply")
    fun intlFlightRefundApply(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 国际机票航段所有舱位价格
     */
    @POST("security/v1/intlFlight/v2/searchIntlFlightAllPriceBySegment")
    fun moreCabinPrice(@Body info: String): Observable<BaseResponse<MoreCabinPriceResponse>>

    /**
     * 国际机票退改规则
     */
    @POST("security/v1/intlFlight/searchGuestRule")
    fun searchGuestRule(@Body info: String): Observable<BaseResponse<FaresInfo>>

    /**
     * 国际酒店预订
     */
    @POST("/security/v1/intlHotel/bookingOrder")
    fun getInternationalHotelBookingOrder(@Body info: String): Observable<BaseResponse<InternationalHotelBookResponse>>

    /**
     * 国际酒店订单详情
     */
    @POST("security/v1/intlHotel/orderDetail")
    fun getInternationalOrderDetail(@Body info: String): Observable<BaseResponse<InternationalOrderDetailResponse>>

    /**
     * 国际酒店取消订单
     */
    @POST("security/v1/intlHotel/orderCancel")
    fun getInternationalOrderCancel(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 国际酒店离店退房
     */
    @POST("/security/v1/intlHotel/orderCheckOut")
    fun internationalHotelOrderCheckOut(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取国际国家名和国家代码
     */
    @POST("/security/v1/intlHotel/hotelCountry")
    fun getIntlHotelCountry(@Body info: String): Observable<BaseResponse<ArrayList<CountryCodeInfo>>>

    /**
     * 国际酒店订单处理
     */
    @POST("/security/v1/intlHotel/orderHandle")
    fun getIntlHotelOrderHandle(@Body info: String): Observable<BaseResponse<InternationalBookOrderResponse>>

    /**
     * 国际预定校验
     */
    @POST("/security/v1/intlHotel/orderCheck")
    fun getIntlHotelOrderCheck(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 查询是否违规
     */
    @POST("/security/v1/intlHotel/checkViolation")
    fun getIntlCheckViolation(@Body info: String): Observable<BaseResponse<HotelViolationResponse>>


    /**
     * 申请开票
     */
    @POST("security/v1/invoice/applyOpen")
    fun applyOpen(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 我要开票-确认开票信息
     */
    @POST("security/v1/invoice/getConfirmInfo")
    fun getInvoiceConfirmInfo(@Body info: String): Observable<BaseResponse<InvoiceConfirmResponse>>

    /**
     * 开票订单列表
     */
    @POST("security/v1/invoice/listOrderInfo")
    fun getOpenInvoiceNewList(@Body info: String): Observable<BaseResponse<ArrayList<CommonOpenInvoiceListNewInfo>>>

    /**
     * 发送给客户
     */
    @POST("security/v1/invoice/sendToCustomer")
    fun sendToCustomer(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 获取改签航段列表
     */
    @POST("/security/v1/flight/getFlightChangeSegmentList")
    fun getFlightChangeSegmentList(@Body info: String): Observable<BaseResponse<PlaneChangeSegmentResponse>>

    /**
     * 我的发票
     */
    @POST("/cc-security-api/v1/coreInvoice/queryInvoicePageForRecordForm")
    fun getInvoiceListSup(@Body info: String): Observable<BaseResponse<InvoiceListResponse>>

    /**
     * 发票详情
     */
    @POST("/cc-security-api/v1/coreInvoice/appQueryInvoiceById")
    fun getInvoiceDetail(@Body info: String): Observable<BaseResponse<InvoiceEnterParameter>>

    /**
     * 我要开票列表
     */
    @POST("security/v1/invoice/applyInvoicePage")
    fun myMakeInvoice(@Body info: String): Observable<BaseResponse<MyMakeInvoiceResponse>>

    /**
     * 开票申请记录详情
     */
    @POST("security/v1/invoice/getAppApplyRecordDetail")
    fun getAppApplyRecordDetail(@Body info: String): Observable<BaseResponse<ApplyRecordDetailResponse>>

    /**
     * 我的申请列表
     */
    @POST("security/v1/invoice/pageAppApplyRecord")
    fun pageAppApplyRecord(@Body info: String): Observable<BaseResponse<ApplyRecordResponse>>

    /**
     * 用车首页标准
     */
    @POST("security/carCore/searchCarTravelStandardByFront")
    fun searchCarTravelStandardByFront(@Body info: String): Observable<BaseResponse<TravelStandardByGaodeH5Response>>

    /**
     * h5用车首页标准
     */
    @POST("security/carCore/searchCarTravelStandardByGaodeH5")
    fun searchCarTravelStandardByGaodeH5(@Body info: String): Observable<BaseResponse<TravelStandardByGaodeH5Response>>

    /**
     * 删除默认行程发票抬头
     */
    @GET("security/v1/invoiceHeader/removeUserDefaultTripInvoiceHeader")
    fun removeUserDefaultTripInvoiceHeader(): Observable<BaseResponse<Any>>

    /**
     * 保存默认行程发票抬头
     */
    @POST("security/v1/invoiceHeader/saveUserDefaultTripInvoiceHeader ")
    fun saveUserDefaultTripInvoiceHeader(@Body info: String): Observable<BaseResponse<Any>>

    /**
     * 汽车票下单
     */
    @POST("security/bus/addBusOrder")
    fun applyBusTicket(@Body info: String): Observable<BaseResponse<Any>>
}
