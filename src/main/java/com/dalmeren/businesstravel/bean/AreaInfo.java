/*
 * Holds a district's name and code, which have getters but no setters. It also holds a selection
 * flag that starts false and is the only field with a setter.
 */
package com.dalmeren.businesstravel.bean;

import java.io.Serializable;

/**
 * 区县：名称、编码与是否选中
 */
public class AreaInfo implements Serializable {

    private String name;
    private String code;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
