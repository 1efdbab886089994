/*
 * Declares the Retrofit endpoints for sign-in and passwords, passengers and members, travel
 * standards and approvals, payment, flight search, booking, changes and flight tracking, train
 * cities and stops, messages and adverts. Retrofit builds the implementation from the annotations:
 * the @POST value is the path, the single @Body String is the whole request body, and the generic
 * return type decides what the reply is decoded into. The interface holds no state; callers
 * subscribe to each returned Observable to get the decoded reply or an error.
 */
package com.dalmeren.businesstravel.http.api;

import com.dalmeren.businesstravel.bean.UserConfigResponse;
import com.dalmeren.businesstravel.bean.respone.AddMemberSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean;
import com.dalmeren.businesstravel.bean.respone.BasicResultBean;
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean;
import com.dalmeren.businesstravel.bean.common.CostCenterResponse;
import com.dalmeren.businesstravel.bean.respone.CreateExamineResultBean;
import com.dalmeren.businesstravel.bean.common.DepartmentResponse;
import com.dalmeren.businesstravel.bean.respone.ExamineDealListResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse;
import com.dalmeren.businesstravel.bean.respone.ExamineResultBean;
import com.dalmeren.businesstravel.bean.respone.ExamineStandardResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightFollowListResponse;
import com.dalmeren.businesstravel.bean.respone.FlightNoticeResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightPlaneInfoResponse;
import com.dalmeren.businesstravel.bean.respone.FlightRouteMapResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse;
import com.dalmeren.businesstravel.bean.respone.FlightTimeWeatherResponse;
import com.dalmeren.businesstravel.bean.respone.LoginResultBean;
import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.MessageListResponse;
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse;
import com.dalmeren.businesstravel.bean.respone.PayChannelResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneCreateOrderResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneInsuranceResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneLuggageResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneOrderListResultBean;
import com.dalmeren.businesstravel.bean.respone.PlanePayVerifyResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse;
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneSimilarResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneStandardCheckResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneStopResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneTicketResultBean;
import com.dalmeren.businesstravel.bean.respone.PlaneVerifyPriceResponse;
import com.dalmeren.businesstravel.bean.respone.ProjectResultBean;
import com.dalmeren.businesstravel.bean.respone.ReserveMemberResponse;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.bean.respone.SearchAirportCitiesBean;
import com.dalmeren.businesstravel.bean.respone.SearchMemberResultBean;
import com.dalmeren.businesstravel.bean.respone.SearchTrainCitiesBean;
import com.dalmeren.businesstravel.bean.respone.TrainCitiesResponse;
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean;
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResultBean;
import com.dalmeren.businesstravel.bean.request.UserResponse;
import com.dalmeren.businesstravel.bean.respone.VersionResultBean;
import com.dalmeren.businesstravel.bean.respone.WxPayResponse;
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo;
import com.dalmeren.businesstravel.bean.hotel.ChangeRefundReason;
import com.dalmeren.businesstravel.hotel.bean.ChangingApprovalResponse;
import com.dalmeren.businesstravel.bean.hotel.DeductAmountResponse;
import com.dalmeren.businesstravel.hotel.bean.FlightTransferResponse;
import com.dalmeren.businesstravel.hotel.bean.FlightTransferResponse1;
import com.dalmeren.businesstravel.bean.respone.PlanTransResultBean;
import com.dalmeren.businesstravel.bean.hotel.LoginPasswordResponse;
import com.dalmeren.businesstravel.bean.hotel.VerifyChangingFee;
import com.dalmeren.businesstravel.ticket.bean.QueryStopStationBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.ArrayList;
import java.util.List;

/**
 * The endpoints behind UserRetrofit. Each takes the JSON request string the caller built as the
 * body and answers in the ResponseBean envelope.
 */
public interface UserService {

    /**
     * The path has no leading slash, so Retrofit appends it to the path of the base URL; most
     * endpoints here are written this way.
     */
    @POST("security/v1/common/loginV2")
    Observable<ResponseBean<LoginResultBean>> Login(@Body String request);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path the
     * base URL carries: with a base URL ending in /x/, this call goes to /security/v1/common/...
     * and not /x/security/v1/common/.... Every other path below that starts with a slash behaves
     * the same way.
     */
    @POST("/security/v1/common/loginSendSmsVerificationCode")
    Observable<ResponseBean<BasicResultBean>> sendLoginVerifyCode(@Body String request);

