/*
 * Carries the values of one plane ticket request as plain fields with matching getters and
 * setters, with no validation, parsing or derived values. Dates, prices and identifiers stay
 * strings exactly as set, and the passenger id list is stored and returned as the same reference,
 * so the caller and this bean share one list. Unset object fields read as null and unset flags as
 * false.
 */
package com.dalmeren.businesstravel.bean.request;

import java.util.ArrayList;

public class PlaneTicketRequestBean {

    /**
     * The booking member's id is kept apart from the passenger ids in passenger_member_ids, so the
     * two may differ.
     */
    private String member_id;
    private String flight_no;
    private String dpt_airport;
    private String arr_airport;
    /**
     * Stored as a plain string; no date format is checked or parsed here.
     */
    private String dpt_date;
    private String flight_info_uuid;
    private boolean is_code_share;
    private String channel;
    private String share_flight_no;
    private String approval_detail_id;
    /**
     * May stay null if never set; the getter then returns null rather than an empty list.
     */
    private ArrayList<String> passenger_member_ids;
    private String base_cabin_type;
    private boolean change_is_agreement;
    private String change_cabin;
    /**
     * Kept as a string, so no numeric rounding or parsing happens in this bean; callers must
     * convert it themselves.
     */
    private String change_price;
    private String order_id;
    /**
     * This flag is public, so code may write it directly or through setIs_private with the same
     * effect, since the setter does nothing else.
     */
    public boolean is_private;

    /**
     * Reads a public field declared further down; Java allows this because fields are resolved per
     * class, not by position.
     */
    public boolean isIs_procurement() {
        return is_procurement;
    }

    public void setIs_procurement(boolean is_procurement) {
        this.is_procurement = is_procurement;
    }

    public boolean isIs_more_way() {
        return is_more_way;
    }

    public void setIs_more_way(boolean is_more_way) {
        this.is_more_way = is_more_way;
    }

    /**
     * These two flags are public as well, so direct writes skip the setters above but give the
     * same result, as the setters only assign.
     */
    public boolean is_procurement;
    public boolean is_more_way;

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

    public String getDpt_date() {
        return dpt_date;
    }

    public void setDpt_date(String dpt_date) {
        this.dpt_date = dpt_date;
    }

    public String getFlight_no() {
        return flight_no;
    }

    public void setFlight_no(String flight_no) {
        this.flight_no = flight_no;
    }

    public String getFlight_info_uuid() {
        return flight_info_uuid;
    }

    public void setFlight_info_uuid(String flight_info_uuid) {
        this.flight_info_uuid = flight_info_uuid;
    }

    /**
     * This boolean getter uses the get prefix, while is_private, is_procurement and is_more_way
     * use isIs_, so code that finds properties by method name sees different names for the two
     * styles.
     */
    public boolean getIs_code_share() {
        return is_code_share;
    }

    public void setIs_code_share(boolean is_code_share) {
        this.is_code_share = is_code_share;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getShare_flight_no() {
        return share_flight_no;
    }

    public void setShare_flight_no(String share_flight_no) {
        this.share_flight_no = share_flight_no;
    }

    public String getApproval_detail_id() {
        return approval_detail_id;
    }

    public void setApproval_detail_id(String approval_detail_id) {
        this.approval_detail_id = approval_detail_id;
    }

    public String getBase_cabin_type() {
        return base_cabin_type;
    }

    public void setBase_cabin_type(String base_cabin_type) {
        this.base_cabin_type = base_cabin_type;
    }

    /**
     * Returns the stored list itself, not a copy; changes made through it change this request.
     */
    public ArrayList<String> getPassenger_member_ids() {
        return passenger_member_ids;
    }

    /**
     * Keeps the passed reference, including null, without copying.
     */
    public void setPassenger_member_ids(ArrayList<String> passenger_member_ids) {
        this.passenger_member_ids = passenger_member_ids;
    }

    /**
     * Another boolean read through a get prefix rather than is.
     */
    public boolean getChange_is_agreement() {
        return change_is_agreement;
    }

    public void setChange_is_agreement(boolean change_is_agreement) {
        this.change_is_agreement = change_is_agreement;
    }

    public String getChange_cabin() {
        return change_cabin;
    }

    public void setChange_cabin(String change_cabin) {
        this.change_cabin = change_cabin;
    }

    public String getChange_price() {
        return change_price;
    }

    public void setChange_price(String change_price) {
        this.change_price = change_price;
    }

    public boolean isIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
