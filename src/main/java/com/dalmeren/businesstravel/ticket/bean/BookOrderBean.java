/*
 * The result of placing an order, and of changing one through changeOrder: the order id, an
 * integer redirect type, and each passenger's id number with its statuses.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票下单结果
 */
public class BookOrderBean implements Serializable {
    private String order_id;
    private int redirect_type;
    private List<PassengerListBean> passenger_list;

    public String getOrder_id() {
        return order_id;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public List<PassengerListBean> getPassenger_list() {
        return passenger_list;
    }

    /**
     * 下单乘客核验结果
     */
    public static class PassengerListBean implements Serializable {
        /**
         * Each entry is tied to its passenger only by id_no; status and phone_status are strings,
         * not booleans.
         */
        private String id_no;
        private String status;
        private String phone_status;

        public String getId_no() {
            return id_no;
        }

        public String getStatus() {
            return status;
        }

        public String getPhone_status() {
            return phone_status;
        }
    }
}