    @POST("security/v1/webSite/webRegisterUser")
    Observable<ResponseBean<BasicResultBean>> Register(@Body String request);

    @POST("security/v1/webSite/getPhoneCode")
    Observable<ResponseBean<BasicResultBean>> sendRegisterVerifyCode(@Body String request);

    @POST("security/v1/common/forgetPasswordSendSms")
    Observable<ResponseBean<BasicResultBean>> sendPwdVerifyCode(@Body String request);

    @POST("security/v1/common/updatePasswordV2")
    Observable<ResponseBean<BasicResultBean>> resetPwd(@Body String request);

    /**
     * Differs from resetPwd only in its path; both replies are read as BasicResultBean, so the
     * method has to be chosen by endpoint, not by return type.
     */
    @POST("security/v1/common/updatePasswordVerifyToken")
    Observable<ResponseBean<BasicResultBean>> updatePwd(@Body String request);

    @POST("security/v1/common/checkVersion")
    Observable<ResponseBean<VersionResultBean>> appVersion(@Body String request);

    @POST("security/v1/common/searchConfigureInfo")
    Observable<ResponseBean<UserConfigResponse>> userConfigure(@Body String request);

    @POST("security/v1/common/tripPolicyList")
    Observable<ResponseBean<TravelStandardResultBean>> getAllStandard(@Body String request);

    /**
     * Shares TravelStandardResultBean with getAllStandard although the two paths differ, so one
     * bean has to fit both replies; a field that only one reply carries is simply not filled when
     * the other is read.
     */
    @POST("security/v1/common/getTravelStandards")
    Observable<ResponseBean<TravelStandardResultBean>> showStandard(@Body String request);

    @POST("security/v1/common/tripApproval")
    Observable<ResponseBean<ExamineResultBean>> getExamineList(@Body String request);

    /**
     * Retrofit passes the full generic type from the signature, here
     * ResponseBean<MemberListResultBean>, to the response converter, so the type argument alone
     * decides how the payload is decoded; changing it changes the decoding for every caller.
     */
    @POST("security/v1/commonPassenger/queryCommonPassengerInfos")
    Observable<ResponseBean<MemberListResultBean>> getMemberListNew(@Body String request);

    @POST("security/v1/commonPassenger/searchPassengerList")
    Observable<ResponseBean<SearchMemberResultBean>> searchMemberList(@Body String request);

    @POST("security/v1/commonPassenger/searchMember")
    Observable<ResponseBean<AddMemberSearchResultBean>> addMemberSearch(@Body String request);

    @POST("security/v1/commonPassenger/confirmPassenger")
    Observable<ResponseBean<ChooseMemberResultBean>> chooseMemberConfirm(@Body String request);

    @POST("security/v1/commonPassenger/removeCommonPassenger")
    Observable<ResponseBean<BasicResultBean>> removeMember(@Body String request);

    @POST("security/v1/commonPassenger/savePassenger")
    Observable<ResponseBean<BasicResultBean>> addMember(@Body String request);

    @POST("security/v1/commonPassenger/updateCommonPassengerVersion2")
    Observable<ResponseBean<UpdateMemberResultBean>> updateMember(@Body String request);

    @POST("security/v1/common/searchCostCenters")
    Observable<ResponseBean<CostCenterResponse>> getCostCenterList(@Body String request);

    /**
     * Same path as reserveGetMemberNew, read through ReserveMemberResponse; the two methods send
     * the same kind of request and differ only in the bean the reply is decoded into, so a change
     * to that server reply touches both.
     */
    @POST("security/v1/commonPassenger/getConfirmPassengersNew")
    Observable<ResponseBean<ReserveMemberResponse>> reserveGetMember(@Body String request);

    /**
     * The MemberListResultBean reading of getConfirmPassengersNew, the same type that
     * getMemberListNew returns.
     */
    @POST("security/v1/commonPassenger/getConfirmPassengersNew")
    Observable<ResponseBean<MemberListResultBean>> reserveGetMemberNew(@Body String request);

    @POST("security/v1/common/searchProjectList")
    Observable<ResponseBean<ProjectResultBean>> getProjectList(@Body String request);

    @POST("security/v1/common/generateApprovalOrder")
    Observable<ResponseBean<BasicResultBean>> createExamineOrder(@Body String request);

