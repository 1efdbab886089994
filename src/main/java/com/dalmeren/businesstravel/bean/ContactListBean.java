/*
 * The outer class holds no state and only nests ContactPerson, whose name and phone have getters
 * but no setters.
 */
package com.dalmeren.businesstravel.bean;

import java.io.Serializable;

/**
 * 常用联系人
 */
public class ContactListBean implements Serializable {

    /**
     * 联系人：姓名与手机号
     */
    public static class ContactPerson implements Serializable {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
