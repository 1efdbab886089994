/*
 * Holds a passenger search result. The top bean keeps passenger_results, a list of
 * PassengerResultsBean. Each entry carries identity, certification, department, cost-center and
 * audit fields plus a checked flag. Every field is private and reached through a plain getter and
 * setter, and values are stored and returned by reference with no copying or checks. Both classes
 * implement Serializable, and everything they hold is a String, a boolean or an ArrayList of the
 * nested type, so the whole tree serializes without depending on any type from elsewhere.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * passenger_results starts null, so callers must handle a null getter result separately from an
 * empty list.
 */
public class SearchMemberResultBean implements Serializable {
    private ArrayList<PassengerResultsBean> passenger_results;

    public ArrayList<PassengerResultsBean> getPassenger_results() {
        return passenger_results;
    }

    public void setPassenger_results(ArrayList<PassengerResultsBean> passenger_results) {
        this.passenger_results = passenger_results;
    }

    /**
     * A static nested type, so entries can exist and serialize without an outer
     * SearchMemberResultBean.
     */
    public static class PassengerResultsBean implements Serializable {
        /**
         * member_id and common_passenger_uuid are independent Strings. Nothing here requires
         * either one to be set or checks for duplicates across the list.
         */
        private String member_id;
        private String common_passenger_uuid;
        private String member_name;
        private String member_english_name;
        /**
         * certification_type and certification_number are free text with no format or pairing
         * check.
         */
        private String certification_type;
        private String certification_number;
        private String trip_department_name;
        private String out_reservation;
        private String cost_center_id;
        private String cost_name;
        /**
         * A primitive, so a value that was never set and false both read as false.
         * audit_description is stored separately and is not cleared when audit changes.
         */
        private boolean audit;
        private String audit_description;
        /**
         * Starts false and is changed only through setChecked. It is serialized with the entry, so
         * a copy keeps its checked state.
         */
        private boolean checked;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCommon_passenger_uuid() {
            return common_passenger_uuid;
        }

        public void setCommon_passenger_uuid(String common_passenger_uuid) {
            this.common_passenger_uuid = common_passenger_uuid;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_english_name() {
            return member_english_name;
        }

        public void setMember_english_name(String member_english_name) {
            this.member_english_name = member_english_name;
        }

        public String getCertification_type() {
            return certification_type;
        }

        public void setCertification_type(String certification_type) {
            this.certification_type = certification_type;
        }

        public String getCertification_number() {
            return certification_number;
        }

        public void setCertification_number(String certification_number) {
            this.certification_number = certification_number;
        }

        public String getTrip_department_name() {
            return trip_department_name;
        }

        public void setTrip_department_name(String trip_department_name) {
            this.trip_department_name = trip_department_name;
        }

        public String getOut_reservation() {
            return out_reservation;
        }

        public void setOut_reservation(String out_reservation) {
            this.out_reservation = out_reservation;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_name() {
            return cost_name;
        }

        public void setCost_name(String cost_name) {
            this.cost_name = cost_name;
        }

        public boolean isAudit() {
            return audit;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        public String getAudit_description() {
            return audit_description;
        }

        public void setAudit_description(String audit_description) {
            this.audit_description = audit_description;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
