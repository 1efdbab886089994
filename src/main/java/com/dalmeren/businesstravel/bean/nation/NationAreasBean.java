/*
 * Public mutable fields with no accessors; children starts as an empty list, so a
 * default-constructed area iterates with no cities instead of failing on null.
 */
package com.dalmeren.businesstravel.bean.nation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 国家/地区及其下属城市
 */
public class NationAreasBean implements Serializable {
    public String id;
    public String name;
    public String cityCode;
    public List<ChildrenBeanX> children = new ArrayList<>();

    /**
     * 下属城市
     */
    public static class ChildrenBeanX implements Serializable {
        /**
         * A primitive int, so it defaults to 0, unlike the String id of the parent area.
         */
        public int id;
        public String cityCnname;
        public String cityCode;
    }
}