    /**
     * The only place-order endpoint here whose payload is decoded into its own bean; the other
     * three place-order calls below read theirs as BasicResultBean.
     */
    @POST("security/v1/changfanPay/wxAppPlaceOrder")
    Observable<ResponseBean<WxPayResponse>> payWx(@Body String request);

    @POST("security/v1/changfanPay/aliPayPlaceOrder")
    Observable<ResponseBean<BasicResultBean>> payAli(@Body String request);

    @POST("security/v1/changfanPay/monPayPlaceOrder")
    Observable<ResponseBean<BasicResultBean>> payMonth(@Body String request);

    @POST("security/v1/changfanPay/ybPlaceOrder")
    Observable<ResponseBean<BasicResultBean>> payYeePay(@Body String request);

    @POST("security/v1/flight/getInsuranceList")
    Observable<ResponseBean<PlaneInsuranceResultBean>> getPlaneInsurance(@Body String request);

    @POST("security/v1/common/searchCityList")
    Observable<ResponseBean<AirportCitiesBean>> getAirportCities(@Body String request);

    /**
     * The type argument is a List, so the part of the reply typed by it must be a JSON array, read
     * as a list of SearchAirportCitiesBean; an object in its place fails to decode.
     */
    @POST("security/v1/common/searchCityAndAirport")
    Observable<ResponseBean<List<SearchAirportCitiesBean>>> airportCitiesSearch(@Body String request);

    @POST("security/v1/flight/dynamics/ctripCustomized")
    Observable<ResponseBean<FlightSearchResultBean>> doFlightSearch(@Body String request);

    @POST("security/v1/flight/dynamics/searchFirstDetail")
    Observable<ResponseBean<FlightDetailResultBean>> getFlightDetail(@Body String request);

    @POST("security/v1/flight/dynamics/searchFirstBranch")
    Observable<ResponseBean<FlightTimeWeatherResponse>> getFlightWeather(@Body String request);

    @POST("security/v1/flight/dynamics/searchFlightBasics")
    Observable<ResponseBean<FlightPlaneInfoResponse>> getFlightPlaneInfo(@Body String request);

    @POST("security/v1/flight/dynamics/searchRouteMap")
    Observable<ResponseBean<FlightRouteMapResultBean>> getFlightRouteMap(@Body String request);

    @POST("security/v1/flight/dynamics/searchSecondDetail")
    Observable<ResponseBean<FlightSecondDetailResponse>> getFlightSecondDetail(@Body String request);

    @POST("security/v1/flight/dynamics/searchFlightDynamicsFollowList")
    Observable<ResponseBean<FlightFollowListResponse>> flightFollowList(@Body String request);

    @POST("security/v1/flight/dynamics/searchFlightDynamicsFollow")
    Observable<ResponseBean<BasicResultBean>> isFlightFollow(@Body String request);

    @POST("security/v1/flight/dynamics/insertFlightDynamicsFollow")
    Observable<ResponseBean<BasicResultBean>> followFlight(@Body String request);

    @POST("security/v1/flight/dynamics/deleteFlightDynamicsFollow")
    Observable<ResponseBean<BasicResultBean>> noFollowFlight(@Body String request);

    @POST("security/v1/flight/searchFlight")
    Observable<ResponseBean<PlaneSearchResultBean>> planeSearch(@Body String request);

    @POST("security/v1/flight/searchPriceForApp")
    Observable<ResponseBean<PlaneTicketResultBean>> planeSearchTicket(@Body String request);

    @POST("security/v1/flight/searchFlightStop")
    Observable<ResponseBean<PlaneStopResultBean>> planeStop(@Body String request);

    @POST("security/v1/flight/searchGuestRule")
    Observable<ResponseBean<PlaneRuleResponse>> planeRule(@Body String request);

    @POST("security/v1/flight/searchLuggage")
    Observable<ResponseBean<PlaneLuggageResponse>> planeLuggage(@Body String request);

    @POST("security/v1/flight/verifyPrice")
    Observable<ResponseBean<PlaneVerifyPriceResponse>> planeVerifyPrice(@Body String request);

    /**
     * Reads its reply with the same bean as planeSearch, so code that handles a
     * PlaneSearchResultBean can serve both searches.
     */
    @POST("security/v1/flight/lowPriceRecommendForApp")
    Observable<ResponseBean<PlaneSearchResultBean>> planeLowPrice(@Body String request);

    @POST("security/v1/flight/lowPriceMsg")
    Observable<ResponseBean<BasicResultBean>> planeLowPriceReason(@Body String request);

