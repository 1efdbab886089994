/*
 * Wraps the verification answer as a list of CheckOutPeopleBean entries.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 乘客证件/手机号核验结果
 */
public class CheckPhoneStatusBean implements Serializable {
    private List<CheckOutPeopleBean> passenger_list;

    public List<CheckOutPeopleBean> getPassenger_list() {
        return passenger_list;
    }
}
