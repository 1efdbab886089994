/*
 * Declares the Retrofit endpoints for searching trains, listing and reading orders, checking and
 * booking, changing, cancelling and refunding, plus two common calls for approval orders and
 * travel standards. Each method returns an RxJava Observable, so no request is sent until the
 * Observable is subscribed.
 */
package com.dalmeren.businesstravel.ticket.utils.http;

import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.ticket.bean.BookCheckBean;
import com.dalmeren.businesstravel.ticket.bean.BookOrderBean;
import com.dalmeren.businesstravel.ticket.bean.CheckPhoneStatusBean;
import com.dalmeren.businesstravel.ticket.bean.OrderDeatailBean;
import com.dalmeren.businesstravel.ticket.bean.OrderListBean;
import com.dalmeren.businesstravel.ticket.bean.QueryOrderStatusBean;
import com.dalmeren.businesstravel.bean.SongShenResultBean;
import com.dalmeren.businesstravel.ticket.bean.TicketBackPriceBean;
import com.dalmeren.businesstravel.ticket.bean.TicketListBean;
import com.dalmeren.businesstravel.ticket.bean.TicketReserveBean;
import com.dalmeren.businesstravel.ticket.bean.TravelStandardBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

/**
 * The train-ticket endpoints behind TicketRetrofit. Each takes the JSON request string the caller
 * built as the body (the two list queries also send the caller's headers) and answers in the
 * ResponseBean envelope.
 */
public interface TicketService {

    /**
     * A path that starts with a slash resolves from the host root and drops any path in the base
     * URL.
     */
    @POST("/security/v2/train/queryTrainList")
    Observable<ResponseBean<TicketListBean>> getTicketList(@HeaderMap Map<String, String> headers, @Body String requestParams);

    /**
     * Like the train list, this call also takes a header map; a null key or value in that map
     * makes Retrofit throw.
     */
    @POST("/security/v2/train/queryOrderList")
    Observable<ResponseBean<OrderListBean>> getOrderList(@HeaderMap Map<String, String> headers, @Body String requestParams);

    @POST("/security/v2/train/bookConfirmPage")
    Observable<ResponseBean<TicketReserveBean>> getreserveinfo(@Body String requestParams);

    /**
     * No leading slash, so this path is appended to the base URL's own path; it resolves like the
     * slashed paths only when the base URL has no path.
     */
    @POST("security/v2/train/getConfirmPassenger")
    Observable<ResponseBean<MemberListResultBean>> getConfirmPassengers(@Body String requestParams);

    @POST("/security/v2/train/verifyPassenger")
    Observable<ResponseBean<CheckPhoneStatusBean>> checkoutpeople(@Body String requestParams);

    @POST("/security/v2/train/bookCheck")
    Observable<ResponseBean<BookCheckBean>> bookCheck(@Body String requestParams);

    @POST("/security/v2/train/bookOrder")
    Observable<ResponseBean<BookOrderBean>> bookOrder(@Body String requestParams);

    /**
     * Returns BookOrderBean, the same shape as bookOrder.
     */
    @POST("/security/v2/train/changeOrder")
    Observable<ResponseBean<BookOrderBean>> changeOrder(@Body String requestParams);

    @POST("/security/v2/train/queryOrderStatus")
    Observable<ResponseBean<QueryOrderStatusBean>> queryOrderStatus(@Body String requestParams);

    @POST("/security/v2/train/queryOrderDetail")
    Observable<ResponseBean<OrderDeatailBean>> queryOrderDetail(@Body String requestParams);

    /**
     * A shared v1 common endpoint rather than a train one, answering with SongShenResultBean.
     */
    @POST("/security/v1/common/generateApprovalOrder")
    Observable<ResponseBean<SongShenResultBean>> generateApprovalOrder(@Body String requestParams);

    /**
     * The payload comes back as a bare String inside the envelope.
     */
    @POST("security/v2/train/bookCancelOrder")
    Observable<ResponseBean<String>> bookCancelOrder(@Body String requestParams);

    @POST("security/v2/train/calRefundLoss")
    Observable<ResponseBean<TicketBackPriceBean>> calRefundLoss(@Body String requestParams);

    /**
     * Typed Object, so the payload is not mapped to any fixed class.
     */
    @POST("security/v2/train/refundTicket")
    Observable<ResponseBean<Object>> refundTicket(@Body String requestParams);

    @POST("security/v2/train/changeConfirmOrder")
    Observable<ResponseBean<String>> changeConfirmOrder(@Body String requestParams);

    /**
     * Also a v1 common endpoint, resolved against the base URL like the other paths without a
     * leading slash.
     */
    @POST("security/v1/common/getTravelStandards")
    Observable<ResponseBean<TravelStandardBean>> getTravelStandards(@Body String requestParams);
}
