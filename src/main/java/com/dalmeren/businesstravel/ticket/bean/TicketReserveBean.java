/*
 * Data for the train booking page: the insurance offers, whether insurance must be bought, the
 * project, a delivery remark, and a contact name and phone.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票预订页信息：保险、是否强制购买保险、项目与配送说明
 */
public class TicketReserveBean implements Serializable {
    /**
     * A string, not a boolean; compare its text to decide whether an insurance must stay selected.
     */
    private String force_purchase_insurance;
    private List<InsuranceBean> insurance_list;
    private String project_id;
    private String project_name;
    private String delivery_remark;
    private String contacts_name;
    private String contacts_phone;

    public String getForce_purchase_insurance() {
        return force_purchase_insurance;
    }

    public List<InsuranceBean> getInsurance_list() {
        return insurance_list;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getDelivery_remark() {
        return delivery_remark;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }
}
