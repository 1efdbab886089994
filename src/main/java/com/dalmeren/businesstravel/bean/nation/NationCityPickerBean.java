/*
 * data has no initializer and may be null, while DataBean.areas starts as an empty list.
 */
package com.dalmeren.businesstravel.bean.nation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 国家/地区城市数据（nationCity.json）
 */
public class NationCityPickerBean implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public List<NationAreasBean> areas = new ArrayList<>();
    }
}
