/*
 * Carries one member id plus lists of confirmed certificate ids and confirmed member ids as a
 * request payload. Every field starts null. The getters return the stored lists themselves, so ids
 * a caller adds after setting a list also show up in this bean.
 */
package com.dalmeren.businesstravel.bean.request;

import java.util.ArrayList;

public class ChooseMemberRequestBean {

    private String member_id;
    private ArrayList<String> confirm_certificate_ids;
    private ArrayList<String> confirm_member_ids;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public ArrayList<String> getConfirm_certificate_ids() {
        return confirm_certificate_ids;
    }

    public void setConfirm_certificate_ids(ArrayList<String> confirm_certificate_ids) {
        this.confirm_certificate_ids = confirm_certificate_ids;
    }

    public ArrayList<String> getConfirm_member_ids() {
        return confirm_member_ids;
    }

    public void setConfirm_member_ids(ArrayList<String> confirm_member_ids) {
        this.confirm_member_ids = confirm_member_ids;
    }
}
