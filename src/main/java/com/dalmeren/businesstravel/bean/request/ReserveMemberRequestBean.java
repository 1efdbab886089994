/*
 * Holds the data sent to reserve members for a trip: an application detail id, member ids,
 * selected common passengers and confirmed certificate ids, all stored and returned as given.
 * Unlike PlaneTicketRequestBean, is_private is a string here, so its value is whatever text the
 * caller sets rather than a true or false flag.
 */
package com.dalmeren.businesstravel.bean.request;

import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean.Common12306Passengers;

import java.util.ArrayList;

public class ReserveMemberRequestBean {

    private String apply_detail_id;
    private String pre_member_id;
    private String is_private;
    private String member_id;
    /**
     * Elements are ChooseMemberResultBean.Common12306Passengers objects; the list is kept by
     * reference and is null until set.
     */
    private ArrayList<Common12306Passengers> select_common_passenger;

    public ArrayList<Common12306Passengers> getSelect_common_passenger() {
        return select_common_passenger;
    }

    public void setSelect_common_passenger(ArrayList<Common12306Passengers> select_common_passenger) {
        this.select_common_passenger = select_common_passenger;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * Declared between methods but an ordinary private field; it is null until
     * setConfirm_certificate_ids is called.
     */
    private ArrayList<String> confirm_certificate_ids;

    public String getApply_detail_id() {
        return apply_detail_id;
    }

    public void setApply_detail_id(String apply_detail_id) {
        this.apply_detail_id = apply_detail_id;
    }

    public ArrayList<String> getConfirm_certificate_ids() {
        return confirm_certificate_ids;
    }

    public void setConfirm_certificate_ids(ArrayList<String> confirm_certificate_ids) {
        this.confirm_certificate_ids = confirm_certificate_ids;
    }

    public String getPre_member_id() {
        return pre_member_id;
    }

    public void setPre_member_id(String pre_member_id) {
        this.pre_member_id = pre_member_id;
    }

    public String getIs_private() {
        return is_private;
    }

    /**
     * Accepts any string, including null; nothing here limits it to two values.
     */
    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

}
