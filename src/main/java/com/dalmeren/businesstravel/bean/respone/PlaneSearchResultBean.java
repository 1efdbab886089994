/*
 * Holds a flight search result as a two-level bean tree: the top object keeps a flight_infos list
 * of FlightInfosBean, and each flight keeps a cabin_infos list of CabinInfosBean. Every field is
 * private and reached only through a getter and setter pair. The nested types carry fewer fields
 * than the same-named types in PlaneSearchResponse. Accessors store and return references without
 * copying, so lists passed in or read out stay shared with the bean. All three classes implement
 * Serializable but declare no serialVersionUID, so the JVM derives one from each class's shape.
 * Adding or removing a field makes copies serialized earlier fail to read back.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * flight_infos starts null, so callers must treat a null from getFlight_infos as having no list
 * before iterating.
 */
public class PlaneSearchResultBean implements Serializable {
    /**
     * The elements are this class's own nested FlightInfosBean, not
     * PlaneSearchResponse.FlightInfosBean. Turning one into the other takes a field-by-field copy.
     */
    private ArrayList<FlightInfosBean> flight_infos;

    public ArrayList<FlightInfosBean> getFlight_infos() {
        return flight_infos;
    }

    public void setFlight_infos(ArrayList<FlightInfosBean> flight_infos) {
        this.flight_infos = flight_infos;
    }

    /**
     * A static nested type, so it can be built and serialized without an outer
     * PlaneSearchResultBean. Compared with PlaneSearchResponse.FlightInfosBean, it has no carrier,
     * city, stop_city, transit_airport, mileage, notice, front_, after_, age, tag or activity
     * fields, and no checked flag.
     */
    public static class FlightInfosBean implements Serializable {
        private String flight_info_uuid;
        private String airline;
        private String airline_name;
        private String flight_no;
        private String share_airline_name;
        private String share_flight_no;
        /**
         * A primitive that reads false until set. Nothing here ties it to the share_ strings
         * above.
         */
        private boolean is_code_share;
        private String plane_type;
        private String plane_size;
        private boolean is_food;
        /**
         * Kept as text. Comparing times by string order works only for a single fixed-width
         * format, since "9:05" sorts after "10:30".
         */
        private String dpt_time;
        private String arr_time;
        private String dpt_airport;
        private String arr_airport;
        private String dpt_airport_name;
        private String arr_airport_name;
        private String dpt_terminal;
        private String arr_terminal;
        /**
         * An int, so a value that was never set reads as 0.
         */
        private int stop_num;
        private String delay_time;
        /**
         * Because the field is private here, it has both a getter and setLow_price_recommend.
         */
        private String low_price_recommend;
        private ArrayList<CabinInfosBean> cabin_infos;
        /**
         * Starts false, and it is this flight type's only flag.
         */
        private boolean selected;

        public String getFlight_info_uuid() {
            return flight_info_uuid;
        }

        public void setFlight_info_uuid(String flight_info_uuid) {
            this.flight_info_uuid = flight_info_uuid;
        }

        public String getAirline() {
            return airline;
        }

        public void setAirline(String airline) {
            this.airline = airline;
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

        public String getShare_airline_name() {
            return share_airline_name;
        }

        public void setShare_airline_name(String share_airline_name) {
            this.share_airline_name = share_airline_name;
        }

        public String getShare_flight_no() {
            return share_flight_no;
        }

        public void setShare_flight_no(String share_flight_no) {
            this.share_flight_no = share_flight_no;
        }

        public boolean isIs_code_share() {
            return is_code_share;
        }

        public void setIs_code_share(boolean is_code_share) {
            this.is_code_share = is_code_share;
        }

        public String getPlane_type() {
            return plane_type;
        }

        public void setPlane_type(String plane_type) {
            this.plane_type = plane_type;
        }

        public String getPlane_size() {
            return plane_size;
        }

        public void setPlane_size(String plane_size) {
            this.plane_size = plane_size;
        }

        public boolean isIs_food() {
            return is_food;
        }

        public void setIs_food(boolean is_food) {
            this.is_food = is_food;
        }

        public String getDpt_time() {
            return dpt_time;
        }

        public void setDpt_time(String dpt_time) {
            this.dpt_time = dpt_time;
        }

        public String getArr_time() {
            return arr_time;
        }

        public void setArr_time(String arr_time) {
            this.arr_time = arr_time;
        }

        public String getDpt_airport() {
            return dpt_airport;
        }

        public void setDpt_airport(String dpt_airport) {
            this.dpt_airport = dpt_airport;
        }

        public String getArr_airport() {
            return arr_airport;
        }

        public void setArr_airport(String arr_airport) {
            this.arr_airport = arr_airport;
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

        public String getDpt_terminal() {
            return dpt_terminal;
        }

        public void setDpt_terminal(String dpt_terminal) {
            this.dpt_terminal = dpt_terminal;
        }

        public String getArr_terminal() {
            return arr_terminal;
        }

        public void setArr_terminal(String arr_terminal) {
            this.arr_terminal = arr_terminal;
        }

        public int getStop_num() {
            return stop_num;
        }

        public void setStop_num(int stop_num) {
            this.stop_num = stop_num;
        }

        public String getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(String delay_time) {
            this.delay_time = delay_time;
        }

        public String getLow_price_recommend() {
            return low_price_recommend;
        }

        public void setLow_price_recommend(String low_price_recommend) {
            this.low_price_recommend = low_price_recommend;
        }

        public ArrayList<CabinInfosBean> getCabin_infos() {
            return cabin_infos;
        }

        /**
         * Keeps the given reference without copying. Passing null makes getCabin_infos return null
         * again.
         */
        public void setCabin_infos(ArrayList<CabinInfosBean> cabin_infos) {
            this.cabin_infos = cabin_infos;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Holds eight fields: it has no cabin_info_uuid, num, base_cabin, is_exceed, front_,
         * after_ or list fields. A cabin here therefore cannot be matched back to a
         * PlaneSearchResponse cabin by uuid.
         */
        public static class CabinInfosBean implements Serializable {
            private String cabin;
            private String cabin_name;
            /**
             * Text, unlike discount and save_price, so parse it before any arithmetic:
             * Double.parseDouble("980") gives 980.0. A null or non-numeric price throws at that
             * step.
             */
            private String price;
            /**
             * A primitive double, so it is 0.0 when unset, just like a real zero discount.
             */
            private double discount;
            private String source;
            private String product_type;
            private double save_price;
            /**
             * A primitive that reads false until setIs_agreement changes it.
             */
            private boolean is_agreement;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public double getSave_price() {
                return save_price;
            }

            public void setSave_price(double save_price) {
                this.save_price = save_price;
            }

            public boolean isIs_agreement() {
                return is_agreement;
            }

            public void setIs_agreement(boolean is_agreement) {
                this.is_agreement = is_agreement;
            }
        }
    }
}
