/*
 * Holds one page of the train order list together with the total count. Each order carries its
 * status fields, the booker's name, the apply and handle ids and two lists: its travel legs and
 * its passengers. All values are strings and every field is read-only, so the class only mirrors
 * the response.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票订单列表：订单总数与本页订单
 */
public class OrderListBean implements Serializable {
    /**
     * The total arrives as a String; parse it before comparing it with the page size or the list
     * length.
     */
    private String count;
    /**
     * A List that stays null if the response lacks it; check it before iterating.
     */
    private List<OrderListDetailBean> order_list;

    public String getCount() {
        return count;
    }

    public List<OrderListDetailBean> getOrder_list() {
        return order_list;
    }

    /**
     * 火车票订单
     */
    public static class OrderListDetailBean implements Serializable {
        private String order_id;
        private String order_type;
        /**
         * A formatted string, not a timestamp; parse it before sorting or comparing.
         */
        private String order_time;
        private String order_status;
        private String travel_type;
        private String book_member_name;
        private String apply_id;
        private String handle_id;
        /**
         * An order can list several legs, and each leg has its own price, so no order total is
         * held here.
         */
        private List<TravelListBean> travel_list;
        /**
         * Only the name is carried for each passenger.
         */
        private List<PassengerTravelListBean> passenger_travel_list;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getTravel_type() {
            return travel_type;
        }

        public String getBook_member_name() {
            return book_member_name;
        }

        public String getApply_id() {
            return apply_id;
        }

        public String getHandle_id() {
            return handle_id;
        }

        public List<TravelListBean> getTravel_list() {
            return travel_list;
        }

        public List<PassengerTravelListBean> getPassenger_travel_list() {
            return passenger_travel_list;
        }

        /**
         * 订单行程
         */
        public static class TravelListBean implements Serializable {
            private String from_station;
            private String arrive_station;
            /**
             * Date and time come in one string; parse it to show them apart.
             */
            private String from_date_time;
            private String train_code;
            private String seat_type_code;
            /**
             * The price of this leg as a string; convert it before summing legs.
             */
            private String order_price;
            /**
             * A string flag, not a boolean; compare its text value.
             */
            private String pullin_by_id_card;

            public String getFrom_station() {
                return from_station;
            }

            public String getArrive_station() {
                return arrive_station;
            }

            public String getFrom_date_time() {
                return from_date_time;
            }

            public String getTrain_code() {
                return train_code;
            }

            public String getSeat_type_code() {
                return seat_type_code;
            }

            public String getOrder_price() {
                return order_price;
            }

            public String getPullin_by_id_card() {
                return pullin_by_id_card;
            }
        }

        /**
         * 订单乘客
         */
        public static class PassengerTravelListBean implements Serializable {
            private String passenger_name;

            public String getPassenger_name() {
                return passenger_name;
            }
        }
    }
}