    @POST("security/v1/flight/lowPriceFlightsMsg")
    Observable<ResponseBean<BasicResultBean>> cabinLowPriceReason(@Body String request);

    @POST("security/v1/common/checkViolation")
    Observable<ResponseBean<PlaneStandardCheckResultBean>> planeStandardCheck(@Body String request);

    @POST("security/v1/flight/createOrder")
    Observable<ResponseBean<PlaneCreateOrderResponse>> planeCreateOrder(@Body String request);

    @POST("security/v1/flight/getAirTicketList")
    Observable<ResponseBean<PlaneOrderListResultBean>> planeOrderList(@Body String request);

    @POST("security/v1/flight/getOrderDetails")
    Observable<ResponseBean<PlaneOrderDetailResultBean>> planeOrderDetail(@Body String request);

    @POST("security/v1/flight/cancelOrder")
    Observable<ResponseBean<BasicResultBean>> planeOrderCancel(@Body String request);

    @POST("security/v1/flight/verifyPay")
    Observable<ResponseBean<PlanePayVerifyResultBean>> planePayVerify(@Body String request);

    @POST("security/v1/flight/getSimilarAndSameTripOrder")
    Observable<ResponseBean<PlaneSimilarResultBean>> planeSimilarTravel(@Body String request);

    @POST("security/v1/flight/ownerChangeOrRefundApply_new")
    Observable<ResponseBean<BasicResultBean>> planeChangingApply(@Body String request);

    @POST("security/v1/flight/refundOrChangeReason")
    Observable<ResponseBean<ChangeRefundReason>> planeChangingReason(@Body String request);

    /**
     * One of the few paths under security/v2; it reuses the ChangeRefundReason bean of the flight
     * reasons endpoint above, so both replies must fit that one shape.
     */
    @POST("security/v2/train/getChangeRefundReason")
    Observable<ResponseBean<ChangeRefundReason>> trainChangingReason(@Body String request);

    @POST("security/v1/flight/checkChangeAndRefund")
    Observable<ResponseBean<BasicResultBean>> planeChangingCheck(@Body String request);

    /**
     * Same path as isExamine, decoded here as ChangingApprovalResponse; the two methods differ
     * only in the reply bean.
     */
    @POST("security/v1/common/judgeIsNeedApproval")
    Observable<ResponseBean<ChangingApprovalResponse>> changingApproval(@Body String request);

    @POST("security/v1/flight/getDeductAmount")
    Observable<ResponseBean<DeductAmountResponse>> getDeductAmount(@Body String request);

    @POST("security/v1/flight/changeFeeVerify")
    Observable<ResponseBean<VerifyChangingFee>> verifyChangingFee(@Body String request);

    @POST("security/v1/flight/confirmChange")
    Observable<ResponseBean<BasicResultBean>> confirmChanging0(@Body String request);

    @POST("security/v1/flight/checkIn")
    Observable<ResponseBean<BasicResultBean>> planeCheckIn(@Body String request);

    @POST("security/v1/common/searchTrainHotCitys")
    Observable<ResponseBean<TrainCitiesResponse>> getTrainCities(@Body String request);

    @POST("security/v1/common/searchTrainCity")
    Observable<ResponseBean<List<SearchTrainCitiesBean>>> trainCitiesSearch(@Body String request);

    /**
     * Absolute path under cc-security-api: it is resolved from the host root, so the base URL's
     * own path is not part of the resulting URL.
     */
    @POST("/cc-security-api/v1/common/getApplyOrderList")
    Observable<ResponseBean<ExamineDealListResultBean>> getExamineDealList(@Body String request);

    @POST("security/v1/common/getApplyOrderDetail")
    Observable<ResponseBean<ExamineDetailsResponse>> getExamineDetail(@Body String request);

    @POST("security/v1/common/priorCheckViolation")
    Observable<ResponseBean<ExamineStandardResultBean>> examineCheckStandard(@Body String request);

    @POST("security/v1/common/generatePriorApprovalOrder")
    Observable<ResponseBean<CreateExamineResultBean>> examineCreateUpdate(@Body String request);

    @POST("security/v1/common/updatePriorApprovalOrder")
    Observable<ResponseBean<BasicResultBean>> examineMyDeal(@Body String request);

    /**
     * Like getExamineDealList, an absolute cc-security-api path that ignores the base URL's path.
     */
    @POST("/cc-security-api/v1/common/approvalPriorApprovalOrder")
    Observable<ResponseBean<BasicResultBean>> examineWaitDeal(@Body String request);

