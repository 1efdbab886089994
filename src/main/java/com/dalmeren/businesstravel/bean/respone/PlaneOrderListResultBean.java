/*
 * Holds a list of air ticket orders, each with ids, status text, a money total, passenger names
 * and a list of flight segments. The outer list and both inner lists start null and are returned
 * by reference, so callers share one copy with this object. Every level implements Serializable
 * and is a static nested class, so the full order tree serializes as one graph.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaneOrderListResultBean implements Serializable {
    /**
     * Null until set, so a reader must tell an absent list from an empty one.
     */
    private ArrayList<AirTicketOrderListInfosBean> air_ticket_order_list_infos;

    public ArrayList<AirTicketOrderListInfosBean> getAir_ticket_order_list_infos() {
        return air_ticket_order_list_infos;
    }

    public void setAir_ticket_order_list_infos(ArrayList<AirTicketOrderListInfosBean> air_ticket_order_list_infos) {
        this.air_ticket_order_list_infos = air_ticket_order_list_infos;
    }

    public static class AirTicketOrderListInfosBean implements Serializable {
        /**
         * apply_id, handle_id and parent_order_id are three separate strings. Nothing here links
         * an order to its parent or checks that any of them is set.
         */
        private String apply_id;
        private String handle_id;
        private String parent_order_id;
        private String order_time;
        /**
         * order_status is stored as text, so a branch on it has to match the exact string, case
         * included.
         */
        private String order_status;
        private String order_person;
        /**
         * is_private is a String, not a boolean. Call equals on a constant rather than on the
         * field, since the field may be null.
         */
        private String is_private;
        private String flight_type;
        /**
         * total_money is text, so adding totals needs parsing first. For example, new
         * BigDecimal("12.50") plus new BigDecimal("7.50") gives 20.00, while string concatenation
         * would give "12.507.50".
         */
        private String total_money;
        /**
         * psg_names holds bare names only and is not tied by index to any other list here.
         */
        private ArrayList<String> psg_names;
        private ArrayList<AirTicketSegmentListInfosBean> air_ticket_segment_list_infos;

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        public String getHandle_id() {
            return handle_id;
        }

        public void setHandle_id(String handle_id) {
            this.handle_id = handle_id;
        }

        public String getParent_order_id() {
            return parent_order_id;
        }

        public void setParent_order_id(String parent_order_id) {
            this.parent_order_id = parent_order_id;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getOrder_person() {
            return order_person;
        }

        public void setOrder_person(String order_person) {
            this.order_person = order_person;
        }

        public String getIs_private() {
            return is_private;
        }

        public void setIs_private(String is_private) {
            this.is_private = is_private;
        }

        public String getFlight_type() {
            return flight_type;
        }

        public void setFlight_type(String flight_type) {
            this.flight_type = flight_type;
        }

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public ArrayList<String> getPsg_names() {
            return psg_names;
        }

        public void setPsg_names(ArrayList<String> psg_names) {
            this.psg_names = psg_names;
        }

        /**
         * Returns the stored segment list itself, so edits through it change this order.
         */
        public ArrayList<AirTicketSegmentListInfosBean> getAir_ticket_segment_list_infos() {
            return air_ticket_segment_list_infos;
        }

        public void setAir_ticket_segment_list_infos(ArrayList<AirTicketSegmentListInfosBean> air_ticket_segment_list_infos) {
            this.air_ticket_segment_list_infos = air_ticket_segment_list_infos;
        }

        /**
         * A segment stores departure and arrival as names only, with no codes, plus airline,
         * flight number and cabin text.
         */
        public static class AirTicketSegmentListInfosBean implements Serializable {
            /**
             * dpt_time is a string with no format fixed here. To order segments by time, parse it
             * rather than comparing strings.
             */
            private String dpt_time;
            private String dpt_city_name;
            private String arr_city_name;
            private String dpt_airport_name;
            private String arr_airport_name;
            private String airline_name;
            private String flight_no;
            private String cabin;
            private String cabin_name;
            /**
             * discount is text, so a value and an empty string both pass through unchanged.
             */
            private String discount;
            /**
             * air_line_sale_flag is a primitive boolean, so it reads false when never set, unlike
             * the String fields, which read null.
             */
            private boolean air_line_sale_flag;

            public String getDpt_time() {
                return dpt_time;
            }

            public void setDpt_time(String dpt_time) {
                this.dpt_time = dpt_time;
            }

            public String getDpt_city_name() {
                return dpt_city_name;
            }

            public void setDpt_city_name(String dpt_city_name) {
                this.dpt_city_name = dpt_city_name;
            }

            public String getArr_city_name() {
                return arr_city_name;
            }

            public void setArr_city_name(String arr_city_name) {
                this.arr_city_name = arr_city_name;
            }

            public String getDpt_airport_name() {
                return dpt_airport_name;
            }

            public void setDpt_airport_name(String dpt_airport_name) {
                this.dpt_airport_name = dpt_airport_name;
            }

            public String getArr_airport_name() {
                return arr_airport_name;
            }

            public void setArr_airport_name(String arr_airport_name) {
                this.arr_airport_name = arr_airport_name;
            }

            public String getAirline_name() {
                return airline_name;
            }

            public void setAirline_name(String airline_name) {
                this.airline_name = airline_name;
            }

            public String getFlight_no() {
                return flight_no;
            }

            public void setFlight_no(String flight_no) {
                this.flight_no = flight_no;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getCabin_name() {
                return cabin_name;
            }

            public void setCabin_name(String cabin_name) {
                this.cabin_name = cabin_name;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            /**
             * The getter uses the is prefix, so bean-style tools see the property as
             * air_line_sale_flag.
             */
            public boolean isAir_line_sale_flag() {
                return air_line_sale_flag;
            }

            public void setAir_line_sale_flag(boolean air_line_sale_flag) {
                this.air_line_sale_flag = air_line_sale_flag;
            }
        }
    }
}
