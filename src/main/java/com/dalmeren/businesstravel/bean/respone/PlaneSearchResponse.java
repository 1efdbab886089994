/*
 * Models a flight search reply as a tree of plain beans. The top object holds control_flag and two
 * lists: flight_infos of FlightInfosBean and transfer_flight_infos of TransferFlight. Each
 * FlightInfosBean owns a cabin_infos list of CabinInfosBean. No method computes anything: every
 * getter returns the stored reference and every setter replaces it, so a list read from a getter
 * is the live list, and changes to it show in the bean. Fields are also public, so direct field
 * access and the accessors reach the same storage. Every class here implements Serializable, so a
 * whole tree can be written out only if the element types taken from other packages are
 * serializable as well.
 */
package com.dalmeren.businesstravel.bean.respone;

import com.dalmeren.businesstravel.bean.hotel.TransferFlight;
import com.dalmeren.businesstravel.bean.plan.ActivityListInfo;
import com.dalmeren.businesstravel.bean.plan.G5ServiceTagInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reference fields start as null. Until something sets flight_infos or transfer_flight_infos,
 * their getters return null rather than an empty list, so callers must check for null before
 * iterating.
 */
public class PlaneSearchResponse implements Serializable {
    /**
     * This is a primitive, so a value that was never set and an explicit false both read as false.
     */
    public boolean control_flag;
    /**
     * The elements are this class's own nested FlightInfosBean, not the nested type of the same
     * name in PlaneSearchResultBean. The two are unrelated types, so a list of one cannot be
     * assigned to the other, and converting between them means copying field by field.
     */
    public ArrayList<FlightInfosBean> flight_infos;
    /**
     * TransferFlight is imported from the hotel bean package. Serializing this bean throws
     * NotSerializableException unless that type and everything it holds are Serializable.
     */
    public ArrayList<TransferFlight> transfer_flight_infos;

    public boolean isControl_flag() {
        return control_flag;
    }

