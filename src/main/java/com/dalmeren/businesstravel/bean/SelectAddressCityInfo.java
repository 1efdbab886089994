/*
 * Only the selection flag can change after loading, through setSelect; name, code and cityList
 * have getters alone.
 */
package com.dalmeren.businesstravel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 省份：名称、编码、下属城市与是否选中
 */
public class SelectAddressCityInfo implements Serializable {

    private String name;
    private String code;
    /**
     * Null, not empty, when the province has no city list in the data, so callers check before
     * iterating.
     */
    private ArrayList<CityInfo> cityList;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<CityInfo> getCityList() {
        return cityList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
