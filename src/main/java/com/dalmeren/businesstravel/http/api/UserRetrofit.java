/*
 * Wraps the network service interface in a process-wide singleton. builder lazily creates one
 * instance bound to UrlConfig.BaseHostUrl, and the constructor gives the base class the
 * UserService type behind the inherited service field that every method here calls. Each public
 * method takes the caller's request as one String and returns the service call's Observable
 * unchanged, with no threading, mapping or error handling added. Subscription, scheduling and
 * unwrapping of the ResponseBean envelope are therefore left to the caller. The calls span login
 * and registration, travel standards and approvals, members, payments, flight search, booking,
 * changes and follow-ups, train cities, messages, user profile and adverts.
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
import com.dalmeren.businesstravel.config.UrlConfig;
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

import java.util.ArrayList;
import java.util.List;

public final class UserRetrofit extends BaseNetWorkerRetrofit<UserService> {

    /**
     * volatile is what makes the double-checked locking in builder work; without it another thread
     * could see a non-null reference to an instance that is not yet fully constructed.
     */
    public static volatile UserRetrofit retrofit;

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building one. The host URL is read only on
     * first creation, so a later change to UrlConfig.BaseHostUrl does not reach this instance.
     */
    public static UserRetrofit builder() {
        if (retrofit == null) {
            synchronized (UserRetrofit.class) {
                if (retrofit == null) {
                    retrofit = new UserRetrofit(UrlConfig.BaseHostUrl);
                }
            }
        }
        return retrofit;
    }
    /**
     * Private, so builder is the only way to get an instance; it hands the base class the URL and
     * UserService.class.
     */
    private UserRetrofit(String url) {
        super(url, UserService.class);
    }

    /**
     * Like every method below, this forwards the request string untouched to the service method of
     * the same name and returns that method's Observable as is.
     */
    public Observable<ResponseBean<LoginResultBean>> Login(String request) {
        return service.Login(request);
    }

    public Observable<ResponseBean<BasicResultBean>> sendLoginVerifyCode(String request) {
        return service.sendLoginVerifyCode(request);
    }

    /**
     * Register and the three verification-code senders all yield a bare BasicResultBean, so
     * callers get only its common fields back.
     */
    public Observable<ResponseBean<BasicResultBean>> Register(String request) {
        return service.Register(request);
    }

    public Observable<ResponseBean<BasicResultBean>> sendRegisterVerifyCode(String request) {
        return service.sendRegisterVerifyCode(request);
    }

    public Observable<ResponseBean<BasicResultBean>> sendPwdVerifyCode(String request) {
        return service.sendPwdVerifyCode(request);
    }

    public Observable<ResponseBean<BasicResultBean>> resetPwd(String request) {
        return service.resetPwd(request);
    }

    public Observable<ResponseBean<BasicResultBean>> updatePwd(String request) {
        return service.updatePwd(request);
    }

    public Observable<ResponseBean<VersionResultBean>> appVersion(String request) {
        return service.appVersion(request);
    }

    public Observable<ResponseBean<UserConfigResponse>> userConfigure(String request) {
        return service.userConfigure(request);
    }

    /**
     * getAllStandard and showStandard return the same TravelStandardResultBean type; they differ
     * only in which service method is called.
     */
    public Observable<ResponseBean<TravelStandardResultBean>> getAllStandard(String request) {
        return service.getAllStandard(request);
    }

    public Observable<ResponseBean<TravelStandardResultBean>> showStandard(String request) {
        return service.showStandard(request);
    }

    public Observable<ResponseBean<ExamineResultBean>> getExamineList(String request) {
        return service.getExamineList(request);
    }

    /**
     * getMemberListNew and reserveGetMemberNew share MemberListResultBean, while reserveGetMember
     * returns ReserveMemberResponse instead.
     */
    public Observable<ResponseBean<MemberListResultBean>> getMemberListNew(String request) {
        return service.getMemberListNew(request);
    }

    public Observable<ResponseBean<SearchMemberResultBean>> searchMemberList(String request) {
        return service.searchMemberList(request);
    }

    public Observable<ResponseBean<AddMemberSearchResultBean>> addMemberSearch(String request) {
        return service.addMemberSearch(request);
    }

    public Observable<ResponseBean<ChooseMemberResultBean>> chooseMemberConfirm(String request) {
        return service.chooseMemberConfirm(request);
    }

    public Observable<ResponseBean<BasicResultBean>> removeMember(String request) {
        return service.removeMember(request);
    }

    public Observable<ResponseBean<BasicResultBean>> addMember(String request) {
        return service.addMember(request);
    }

    public Observable<ResponseBean<UpdateMemberResultBean>> updateMember(String request) {
        return service.updateMember(request);
    }

    public Observable<ResponseBean<CostCenterResponse>> getCostCenterList(String request) {
        return service.getCostCenterList(request);
    }

    public Observable<ResponseBean<ReserveMemberResponse>> reserveGetMember(String request) {
        return service.reserveGetMember(request);
    }

    public Observable<ResponseBean<MemberListResultBean>> reserveGetMemberNew(String request) {
        return service.reserveGetMemberNew(request);
    }

    public Observable<ResponseBean<ProjectResultBean>> getProjectList(String request) {
        return service.getProjectList(request);
    }

    /**
     * Returns only a BasicResultBean, whereas examineCreateUpdate further down returns a
     * CreateExamineResultBean.
     */
    public Observable<ResponseBean<BasicResultBean>> createExamineOrder(String request) {
        return service.createExamineOrder(request);
    }

    /**
     * Of the four payment calls, only payWx returns a typed payload; payAli, payMonth and
     * payYeePay return BasicResultBean.
     */
    public Observable<ResponseBean<WxPayResponse>> payWx(String request) {
        return service.payWx(request);
    }

    public Observable<ResponseBean<BasicResultBean>> payAli(String request) {
        return service.payAli(request);
    }

    public Observable<ResponseBean<BasicResultBean>> payMonth(String request) {
        return service.payMonth(request);
    }

    public Observable<ResponseBean<BasicResultBean>> payYeePay(String request) {
        return service.payYeePay(request);
    }

    public Observable<ResponseBean<PlaneInsuranceResultBean>> getPlaneInsurance(String request){
        return service.getPlaneInsurance(request);
    }

    public Observable<ResponseBean<AirportCitiesBean>> getAirportCities(String request){
        return service.getAirportCities(request);
    }

    /**
     * This search variant puts a List directly inside the envelope, unlike getAirportCities, which
     * returns one AirportCitiesBean.
     */
    public Observable<ResponseBean<List<SearchAirportCitiesBean>>> airportCitiesSearch(String request){
        return service.airportCitiesSearch(request);
    }

    public Observable<ResponseBean<FlightSearchResultBean>> doFlightSearch(String request){
        return service.doFlightSearch(request);
    }

    public Observable<ResponseBean<FlightDetailResultBean>> getFlightDetail(String request) {
        return service.getFlightDetail(request);
    }

    public Observable<ResponseBean<FlightTimeWeatherResponse>> getFlightWeather(String request) {
        return service.getFlightWeather(request);
    }

    public Observable<ResponseBean<FlightPlaneInfoResponse>> getFlightPlaneInfo(String request) {
        return service.getFlightPlaneInfo(request);
    }

    public Observable<ResponseBean<FlightRouteMapResultBean>> getFlightRouteMap(String request) {
        return service.getFlightRouteMap(request);
    }

    public Observable<ResponseBean<FlightSecondDetailResponse>> getFlightSecondDetail(String request) {
        return service.getFlightSecondDetail(request);
    }

    public Observable<ResponseBean<FlightFollowListResponse>> flightFollowList(String request) {
        return service.flightFollowList(request);
    }

    /**
     * isFlightFollow, followFlight and noFollowFlight all return BasicResultBean, so any follow
     * state must be read from its common fields.
     */
    public Observable<ResponseBean<BasicResultBean>> isFlightFollow(String request) {
        return service.isFlightFollow(request);
    }

    public Observable<ResponseBean<BasicResultBean>> followFlight(String request) {
        return service.followFlight(request);
    }

    public Observable<ResponseBean<BasicResultBean>> noFollowFlight(String request) {
        return service.noFollowFlight(request);
    }

    public Observable<ResponseBean<PlaneSearchResultBean>> planeSearch(String request) {
        return service.planeSearch(request);
    }

    public Observable<ResponseBean<PlaneTicketResultBean>> planeSearchTicket(String request) {
        return service.planeSearchTicket(request);
    }

    public Observable<ResponseBean<PlaneStopResultBean>> planeStop(String request) {
        return service.planeStop(request);
    }

    public Observable<ResponseBean<PlaneRuleResponse>> planeRule(String request) {
        return service.planeRule(request);
    }

    public Observable<ResponseBean<PlaneLuggageResponse>> planeLuggage(String request) {
        return service.planeLuggage(request);
    }

    public Observable<ResponseBean<PlaneVerifyPriceResponse>> planeVerifyPrice(String request) {
        return service.planeVerifyPrice(request);
    }

    /**
     * Returns the same PlaneSearchResultBean type as planeSearch, so one handler can consume
     * either result.
     */
    public Observable<ResponseBean<PlaneSearchResultBean>> planeLowPrice(String request) {
        return service.planeLowPrice(request);
    }

    public Observable<ResponseBean<BasicResultBean>> planeLowPriceReason(String request) {
        return service.planeLowPriceReason(request);
    }

    public Observable<ResponseBean<BasicResultBean>> cabinLowPriceReason(String request) {
        return service.cabinLowPriceReason(request);
    }

    public Observable<ResponseBean<PlaneStandardCheckResultBean>> planeStandardCheck(String request) {
        return service.planeStandardCheck(request);
    }

    public Observable<ResponseBean<PlaneCreateOrderResponse>> planeCreateOrder(String request) {
        return service.planeCreateOrder(request);
    }

    public Observable<ResponseBean<PlaneOrderListResultBean>> planeOrderList(String request) {
        return service.planeOrderList(request);
    }

    public Observable<ResponseBean<PlaneOrderDetailResultBean>> planeOrderDetail(String request) {
        return service.planeOrderDetail(request);
    }

    public Observable<ResponseBean<BasicResultBean>> planeOrderCancel(String request) {
        return service.planeOrderCancel(request);
    }

    public Observable<ResponseBean<PlanePayVerifyResultBean>> planePayVerify(String request) {
        return service.planePayVerify(request);
    }

    public Observable<ResponseBean<PlaneSimilarResultBean>> planeSimilarTravel(String request) {
        return service.planeSimilarTravel(request);
    }

    public Observable<ResponseBean<BasicResultBean>> planeChangingApply(String request) {
        return service.planeChangingApply(request);
    }

    /**
     * Plane and train changing reasons both come back as ChangeRefundReason.
     */
    public Observable<ResponseBean<ChangeRefundReason>> planeChangingReason(String request) {
        return service.planeChangingReason(request);
    }

    public Observable<ResponseBean<ChangeRefundReason>> trainChangingReason(String request) {
        return service.trainChangingReason(request);
    }

    public Observable<ResponseBean<BasicResultBean>> planeChangingCheck(String request) {
        return service.planeChangingCheck(request);
    }

    public Observable<ResponseBean<ChangingApprovalResponse>> changingApproval(String request) {
        return service.changingApproval(request);
    }

    public Observable<ResponseBean<DeductAmountResponse>> getDeductAmount(String request) {
        return service.getDeductAmount(request);
    }

    public Observable<ResponseBean<VerifyChangingFee>> verifyChangingFee(String request) {
        return service.verifyChangingFee(request);
    }

    public Observable<ResponseBean<BasicResultBean>> confirmChanging0(String request) {
        return service.confirmChanging0(request);
    }

    public Observable<ResponseBean<BasicResultBean>> planeCheckIn(String request) {
        return service.planeCheckIn(request);
    }

    public Observable<ResponseBean<TrainCitiesResponse>> getTrainCities(String request){
        return service.getTrainCities(request);
    }

    /**
     * As with airportCitiesSearch, the payload is a List rather than a wrapper bean.
     */
    public Observable<ResponseBean<List<SearchTrainCitiesBean>>> trainCitiesSearch(String request){
        return service.trainCitiesSearch(request);
    }

    public Observable<ResponseBean<ExamineDealListResultBean>> getExamineDealList(String request) {
        return service.getExamineDealList(request);
    }

    public Observable<ResponseBean<ExamineDetailsResponse>> getExamineDetail(String request) {
        return service.getExamineDetail(request);
    }

    public Observable<ResponseBean<ExamineStandardResultBean>> examineCheckStandard(String request) {
        return service.examineCheckStandard(request);
    }

    public Observable<ResponseBean<CreateExamineResultBean>> examineCreateUpdate(String request) {
        return service.examineCreateUpdate(request);
    }

    public Observable<ResponseBean<BasicResultBean>> examineMyDeal(String request) {
        return service.examineMyDeal(request);
    }

    public Observable<ResponseBean<BasicResultBean>> examineWaitDeal(String request) {
        return service.examineWaitDeal(request);
    }

    public Observable<ResponseBean<MessageNewResponse>> getMessageNew(String request) {
        return service.getMessageNew(request);
    }

    public Observable<ResponseBean<MessageListResponse>> getMessageList(String request) {
        return service.getMessageList(request);
    }

    public Observable<ResponseBean<BasicResultBean>> messageDelete(String request) {
        return service.messageDelete(request);
    }

    /**
     * Declared with ArrayList rather than List; because generic types are invariant, the service
     * method must declare exactly this type for the return to compile.
     */
    public Observable<ResponseBean<ArrayList<FlightNoticeResultBean>>> getFlightNotice(String request) {
        return service.getFlightNotice(request);
    }

    public Observable<ResponseBean<BasicResultBean>> isExamine(String request) {
        return service.isExamine(request);
    }

    /**
     * The wrapper's name differs from the service method it calls, queryStopStation, so search for
     * both names when tracing uses.
     */
    public Observable<ResponseBean<QueryStopStationBean>> querStopStationBean(String request){
        return service.queryStopStation(request);
    }

    public Observable<ResponseBean<UserResponse>> getUserInfo(String request) {
        return service.getUserInfo(request);
    }

    /**
     * Returns LoginPasswordResponse rather than the BasicResultBean that the other password calls
     * return.
     */
    public Observable<ResponseBean<LoginPasswordResponse>> checkPwd(String request) {
        return service.checkPwd(request);
    }

    public Observable<ResponseBean<DepartmentResponse>> getDepartmentList(String request) {
        return service.getDepartmentList(request);
    }

    public Observable<ResponseBean<BasicResultBean>> getEleVoucher(String request) {
        return service.getEleVoucher(request);
    }

    public Observable<ResponseBean<BasicResultBean>> updateUserInfo(String request) {
        return service.updateUserInfo(request);
    }

    public Observable<ResponseBean<PayChannelResultBean>> getPayChannel(String request) {
        return service.getPayChannel(request);
    }

    /**
     * readAMessage and readALLMessage differ only in the service call; both return a
     * BasicResultBean.
     */
    public Observable<ResponseBean<BasicResultBean>> readAMessage(String request){
        return service.readAMessage(request);
    }

    public Observable<ResponseBean<BasicResultBean>> readALLMessage(String request){
        return service.readALLMessage(request);
    }

    public Observable<ResponseBean<BasicResultBean>> unreadExamineNum(String request){
        return service.unreadExamineNum(request);
    }

    /**
     * planeTransPlan1, planeTransPlanList and planeTransPlan each map to their own response type
     * (FlightTransferResponse1, PlanTransResultBean, FlightTransferResponse), so their results are
     * not interchangeable.
     */
    public Observable<ResponseBean<FlightTransferResponse1>> planeTransPlan1(String request) {
        return service.planeTransPlan1(request);
    }

    public Observable<ResponseBean<PlanTransResultBean>> planeTransPlanList(String request) {
        return service.planeTransPlanList(request);
    }

    public Observable<ResponseBean<FlightTransferResponse>> planeTransPlan(String request) {
        return service.planeTransPlan(request);
    }

    /**
     * As with getFlightNotice, the payload is declared as an ArrayList, so the service method must
     * use the same type.
     */
    public Observable<ResponseBean<ArrayList<AdvertListInfo>>> getAdvertList(String request){
        return service.getAdvertList(request);
    }

    /**
     * A new endpoint follows the same pattern as this one: a method on UserService plus a one-line
     * forwarder here.
     */
    public Observable<ResponseBean<BasicResultBean>> govTicket(String request) {
        return service.govTicket(request);
    }
}
