/*
 * A passenger offered for phone verification, with an isselect flag the screen toggles. It has the
 * identity fields of CheckOutPeopleBean but no phone code and no statuses.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 待核验手机号的乘客
 */
public class CheckOutPeopleSelectBean implements Serializable {
    /**
     * Every field has a setter, so the class can be built field by field on the client.
     */
    private String name;
    private String passenger_type;
    private String id_type;
    private String id_no;
    private String phone;
    /**
     * Starts false until setIsselect marks this passenger as chosen.
     */
    private boolean isselect;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassenger_type(String passenger_type) {
        this.passenger_type = passenger_type;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getPassenger_type() {
        return passenger_type;
    }

    public String getId_type() {
        return id_type;
    }

    public String getId_no() {
        return id_no;
    }
}
