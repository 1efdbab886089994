/*
 * One passenger's entry in the identity and phone verification answer: name, passenger type, id
 * type, id number, phone, a phone code and two statuses, all strings. Every field has a setter, so
 * the class can be filled on the client as well as read from a response.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 乘客证件/手机号核验信息
 */
public class CheckOutPeopleBean implements Serializable {
    private String name;
    private String passenger_type;
    private String id_type;
    private String id_no;
    private String phone;
    private String phone_code;
    /**
     * status covers the identity check and phone_status the phone check; both stay null until they
     * are set or received.
     */
    private String status;
    private String phone_status;

    public String getName() {
        return name;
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

    public String getPhone() {
        return phone;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public String getStatus() {
        return status;
    }

    public String getPhone_status() {
        return phone_status;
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

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPhone_status(String phone_status) {
        this.phone_status = phone_status;
    }
}
