/*
 * Declares the Retrofit endpoints the hotel module calls: city, business-area and POI lookups,
 * hotel lists and details, favourites and stay history, travel standards and pre-booking checks,
 * order handling, refunds and check-out, car-use orders, payment options, monthly-settlement codes
 * and logout. Every method takes an already-built String request body and returns an RxJava
 * Observable of BaseResponse wrapping the typed payload. The Retrofit instance that implements
 * this interface supplies the base URL, the converters and the call adapter.
 */
package com.dalmeren.businesstravel.hotel.http

import com.dalmeren.businesstravel.bean.MonthPayInfo
import com.dalmeren.businesstravel.hotel.bean.BaseResponse
import com.dalmeren.businesstravel.hotel.bean.BookOrderResponse
import com.dalmeren.businesstravel.hotel.bean.CarOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.bean.hotel.HotelCityBusinessResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListForBusinessResponse
import com.dalmeren.businesstravel.hotel.bean.HotelListResponse
import com.dalmeren.businesstravel.hotel.bean.HotelLoadPOIResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.hotel.bean.HotelOrderDetailResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderHandleResponse
import com.dalmeren.businesstravel.bean.hotel.HotelOrderListResponse
import com.dalmeren.businesstravel.bean.hotel.HotelPromoteResponse
import com.dalmeren.businesstravel.bean.hotel.HotelRoomPriceResponse
import com.dalmeren.businesstravel.bean.hotel.HotelScheduledOrderResponse
import com.dalmeren.businesstravel.bean.hotel.HotelSuggestResponse
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeInfo
import com.dalmeren.businesstravel.bean.hotel.HotelUnsubscribeResponse
import com.dalmeren.businesstravel.hotel.bean.HotelViolationResponse
import com.dalmeren.businesstravel.bean.hotel.PaymentAuthorityResponse
import com.dalmeren.businesstravel.hotel.bean.ServiceResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarListResponse
import com.dalmeren.businesstravel.bean.hotel.UseCarResponse

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method sends a single POST with its String argument as the body. How that String is written
 * to the wire depends on the converter registered on the Retrofit instance, so callers must build
 * the body in the form the server expects. Responses are decoded into BaseResponse<T>. When T is
 * Any, the caller is expected to read only BaseResponse's own fields. Paths that start with "/"
 * resolve against the host root and drop any path in the base URL. The car authentication path has
 * no leading slash, so it is appended to the base URL's path instead.
 */
interface HotelService {

    /**
     * 重新获取城市列表
     */
    @POST("/security/v1/hotel/hotelCity")
    fun getHotelCityList(@Body requestBody: String): Observable<BaseResponse<HotelCityResponse>>

    /**
     * 商圈获取
     */
    @POST("/security/v1/hotel/searchByBusiness")
    fun getHotelCityBusiness(@Body requestBody: String): Observable<BaseResponse<HotelCityBusinessResponse>>

    /**
     * 获取符合城市的商圈
     */
    @POST("/security/v1/hotel/searchByBusinessById")
    fun getHotelListForBusiness(@Body requestBody: String): Observable<BaseResponse<HotelListForBusinessResponse>>

    /**
     * 返回指定范围的位置信息
     */
    @POST("/security/v1/hotel/loadPoi")
    fun loadPoi(@Body requestBody: String): Observable<BaseResponse<HotelLoadPOIResponse>>

