/*
 * Wraps a list of approval-order summaries. Each summary holds apply and handle ids, an approval
 * number, two status strings, project, person, travel time and city, and int codes for trip type
 * and read status. The outer getter hands back the stored ArrayList itself, so a caller's changes
 * show up in the bean. Both classes are Serializable. The element type is a static nested class,
 * so it holds no reference to an outer instance and can be built and serialized on its own.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamineDealListResultBean implements Serializable {
    /**
     * Null until set; nothing here creates an empty list, so check for null before iterating.
     */
    private ArrayList<ApprovalOrderListBean> approval_order_list;

    public ArrayList<ApprovalOrderListBean> getApproval_order_list() {
        return approval_order_list;
    }

    public void setApproval_order_list(ArrayList<ApprovalOrderListBean> approval_order_list) {
        this.approval_order_list = approval_order_list;
    }

    public static class ApprovalOrderListBean implements Serializable {
        private String apply_id;
        private String handle_id;
        /**
         * int code that reads 0 when never set; no constants in this class name its values.
         */
        private int trip_type;
        private String approval_number;
        /**
         * Apply status and handle status are separate Strings, so compare them with equals, not
         * ==.
         */
        private String approval_status;
        private String approval_handle_status;
        private String project_name;
        private String person_name;
        private String travel_time;
        private String travel_city;
        /**
         * Also an int defaulting to 0, so an unset read status cannot be told apart from a real 0.
         */
        private int read_status;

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

        public int getTrip_type() {
            return trip_type;
        }

        public void setTrip_type(int trip_type) {
            this.trip_type = trip_type;
        }

        public String getApproval_number() {
            return approval_number;
        }

        public void setApproval_number(String approval_number) {
            this.approval_number = approval_number;
        }

        public String getApproval_status() {
            return approval_status;
        }

        public void setApproval_status(String approval_status) {
            this.approval_status = approval_status;
        }

        public String getApproval_handle_status() {
            return approval_handle_status;
        }

        public void setApproval_handle_status(String approval_handle_status) {
            this.approval_handle_status = approval_handle_status;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getTravel_time() {
            return travel_time;
        }

        public void setTravel_time(String travel_time) {
            this.travel_time = travel_time;
        }

        public String getTravel_city() {
            return travel_city;
        }

        public void setTravel_city(String travel_city) {
            this.travel_city = travel_city;
        }

        public int getRead_status() {
            return read_status;
        }

        public void setRead_status(int read_status) {
            this.read_status = read_status;
        }
    }
}
