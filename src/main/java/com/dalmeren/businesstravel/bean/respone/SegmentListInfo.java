/*
 * Holds one flight segment as a plain serializable record: the flight and carrier, code-share
 * partner, aircraft, departure and arrival times, cities, airports and terminals, cabin, fare and
 * product details, display texts, and nested lists of service tags, child segments, additional
 * product info and activities. Every field is public and each accessor only reads or writes its
 * own field, so direct field access and the accessors are interchangeable. Nothing here validates
 * one field or derives it from another, so whoever fills the record keeps it consistent.
 */
package com.dalmeren.businesstravel.bean.respone;

import com.dalmeren.businesstravel.bean.plan.ActivityListInfo;
import com.dalmeren.businesstravel.bean.plan.CathaySegmentG5Info;
import com.dalmeren.businesstravel.bean.plan.G5ServiceTagInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable reaches into the nested ArrayList fields too, so their element types must also be
 * Serializable or writing a segment fails with NotSerializableException.
 */
public class SegmentListInfo implements Serializable {
    /**
     * Kept as text; no uniqueness among segments is enforced here.
     */
    public String seg_id;
    public String route_type;
    /**
     * Like the city and airport pairs below, airline and airline_name are independent fields.
     */
    public String airline;
    public String airline_name;
    public String flight_no;
    public String carrier;
    /**
     * Kept apart from airline and flight_no; the partner's name and number go in
     * share_airline_name and share_flight_no.
     */
    public boolean is_code_share;
    public String share_airline_name;
    public String share_flight_no;
    public String plane_type;
    public String plane_size;
    public boolean is_food;
    /**
     * Departure and arrival times are unparsed text, so any ordering or arithmetic on them needs
     * parsing by the caller.
     */
    public String dpt_time;
    public String arr_time;
    /**
     * Set independently of dpt_time and arr_time; no code here computes it from them or checks
     * that they agree.
     */
    public int duration;
    /**
     * dpt_city and dpt_city_name, and their arr_ counterparts, are separate fields set
     * independently, so updating one does not change the other.
     */
    public String dpt_city;
    public String arr_city;
    public String dpt_city_name;
    public String arr_city_name;
    /**
     * Same pairing as the city fields: each airport field and its _name field are independent.
     */
    public String dpt_airport;
    public String arr_airport;
    public String dpt_airport_name;
    public String arr_airport_name;
    public String dpt_terminal;
    public String arr_terminal;
    public String stop_city;
    public String voyage_notice;
    /**
     * Text rather than a number, like discount below, so compare or parse it as text.
     */
    public String age;
    /**
     * Three separate cabin texts kept side by side; none is derived from another here.
     */
    public String cabin;
    public String base_cabin;
    public String cabin_name;
    public String discount;
    public String source;
    public String product_type;
    /**
     * These booleans read false until set, so an absent value and an explicit false look the same.
     */
    public boolean air_line_sale_flag;
    public boolean is_agreement;
    public boolean is_procurement;
    /**
     * Free-text fields stored as given; each may be null when not supplied.
     */
    public String optimization_list_label;
    public String optimization_details_page;
    public String describe_content;
    public String describe_content_type;
    public String structure_rule_text;
    public String structure_luggage_text;
    /**
     * Despite the is_ prefix this is a String, not a boolean, so test it by its text value rather
     * than as a flag.
     */
    public String is_flight_change;
    public String is_flight_change_content;
    /**
     * The four lists start null and stay null until set, so iterate only after a null check.
     */
    public ArrayList<G5ServiceTagInfo> g5_service_tag_list;
    public ArrayList<CathaySegmentG5Info> trip_order_segment_g5_children_list;
    public ArrayList<AddInfo> product_additional_info_list;
    public ArrayList<ActivityListInfo> activity_list;
    /**
     * A flag carried alongside the segment data; nothing in this class reads or changes it except
     * its accessors.
     */
    public boolean expand;

    public String getSeg_id() {
        return seg_id;
    }

    public void setSeg_id(String seg_id) {
        this.seg_id = seg_id;
    }

    public String getRoute_type() {
        return route_type;
    }

