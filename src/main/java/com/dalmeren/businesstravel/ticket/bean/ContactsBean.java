/*
 * A contact's name and phone, set at construction and changeable through setters; there is no
 * no-argument constructor.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 联系人
 */
public class ContactsBean implements Serializable {
    private String name;
    private String phone;

    /**
     * Either argument may be null; nothing checks them.
     */
    public ContactsBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