    /**
     * 获取酒店列表
     */
    @POST("/security/v1/hotel/hotelList")
    fun getHotelList(@Body requestBody: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * 获取推荐酒店
     */
    @POST("/security/v1/hotel/promoteHotel")
    fun getPromoteHotel(@Body requestBody: String): Observable<BaseResponse<HotelPromoteResponse>>

    /**
     * 保存收藏酒店列表
     */
    @POST("/security/v1/hotel/addOrUpdateHotelCollection")
    fun addOrUpdateHotel(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * 根据客户ID进行酒店收藏查看
     */
    @POST("/security/v1/hotel/hotelCollectionByMemberId")
    fun getCollectList(@Body requestBody: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * 查询入住酒店
     */
    @POST("/security/v1/hotel/queryResidenHotel")
    fun queryHotel(@Body requestBody: String): Observable<BaseResponse<HotelListResponse>>

    /**
     * 查询曾入住过的酒店
     */
    @POST("/security/v1/hotel/queryOnceOwnedHotel")
    fun queryOnceOwnedHotel(@Body requestBody: String): Observable<BaseResponse<List<HotelHomeCollectAndInResponse>>>
    /**
     * 删除入住酒店
     */
    @POST("/security/v1/hotel/deleteResidenHotel")
    fun deleteInList(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * 删除收藏酒店
     */
    @POST("/security/v1/hotel/deleteHotelCollection")
    fun deleteCollectList(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * 获取酒店详情
     */
    @POST("/security/v1/hotel/queryHotelDetail")
    fun getHotelDetail(@Body requestBody: String): Observable<BaseResponse<HotelDetailResponse>>

    /**
     * 获取用车个人认证数据
     */
    @POST("security/car/getAuthData")
    fun getPersonalCarData(@Body requestBody: String): Observable<BaseResponse<UseCarResponse>>

    /**
     * This path sits outside the "/security" prefix that every other endpoint here uses. It
     * returns the same UseCarResponse payload type as getPersonalCarData, so both car-data calls
     * can share handling code.
     */
    @POST("/amap/car/getToken")
    fun getBusinessCarData(@Body requestBody: String): Observable<BaseResponse<UseCarResponse>>

    /**
     * 获取差旅标准
     */
    @POST("/security/v1/common/getTravelStandardsNew")
    fun getTravelStandards(@Body requestBody: String): Observable<BaseResponse<HotelNewStandardResponse>>

    /**
     * 预定前检查订单
     */
    @POST("/security/v1/hotel/orderCheckNew")
    fun orderCheck(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * 预定前检查是否违反差标
     */
    @POST("/security/v1/hotel/checkViolation")
    fun checkViolation(@Body requestBody: String): Observable<BaseResponse<HotelViolationResponse>>

    /**
     * 重复预定检查 撞单判断
     */
    @POST("/security/v1/hotel/oracleRepeatViolation")
    fun orderCheckTheSame(@Body requestBody: String): Observable<BaseResponse<HotelScheduledOrderResponse>>

    /**
     * 订单处理
     */
    @POST("/security/v1/hotel/orderHandleNew")
    fun orderHandle(@Body requestBody: String): Observable<BaseResponse<HotelOrderHandleResponse>>

    /**
     * 订单状态获取
     */
    @POST("/security/v1/hotel/bookingOrderNew")
    fun getBookOrder(@Body requestBody: String): Observable<BaseResponse<BookOrderResponse>>

    /**
     * 获取订单列表
     */
    @POST("/security/v1/hotel/orderList")
    fun getHotelOrderList(@Body requestBody: String): Observable<BaseResponse<HotelOrderListResponse>>

    /**
     * 获取酒店退订房间信息
     */
    @POST("/security/v1/hotel/orderRefundList")
    fun getUnHotelDetail(@Body requestBody: String): Observable<BaseResponse<ArrayList<HotelUnsubscribeInfo>>>

    /**
     * 酒店退订
     */
    @POST("/security/v1/hotel/orderCancel")
    fun cancelOrder(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * 获取订单详情
     */
    @POST("/security/v1/hotel/orderDetail")
    fun getHotelOrderDetail(@Body requestBody: String): Observable<BaseResponse<HotelOrderDetailResponse>>

    /**
     * 订单退房
     */
    @POST("/security/v1/hotel/orderCheckOut")
    fun unOrderCheckOut(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * 退房详情
     */
    @POST("/security/v1/hotel/orderCheckOutDetail")
    fun getUnsubscribeList(@Body requestBody: String): Observable<BaseResponse<HotelUnsubscribeResponse>>

    /**
     * 获取用车订单详情
     */
    @POST("/security/car/queryOrderDetail")
    fun getCarOrderDetail(@Body requestBody: String): Observable<BaseResponse<CarOrderDetailResponse>>

    /**
     * 获取用车订单列表
     */
    @POST("/security/car/queryOrderList")
    fun getUseCarList(@Body requestBody: String): Observable<BaseResponse<UseCarListResponse>>

    /**
     * 删除订单
     */
    @POST("/security/v1/hotel/orderDelete")
    fun deleteOrder(@Body requestBody: String): Observable<BaseResponse<Any>>

    /**
     * 获取机构
     */
    @POST("/security/v1/common/searchOfficialCardBank")
    fun getGovBankList(@Body requestBody: String): Observable<BaseResponse<ArrayList<GovBankList>>>

    /**
     * 获取服务人员
     */
    @POST("/security/v1/common/searchCompanyService")
    fun getServicePrice(@Body requestBody: String): Observable<BaseResponse<ArrayList<ServiceResponse>>>

    /**
     * 获取支付方式
     */
    @POST("/security/v1/common/getPaymentAuthorityInfo")
    fun getPaymentAuthority(@Body requestBody: String): Observable<BaseResponse<PaymentAuthorityResponse>>

    /**
     * 获取搜索建议
     */
    @POST("/security/v1/hotel/suggest")
    fun getSuggest(@Body requestBody: String): Observable<BaseResponse<HotelSuggestResponse>>

    /**
     * 获取月结价房型
     */
    @POST("/security/v1/hotel/getRoomPrice")
    fun getRoomPrice(@Body requestBody: String): Observable<BaseResponse<HotelRoomPriceResponse>>

    /**
     * 验证月结验证码
     */
    @POST("/security/v1/common/checkMonthPayCode")
    fun checkMonthCode(@Body requestBody: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * 发送月结验证码
     */
    @POST("/security/v1/common/sendMonthPayCode")
    fun sendMonthCode(@Body requestBody: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * 是否需要月结验证码
     */
    @POST("/security/v1/common/searchMonthPayCode")
    fun isSendMonthCode(@Body requestBody: String): Observable<BaseResponse<MonthPayInfo>>

    /**
     * 登出
     */
    @POST("/security/v1/common/logOut")
    fun outLogin(@Body requestBody: String): Observable<BaseResponse<String>>
}
