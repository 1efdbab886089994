package com.dalmeren.businesstravel.cityselect.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An area of city.json (a province or municipality) with the cities under it; is_hot 1 marks a hot city. */
public class AreasBean implements Serializable {
    public int id;
    public String name;
    public int is_hot;
    public List<ChildrenBeanX> children = new ArrayList<>();

    public static class ChildrenBeanX implements Serializable {
        public int id;
        public String name;
        public int is_hot;
    }
}
