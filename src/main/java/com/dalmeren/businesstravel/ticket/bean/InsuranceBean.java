/*
 * One insurance product offered on the booking page: id, name, price as a string, a note, a URL
 * and a client-side isselect flag.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 保险产品
 */
public class InsuranceBean implements Serializable {
    private String insurance_id;
    private String insurance_name;
    private String insurance_price;
    private String insurance_note;
    private String insurance_url;
    /**
     * The only mutable field; it starts false and records whether the user chose this product.
     */
    private boolean isselect;

    public String getInsurance_id() {
        return insurance_id;
    }

    public String getInsurance_name() {
        return insurance_name;
    }

    public String getInsurance_price() {
        return insurance_price;
    }

    public String getInsurance_note() {
        return insurance_note;
    }

    public String getInsurance_url() {
        return insurance_url;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