    public void setControl_flag(boolean control_flag) {
        this.control_flag = control_flag;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean directly.
     */
    public ArrayList<FlightInfosBean> getFlight_infos() {
        return flight_infos;
    }

    /**
     * Keeps the reference as given, with no copy and no null check, so the caller's list and this
     * bean share one list afterwards.
     */
    public void setFlight_infos(ArrayList<FlightInfosBean> flight_infos) {
        this.flight_infos = flight_infos;
    }

    /**
     * Returns null until setTransfer_flight_infos or a direct field write supplies a list.
     */
    public ArrayList<TransferFlight> getTransfer_flight_infos() {
        return transfer_flight_infos;
    }

    public void setTransfer_flight_infos(ArrayList<TransferFlight> transfer_flight_infos) {
        this.transfer_flight_infos = transfer_flight_infos;
    }

    /**
     * This is a static nested class, so an instance holds no hidden reference to an outer
     * PlaneSearchResponse. It can be created and serialized on its own without pulling the whole
     * reply along.
     */
    public static class FlightInfosBean implements Serializable {
        /**
         * Stored as an opaque String. Nothing here checks its format or whether two flights in
         * flight_infos share the same value.
         */
        public String flight_info_uuid;
        public String airline;
        public String airline_name;
        public String flight_no;
        public String carrier;
        /**
         * share_airline_name, share_flight_no and is_code_share are set independently. No code
         * here keeps the flag and the two share_ strings consistent with each other.
         */
        public String share_airline_name;
        public String share_flight_no;
        public boolean is_code_share;
        public String plane_type;
        public String plane_size;
        /**
         * Primitive, so it reads false when never set.
         */
        public boolean is_food;
        /**
         * Times are kept as raw Strings, so sorting needs parsing. String order matches time order
         * only for one fixed-width format: "9:05" sorts after "10:30" because '9' is greater than
         * '1'.
         */
        public String dpt_time;
        public String arr_time;
        public String dpt_city;
        public String arr_city;
        public String dpt_city_name;
        public String arr_city_name;
        public String dpt_airport;
        public String arr_airport;
        public String dpt_airport_name;
        public String arr_airport_name;
        public String dpt_terminal;
        public String arr_terminal;
        /**
         * Because this is an int, a value that was never set reads as 0, the same as an explicit
         * 0. stop_city and transit_airport are separate Strings that nothing ties to this count.
         */
        public int stop_num;
        public String stop_city;
        public String transit_airport;
        /**
         * Kept as text, so any distance arithmetic needs a parse first, and a null or non-numeric
         * value fails at that parse.
         */
        public String mileage;
        public String delay_time;
        public String voyage_notice;
        /**
         * This is a String rather than a boolean, so callers compare its text, and it is null when
         * unset.
         */
        public String is_g5_transfer_notice;
        /**
         * This field has a getter but no setter in this class. Because the field is public, it is
         * assigned directly.
         */
        public String low_price_recommend;
        /**
         * The four front_ fields and the four after_ fields below form two parallel groups: flight
         * number, airline name, aircraft code and dpt_time. CabinInfosBean mirrors them with its
         * front_ and after_ cabin, cabin name and discount fields.
         */
        public String front_flight_no;
        public String front_airline_name;
        public String front_aircraft_code;
        public String front_dpt_time;
        public String after_flight_no;
        public String after_airline_name;
        public String after_aircraft_code;
        public String after_dpt_time;
        /**
         * first_age, two_age and age are three independent Strings. No code here derives one from
         * another or checks that they hold numbers.
         */
        public String first_age;
        public String two_age;
        public String age;
        /**
         * G5ServiceTagInfo and ActivityListInfo come from the plan bean package. Both must be
         * Serializable for a FlightInfosBean to serialize.
         */
        public ArrayList<G5ServiceTagInfo> g5_service_tag_list;
        public ArrayList<ActivityListInfo> activity_list;
        /**
         * Each flight owns its own cabin list, and a cabin holds no link back to its flight. Code
         * that keeps only a CabinInfosBean must carry the flight alongside it to know which flight
         * the cabin belongs to.
         */
        public ArrayList<CabinInfosBean> cabin_infos;
        /**
         * checked and selected are separate flags that start false. Setting one never changes the
         * other, and both are serialized with the flight, so a serialized copy keeps their current
         * values.
         */
        public boolean checked;
        public boolean selected;

        public String getFlight_info_uuid() {
            return flight_info_uuid;
        }

        public void setFlight_info_uuid(String flight_info_uuid) {
            this.flight_info_uuid = flight_info_uuid;
        }

        public String getAirline() {
            return airline;
        }

        /**
         * This is the only accessor for low_price_recommend in this class.
         */
        public String getLow_price_recommend() {
            return low_price_recommend;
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

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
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

        public String getStop_city() {
            return stop_city;
        }

        public void setStop_city(String stop_city) {
            this.stop_city = stop_city;
        }

        public String getTransit_airport() {
            return transit_airport;
        }

        public void setTransit_airport(String transit_airport) {
            this.transit_airport = transit_airport;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getDelay_time() {
            return delay_time;
        }

        public void setDelay_time(String delay_time) {
            this.delay_time = delay_time;
        }

        public String getVoyage_notice() {
            return voyage_notice;
        }

        public void setVoyage_notice(String voyage_notice) {
            this.voyage_notice = voyage_notice;
        }

        public String getIs_g5_transfer_notice() {
            return is_g5_transfer_notice;
        }

        public void setIs_g5_transfer_notice(String is_g5_transfer_notice) {
            this.is_g5_transfer_notice = is_g5_transfer_notice;
        }

        public String getFront_flight_no() {
            return front_flight_no;
        }

        public void setFront_flight_no(String front_flight_no) {
            this.front_flight_no = front_flight_no;
        }

        public String getFront_airline_name() {
            return front_airline_name;
        }

        public void setFront_airline_name(String front_airline_name) {
            this.front_airline_name = front_airline_name;
        }

        public String getFront_aircraft_code() {
            return front_aircraft_code;
        }

        public void setFront_aircraft_code(String front_aircraft_code) {
            this.front_aircraft_code = front_aircraft_code;
        }

        public String getFront_dpt_time() {
            return front_dpt_time;
        }

        public void setFront_dpt_time(String front_dpt_time) {
            this.front_dpt_time = front_dpt_time;
        }

        public String getAfter_flight_no() {
            return after_flight_no;
        }

        public void setAfter_flight_no(String after_flight_no) {
            this.after_flight_no = after_flight_no;
        }

        public String getAfter_airline_name() {
            return after_airline_name;
        }

        public void setAfter_airline_name(String after_airline_name) {
            this.after_airline_name = after_airline_name;
        }

        public String getAfter_aircraft_code() {
            return after_aircraft_code;
        }

        public void setAfter_aircraft_code(String after_aircraft_code) {
            this.after_aircraft_code = after_aircraft_code;
        }

        public String getAfter_dpt_time() {
            return after_dpt_time;
        }

        public void setAfter_dpt_time(String after_dpt_time) {
            this.after_dpt_time = after_dpt_time;
        }

        public String getFirst_age() {
            return first_age;
        }

        public void setFirst_age(String first_age) {
            this.first_age = first_age;
        }

        public String getTwo_age() {
            return two_age;
        }

        public void setTwo_age(String two_age) {
            this.two_age = two_age;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public ArrayList<G5ServiceTagInfo> getG5_service_tag_list() {
            return g5_service_tag_list;
        }

        public void setG5_service_tag_list(ArrayList<G5ServiceTagInfo> g5_service_tag_list) {
            this.g5_service_tag_list = g5_service_tag_list;
        }

        public ArrayList<ActivityListInfo> getActivity_list() {
            return activity_list;
        }

        public void setActivity_list(ArrayList<ActivityListInfo> activity_list) {
            this.activity_list = activity_list;
        }

        /**
         * May return null when no cabin list has been set, which is different from an empty list.
         */
        public ArrayList<CabinInfosBean> getCabin_infos() {
            return cabin_infos;
        }

        public void setCabin_infos(ArrayList<CabinInfosBean> cabin_infos) {
            this.cabin_infos = cabin_infos;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * A static nested type whose full name is
         * PlaneSearchResponse.FlightInfosBean.CabinInfosBean. It is distinct from
         * PlaneSearchResultBean.FlightInfosBean.CabinInfosBean, which carries only a subset of
         * these fields.
         */
        public static class CabinInfosBean implements Serializable {
            /**
             * The smaller cabin type in PlaneSearchResultBean has no counterpart to this field, so
             * a cabin there cannot be matched back to one here by this value.
             */
            public String cabin_info_uuid;
            public String cabin;
            public String cabin_name;
            public String base_cabin;
            /**
             * This is a String, so a count held in it must be parsed before any comparison, and it
             * is null when unset.
             */
            public String num;
            /**
             * price is text while discount and save_price are doubles. Combining them needs a
             * parse first: Double.parseDouble("1200") gives 1200.0. A null price throws
             * NullPointerException at that parse, and a non-numeric one throws
             * NumberFormatException.
             */
            public String price;
            /**
             * A primitive double, so a value that was never set reads as 0.0 and cannot be told
             * apart from a real 0.0.
             */
            public double discount;
            public String source;
            public String product_type;
            /**
             * is_agreement and is_exceed are primitives that read false until set, and neither
             * setter touches the other flag.
             */
            public boolean is_agreement;
            public boolean is_exceed;
            public double save_price;
            /**
             * front_discount and after_discount are Strings while discount is a double. Comparing
             * a group's discount with the main one needs a parse, for example
             * Double.parseDouble("8.5") gives 8.5.
             */
            public String front_cabin;
            public String front_cabin_name;
            public String front_discount;
            public String after_cabin;
            public String after_cabin_name;
            public String after_discount;
            /**
             * Each AddInfo element must be Serializable for a cabin to serialize, like the
             * ActivityListInfo elements below.
             */
            public ArrayList<AddInfo> product_additional_info_list;
            /**
             * This cabin-level list is separate from the flight-level activity_list in
             * FlightInfosBean. Nothing here merges the two or copies entries between them.
             */
            public ArrayList<ActivityListInfo> activity_list;

            public String getCabin_info_uuid() {
                return cabin_info_uuid;
            }

            public void setCabin_info_uuid(String cabin_info_uuid) {
                this.cabin_info_uuid = cabin_info_uuid;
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

            public String getBase_cabin() {
                return base_cabin;
            }

            public void setBase_cabin(String base_cabin) {
                this.base_cabin = base_cabin;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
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

            public boolean isIs_agreement() {
                return is_agreement;
            }

            public void setIs_agreement(boolean is_agreement) {
                this.is_agreement = is_agreement;
            }

            public boolean isIs_exceed() {
                return is_exceed;
            }

            public void setIs_exceed(boolean is_exceed) {
                this.is_exceed = is_exceed;
            }

            public double getSave_price() {
                return save_price;
            }

            public void setSave_price(double save_price) {
                this.save_price = save_price;
            }

            public String getFront_cabin() {
                return front_cabin;
            }

            public void setFront_cabin(String front_cabin) {
                this.front_cabin = front_cabin;
            }

            public String getFront_cabin_name() {
                return front_cabin_name;
            }

            public void setFront_cabin_name(String front_cabin_name) {
                this.front_cabin_name = front_cabin_name;
            }

            public String getFront_discount() {
                return front_discount;
            }

            public void setFront_discount(String front_discount) {
                this.front_discount = front_discount;
            }

            public String getAfter_cabin() {
                return after_cabin;
            }

            public void setAfter_cabin(String after_cabin) {
                this.after_cabin = after_cabin;
            }

            public String getAfter_cabin_name() {
                return after_cabin_name;
            }

            public void setAfter_cabin_name(String after_cabin_name) {
                this.after_cabin_name = after_cabin_name;
            }

            public String getAfter_discount() {
                return after_discount;
            }

            public void setAfter_discount(String after_discount) {
                this.after_discount = after_discount;
            }

            public ArrayList<AddInfo> getProduct_additional_info_list() {
                return product_additional_info_list;
            }

            public void setProduct_additional_info_list(ArrayList<AddInfo> product_additional_info_list) {
                this.product_additional_info_list = product_additional_info_list;
            }

            public ArrayList<ActivityListInfo> getActivity_list() {
                return activity_list;
            }

            public void setActivity_list(ArrayList<ActivityListInfo> activity_list) {
                this.activity_list = activity_list;
            }
        }
    }
}
