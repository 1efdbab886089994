/*
 * One passenger as sent with a train order: ids, type, names, phone, sex, birthday, country,
 * identity document with its expiry, cost centre, department and a verification flag. It has
 * setters only, so callers fill it field by field before passing it on.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 火车票下单乘客
 */
public class OutPeopleBeanRight implements Serializable {
    /**
     * Two ids are kept side by side; nothing here links or checks them.
     */
    private String passenger_id;
    private String member_id;
    private String passenger_type;
    private String name;
    private String en_name;
    private String phone;
    private String sex_code;
    private String birthday;
    private String country_code;
    private String id_type;
    private String id_no;
    /**
     * The expiry, the birthday and every other value are plain strings, in whatever format the
     * caller sets.
     */
    private String id_expire_date;
    /**
     * Cost centre and department each come as an id and a name, set independently.
     */
    private String cost_center_id;
    private String cost_center_name;
    private String department_id;
    private String department_name;
    /**
     * A string, not a boolean, so the caller chooses the exact text sent.
     */
    private String is_verify;

    public void setPassenger_id(String passenger_id) {
        this.passenger_id = passenger_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setPassenger_type(String passenger_type) {
        this.passenger_type = passenger_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex_code(String sex_code) {
        this.sex_code = sex_code;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setId_type(String id_type) {
        this.id_type = id_type;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setId_expire_date(String id_expire_date) {
        this.id_expire_date = id_expire_date;
    }

    public void setCost_center_id(String cost_center_id) {
        this.cost_center_id = cost_center_id;
    }

    public void setCost_center_name(String cost_center_name) {
        this.cost_center_name = cost_center_name;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }
}
