/*
 * Holds a list of transfer plans, each naming three cities by name and code: the first segment
 * city, the transfer city and the second segment city. The beans only store text; they do not
 * check that codes match names or that the three cities differ.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class PlanTransResultBean implements Serializable {
    /**
     * Starts null rather than empty, so an absent plan list must be checked for before iterating.
     */
    private ArrayList<TransferPlansBean> transfer_plans;

    public ArrayList<TransferPlansBean> getTransfer_plans() {
        return transfer_plans;
    }

    public void setTransfer_plans(ArrayList<TransferPlansBean> transfer_plans) {
        this.transfer_plans = transfer_plans;
    }

    /**
     * Static nested, so a plan object carries no outer reference and serializes on its own.
     */
    public static class TransferPlansBean implements Serializable {
        /**
         * Name and code for the same city are separate fields, and updating one does not touch the
         * other, so callers setting a city should set both.
         */
        private String first_segment_city_name;
        private String first_segment_city_code;
        private String transfer_city_name;
        private String transfer_city_code;
        private String second_segment_city_name;
        private String second_segment_city_code;

        public String getFirst_segment_city_name() {
            return first_segment_city_name;
        }

        public void setFirst_segment_city_name(String first_segment_city_name) {
            this.first_segment_city_name = first_segment_city_name;
        }

        public String getFirst_segment_city_code() {
            return first_segment_city_code;
        }

        public void setFirst_segment_city_code(String first_segment_city_code) {
            this.first_segment_city_code = first_segment_city_code;
        }

        public String getTransfer_city_name() {
            return transfer_city_name;
        }

        public void setTransfer_city_name(String transfer_city_name) {
            this.transfer_city_name = transfer_city_name;
        }

        public String getTransfer_city_code() {
            return transfer_city_code;
        }

        public void setTransfer_city_code(String transfer_city_code) {
            this.transfer_city_code = transfer_city_code;
        }

        public String getSecond_segment_city_name() {
            return second_segment_city_name;
        }

        public void setSecond_segment_city_name(String second_segment_city_name) {
            this.second_segment_city_name = second_segment_city_name;
        }

        public String getSecond_segment_city_code() {
            return second_segment_city_code;
        }

        public void setSecond_segment_city_code(String second_segment_city_code) {
            this.second_segment_city_code = second_segment_city_code;
        }
    }
}