    @POST("security/v1/messageCenter/searchUnreadMessage")
    Observable<ResponseBean<MessageNewResponse>> getMessageNew(@Body String request);

    @POST("security/v1/messageCenter/searchMessageList")
    Observable<ResponseBean<MessageListResponse>> getMessageList(@Body String request);

    @POST("security/v1/messageCenter/deleteMessage")
    Observable<ResponseBean<BasicResultBean>> messageDelete(@Body String request);

    /**
     * The payload is declared as an ArrayList, so the reply must carry a JSON array of
     * FlightNoticeResultBean items.
     */
    @POST("security/v1/flight/messageList")
    Observable<ResponseBean<ArrayList<FlightNoticeResultBean>>> getFlightNotice(@Body String request);

    /**
     * The BasicResultBean reading of judgeIsNeedApproval, for callers that need only the generic
     * result and not the ChangingApprovalResponse fields.
     */
    @POST("security/v1/common/judgeIsNeedApproval")
    Observable<ResponseBean<BasicResultBean>> isExamine(@Body String request);

    /**
     * An absolute security/v2 path, resolved from the host root unlike the relative
     * trainChangingReason path.
     */
    @POST("/security/v2/train/queryStopStation")
    Observable<ResponseBean<QueryStopStationBean>> queryStopStation(@Body String request);

    @POST("security/v1/commonPassenger/getUserInfo")
    Observable<ResponseBean<UserResponse>> getUserInfo(@Body String request);

    @POST("security/v1/common/checkDefaultPasswordNew")
    Observable<ResponseBean<LoginPasswordResponse>> checkPwd(@Body String request);

    @POST("security/v1/common/searchDepartments")
    Observable<ResponseBean<DepartmentResponse>> getDepartmentList(@Body String request);

    @POST("security/v1/common/getElectronicVoucher")
    Observable<ResponseBean<BasicResultBean>> getEleVoucher(@Body String request);

    @POST("security/v1/commonPassenger/updateUserInfo")
    Observable<ResponseBean<BasicResultBean>> updateUserInfo(@Body String request);

    /**
     * Also absolute, so with a base URL that has a path it lands outside that path, unlike its
     * relative security/v1/common neighbours.
     */
    @POST("/security/v1/common/getPaymentAuthorityInfo")
    Observable<ResponseBean<PayChannelResultBean>> getPayChannel(@Body String request);

    @POST("security/v1/messageCenter/singleRead")
    Observable<ResponseBean<BasicResultBean>> readAMessage(@Body String request);

    @POST("security/v1/messageCenter/allRead")
    Observable<ResponseBean<BasicResultBean>> readALLMessage(@Body String request);

    /**
     * Unlike getExamineDealList and examineWaitDeal, this cc-security-api path has no leading
     * slash, so it is appended to the base URL's path instead of being resolved from the host
     * root; the two forms only reach the same URL when the base URL has no path of its own.
     */
    @POST("cc-security-api/v1/common/queryApprovalUnHandleCount")
    Observable<ResponseBean<BasicResultBean>> unreadExamineNum(@Body String request);

    /**
     * Same path as planeTransPlanList, decoded as FlightTransferResponse1; the request body
     * decides what the server sends, and the method chosen decides which bean reads it.
     */
    @POST("security/v1/flight/searchTransferPlan")
    Observable<ResponseBean<FlightTransferResponse1>> planeTransPlan1(@Body String request);

    /**
     * The PlanTransResultBean reading of searchTransferPlan.
     */
    @POST("security/v1/flight/searchTransferPlan")
    Observable<ResponseBean<PlanTransResultBean>> planeTransPlanList(@Body String request);

    @POST("security/v1/flight/searchTransferPlanSegment")
    Observable<ResponseBean<FlightTransferResponse>> planeTransPlan(@Body String request);

    /**
     * The payload is an ArrayList of AdvertListInfo, so the reply has to carry a JSON array there.
     */
    @POST("security/v1/common/loadAdvertImage")
    Observable<ResponseBean<ArrayList<AdvertListInfo>>> getAdvertList(@Body String request);

    /**
     * A payment endpoint under the flight path rather than the payment paths above; its reply is
     * read only as BasicResultBean.
     */
    @POST("security/v1/flight/flightMonPayOpenPlatformPayment")
    Observable<ResponseBean<BasicResultBean>> govTicket(@Body String request);
}