    public void setRoute_type(String route_type) {
        this.route_type = route_type;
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

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * Named like the field instead of get/is plus a capital, as are set_code_share, is_food,
     * set_food, is_agreement and is_procurement with their setters; callers must use these exact
     * names.
     */
    public boolean is_code_share() {
        return is_code_share;
    }

    /**
     * Replaces the flag only; share_airline_name and share_flight_no are left as they were, so
     * clearing it does not clear them.
     */
    public void set_code_share(boolean is_code_share) {
        this.is_code_share = is_code_share;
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

    public boolean is_food() {
        return is_food;
    }

    public void set_food(boolean is_food) {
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

    /**
     * Returns the primitive, so an unset duration reads 0.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * Takes any int, negative included; no range is enforced.
     */
    public void setDuration(int duration) {
        this.duration = duration;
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

    public String getStop_city() {
        return stop_city;
    }

    public void setStop_city(String stop_city) {
        this.stop_city = stop_city;
    }

    public String getVoyage_notice() {
        return voyage_notice;
    }

    public void setVoyage_notice(String voyage_notice) {
        this.voyage_notice = voyage_notice;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getBase_cabin() {
        return base_cabin;
    }

    public void setBase_cabin(String base_cabin) {
        this.base_cabin = base_cabin;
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

    /**
     * Unlike the is_ accessors above, this boolean uses the isXxx form.
     */
    public boolean isAir_line_sale_flag() {
        return air_line_sale_flag;
    }

    public void setAir_line_sale_flag(boolean air_line_sale_flag) {
        this.air_line_sale_flag = air_line_sale_flag;
    }

    public boolean is_agreement() {
        return is_agreement;
    }

    public void set_agreement(boolean is_agreement) {
        this.is_agreement = is_agreement;
    }

    public boolean is_procurement() {
        return is_procurement;
    }

    public void set_procurement(boolean is_procurement) {
        this.is_procurement = is_procurement;
    }

    public String getOptimization_list_label() {
        return optimization_list_label;
    }

    public void setOptimization_list_label(String optimization_list_label) {
        this.optimization_list_label = optimization_list_label;
    }

    public String getOptimization_details_page() {
        return optimization_details_page;
    }

    public void setOptimization_details_page(String optimization_details_page) {
        this.optimization_details_page = optimization_details_page;
    }

    public String getDescribe_content() {
        return describe_content;
    }

    public void setDescribe_content(String describe_content) {
        this.describe_content = describe_content;
    }

    public String getDescribe_content_type() {
        return describe_content_type;
    }

    public void setDescribe_content_type(String describe_content_type) {
        this.describe_content_type = describe_content_type;
    }

    public String getStructure_rule_text() {
        return structure_rule_text;
    }

    public void setStructure_rule_text(String structure_rule_text) {
        this.structure_rule_text = structure_rule_text;
    }

    public String getStructure_luggage_text() {
        return structure_luggage_text;
    }

    public void setStructure_luggage_text(String structure_luggage_text) {
        this.structure_luggage_text = structure_luggage_text;
    }

    /**
     * Returns the text as stored, null included.
     */
    public String getIs_flight_change() {
        return is_flight_change;
    }

    public void setIs_flight_change(String is_flight_change) {
        this.is_flight_change = is_flight_change;
    }

    public String getIs_flight_change_content() {
        return is_flight_change_content;
    }

    public void setIs_flight_change_content(String is_flight_change_content) {
        this.is_flight_change_content = is_flight_change_content;
    }

    /**
     * Returns the list field itself, not a copy: adding to or clearing the result changes this
     * segment.
     */
    public ArrayList<G5ServiceTagInfo> getG5_service_tag_list() {
        return g5_service_tag_list;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through this
     * segment.
     */
    public void setG5_service_tag_list(ArrayList<G5ServiceTagInfo> g5_service_tag_list) {
        this.g5_service_tag_list = g5_service_tag_list;
    }

    /**
     * The elements are CathaySegmentG5Info, not SegmentListInfo, so child segments do not share
     * this class's fields.
     */
    public ArrayList<CathaySegmentG5Info> getTrip_order_segment_g5_children_list() {
        return trip_order_segment_g5_children_list;
    }

    public void setTrip_order_segment_g5_children_list(ArrayList<CathaySegmentG5Info> trip_order_segment_g5_children_list) {
        this.trip_order_segment_g5_children_list = trip_order_segment_g5_children_list;
    }

    /**
     * Same sharing as the tag list: the live list is returned.
     */
    public ArrayList<AddInfo> getProduct_additional_info_list() {
        return product_additional_info_list;
    }

    /**
     * Accepts null, after which the getter returns null.
     */
    public void setProduct_additional_info_list(ArrayList<AddInfo> product_additional_info_list) {
        this.product_additional_info_list = product_additional_info_list;
    }

    public ArrayList<ActivityListInfo> getActivity_list() {
        return activity_list;
    }

    /**
     * Replaces the whole list by reference; passing null returns the field to its unset state.
     */
    public void setActivity_list(ArrayList<ActivityListInfo> activity_list) {
        this.activity_list = activity_list;
    }

    /**
     * False until setExpand(true) or a direct field write.
     */
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
