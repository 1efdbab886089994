/*
 * Top-level result of parsing the address data; getCityList returns the stored list itself, or
 * null when the key is missing.
 */
package com.dalmeren.businesstravel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 省市区选择数据（address_select.json）：省份列表
 */
public class SelectAddressResponse implements Serializable {

    private ArrayList<SelectAddressCityInfo> cityList;

    public ArrayList<SelectAddressCityInfo> getCityList() {
        return cityList;
    }
}
