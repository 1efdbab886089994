/*
 * Holds one passenger's record: identity, contact and organisation text, an int flag, a ticket
 * list and two Boolean state fields. The fields are public and also have getters and setters, so
 * values may change either way, and nothing is enforced.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class PassengerListInfo2 implements Serializable {
    /**
     * member_id is text and may be null; nothing here checks that it is set.
     */
    public String member_id;
    public String psg_name;
    /**
     * psg_type and passenger_type are separate fields, and nothing here keeps them in step.
     */
    public String psg_type;
    public String passenger_type;
    public String id_type;
    /**
     * No field is transient, so every field, id_no included, is written by Java serialization.
     */
    public String id_no;
    public String telephone;
    public String department_name;
    public String cost_center_name;
    public String out_reservation;
    /**
     * refund_change_check_btn is a primitive, so it reads 0 until set.
     */
    public int refund_change_check_btn;
    /**
     * Starts null. getTicket_list returns this same list, not a copy.
     */
    public ArrayList<PlaneTicketListBean> ticket_list;
    /**
     * checked and expand are boxed Booleans that start at false, not null. Because setChecked and
     * setExpand accept null, code that unboxes them, such as if (getChecked()), throws
     * NullPointerException after a null is stored.
     */
    public Boolean checked = false;
    public Boolean expand = false;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getPsg_name() {
        return psg_name;
    }

    public void setPsg_name(String psg_name) {
        this.psg_name = psg_name;
    }

    public String getPsg_type() {
        return psg_type;
    }

    public void setPsg_type(String psg_type) {
        this.psg_type = psg_type;
    }

    public String getPassenger_type() {
        return passenger_type;
    }

    public void setPassenger_type(String passenger_type) {
        this.passenger_type = passenger_type;
    }

    public String getId_type() {
        return id_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getCost_center_name() {
        return cost_center_name;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public String getOut_reservation() {
        return out_reservation;
    }

    public void setOut_reservation(String out_reservation) {
        this.out_reservation = out_reservation;
    }

    public int getRefund_change_check_btn() {
        return refund_change_check_btn;
    }

    public void setRefund_change_check_btn(int refund_change_check_btn) {
        this.refund_change_check_btn = refund_change_check_btn;
    }

    public ArrayList<PlaneTicketListBean> getTicket_list() {
        return ticket_list;
    }

    public void setTicket_list(ArrayList<PlaneTicketListBean> ticket_list) {
        this.ticket_list = ticket_list;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Boolean getExpand() {
        return expand;
    }

    public void setExpand(Boolean expand) {
        this.expand = expand;
    }
}
