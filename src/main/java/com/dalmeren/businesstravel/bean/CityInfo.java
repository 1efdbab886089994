/*
 * Holds a city's name, code and district list, all getter-only, plus a selection flag that starts
 * false and has the only setter.
 */
package com.dalmeren.businesstravel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 城市：名称、编码、下属区县与是否选中
 */
public class CityInfo implements Serializable {

    private String name;
    private String code;
    private ArrayList<AreaInfo> areaList;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this city. The
     * value may be null.
     */
    public ArrayList<AreaInfo> getAreaList() {
        return areaList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
