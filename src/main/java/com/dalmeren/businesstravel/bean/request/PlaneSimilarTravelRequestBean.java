/*
 * Holds a request as plain mutable fields: a member id, a flight type, a list of trip segments
 * (departure city, arrival city, departure date) and a list of passengers (name, id number). The
 * nested static classes only hold list elements, nothing validates or converts values, and each
 * field stays null until its setter runs.
 */
package com.dalmeren.businesstravel.bean.request;

import java.util.ArrayList;

public class PlaneSimilarTravelRequestBean {

    private String member_id;
    private String flight_type;
    private ArrayList<TravelBean> same_trip_segments;
    private ArrayList<PassengerBean> passenger_infos;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getFlight_type() {
        return flight_type;
    }

    public void setFlight_type(String flight_type) {
        this.flight_type = flight_type;
    }

    public ArrayList<TravelBean> getSame_trip_segments() {
        return same_trip_segments;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter; a null argument is kept as null.
     */
    public void setSame_trip_segments(ArrayList<TravelBean> same_trip_segments) {
        this.same_trip_segments = same_trip_segments;
    }

    public ArrayList<PassengerBean> getPassenger_infos() {
        return passenger_infos;
    }

    public void setPassenger_infos(ArrayList<PassengerBean> passenger_infos) {
        this.passenger_infos = passenger_infos;
    }

    public static class TravelBean {
        private String dpt_city;
        private String arr_city;
        /**
         * The date is kept as a String; no format is checked here.
         */
        private String dpt_date;

        public String getDpt_city() {
            return dpt_city;
        }

        public void setDpt_city(String dpt_city) {
            this.dpt_city = dpt_city;
        }

        public String getArr_city() {
            return arr_city;
        }

        public void setArr_city(String arr_city) {
            this.arr_city = arr_city;
        }

        public String getDpt_date() {
            return dpt_date;
        }

        public void setDpt_date(String dpt_date) {
            this.dpt_date = dpt_date;
        }
    }

    public static class PassengerBean {

        private String psg_name;
        private String id_no;

        public String getPsg_name() {
            return psg_name;
        }

        public void setPsg_name(String psg_name) {
            this.psg_name = psg_name;
        }

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }
    }
}
