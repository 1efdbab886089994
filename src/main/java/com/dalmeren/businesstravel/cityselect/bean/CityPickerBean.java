/*
 * Mirrors the root of city.json: data holds the areas, whose list starts empty rather than null.
 */
package com.dalmeren.businesstravel.cityselect.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The whole of city.json: {"data": {"areas": [...]}}. */
public class CityPickerBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<AreasBean> areas = new ArrayList<>();
    }
}
