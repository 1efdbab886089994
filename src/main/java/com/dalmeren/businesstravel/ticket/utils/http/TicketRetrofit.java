/*
 * Gives the app one shared client for the train-ticket endpoints. builder() creates the single
 * instance on first use, bound to UrlConfig.BaseHostUrl. Each instance method passes its headers
 * and/or serialized request string straight to the matching TicketService method. It returns that
 * call's RxJava Observable without adding operators, so threading, error handling and unwrapping
 * of ResponseBean are left to the subscriber. The methods read the inherited service through the
 * static retrofit field, so builder() must have run before any of them is called.
 */
package com.dalmeren.businesstravel.ticket.utils.http;

import com.dalmeren.businesstravel.bean.respone.MemberListResultBean;
import com.dalmeren.businesstravel.bean.respone.ResponseBean;
import com.dalmeren.businesstravel.config.UrlConfig;
import com.dalmeren.businesstravel.http.api.BaseNetWorkerRetrofit;
import com.dalmeren.businesstravel.http.api.UserRetrofit;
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

import java.util.Map;

public final class TicketRetrofit extends BaseNetWorkerRetrofit<TicketService> {

    /**
     * Volatile so that a thread passing the unsynchronized null check in builder() sees a fully
     * constructed instance, not a partly initialized one.
     */
    public static volatile TicketRetrofit retrofit;

    /**
     * Double-checked lazy initialization: the outer check avoids locking once the instance exists,
     * and the lock is taken only for the first creation.
     */
    public static TicketRetrofit builder() {
        if (retrofit == null) {
            synchronized (UserRetrofit.class) {
                // Checked again inside the lock because two threads can both see null at the outer
                // check; without this, each would construct its own instance.
                if (retrofit == null) {
                    retrofit = new TicketRetrofit(UrlConfig.BaseHostUrl);
                }
            }
        }

        return retrofit;
    }

    /**
     * Private, so builder() is the only way to get an instance; the host URL and the TicketService
     * interface are handed to the base class, which exposes the service used below.
     */
    private TicketRetrofit(String hostUrl) {
        super(hostUrl, TicketService.class);
    }

    /**
     * 获取火车票车次列表
     *
     * @param headers
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<TicketListBean>> getTicketList(Map<String, String> headers, String requestParams) {
        // Goes through the static retrofit rather than this; with the private constructor and
        // builder() as the only creator, both name the same object.
        return retrofit.service.getTicketList(headers, requestParams);
    }

    /**
     * 获取火车票订单
     *
     * @param headers
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<OrderListBean>> getOrderList(Map<String, String> headers, String requestParams) {
        return retrofit.service.getOrderList(headers, requestParams);
    }

    /**
     * 点击预定，获取乘车人
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<TicketReserveBean>> getreserveinfo(String requestParams) {
        // Unlike the two list calls above, this call and every later one take no headers map, only
        // the serialized request string.
        return retrofit.service.getreserveinfo(requestParams);
    }
    /**
     * 常用乘车人
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<MemberListResultBean>> getConfirmPassengers(String requestParams) {
        return retrofit.service.getConfirmPassengers(requestParams);
    }

    /**
     * 校验乘车人手机号
     * @param requestParams
     * @return
     */

    public Observable<ResponseBean<CheckPhoneStatusBean>> checkoutpeople(String requestParams) {
        return retrofit.service.checkoutpeople(requestParams);
    }

    /**
     * 接口检验
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<BookCheckBean>> bookCheck(String requestParams) {
        return retrofit.service.bookCheck(requestParams);
    }


    /**
     * 提交预定
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<BookOrderBean>> bookOrder(String requestParams) {
        return retrofit.service.bookOrder(requestParams);
    }
    /**
     * 改签
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<BookOrderBean>> changeOrder(String requestParams) {
        return retrofit.service.changeOrder(requestParams);
    }

    /**
     * 查询预定状态
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<QueryOrderStatusBean>> queryOrderStatus(String requestParams) {
        return retrofit.service.queryOrderStatus(requestParams);
    }

    /**
     * 查看订单详情
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<OrderDeatailBean>> queryOrderDetail(String requestParams) {
        return retrofit.service.queryOrderDetail(requestParams);
    }

    /**
     * 发起审批
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<SongShenResultBean>> generateApprovalOrder(String requestParams) {
        return retrofit.service.generateApprovalOrder(requestParams);
    }


    /**
     * 取消订单
     *
     * @param requestParams
     * @return
     */
    public Observable<ResponseBean<String>> bookCancelOrder(String requestParams) {
        // The response payload is a plain String, so callers get no typed bean for a cancellation.
        return retrofit.service.bookCancelOrder(requestParams);
    }

    /**
     * 退票价格计算
     *
     * @param requestParams
     * @return
     */

    public Observable<ResponseBean<TicketBackPriceBean>> calRefundLoss(String requestParams) {
        return retrofit.service.calRefundLoss(requestParams);
    }
    /**
     * 提交退票
     *
     * @param requestParams
     * @return
     */

    public Observable<ResponseBean<Object>> refundTicket(String requestParams) {
        // Typed as Object, so any payload must be inspected or cast by the caller.
        return retrofit.service.refundTicket(requestParams);
    }
    /**
     * 改签继续支付
     *
     * @param requestParams
     * @return
     */

    public Observable<ResponseBean<String>> changeConfirmOrder(String requestParams) {
        return retrofit.service.changeConfirmOrder(requestParams);
    }


    /**
     * 差旅标准
     *
     * @param requestParams
     * @return
     */

    public Observable<ResponseBean<TravelStandardBean>> getTravelStandards(String requestParams) {
        return retrofit.service.getTravelStandards(requestParams);
    }
}
