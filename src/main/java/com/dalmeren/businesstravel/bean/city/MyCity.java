/*
 * equals and hashCode both read only name and cityCode, so id, pinyin and isHot never affect
 * matching.
 */
package com.dalmeren.businesstravel.bean.city;

import java.io.Serializable;

/**
 * 城市选择列表中的城市：id、名称、拼音、城市代码与是否热门（1 为热门）。
 * 名称与城市代码相同即为同一城市，放入 Set 时去重。
 */
public class MyCity implements Serializable {
    private String id;
    private String name;
    private String pinyin;
    private String cityCode;
    /**
     * No setter or constructor assigns isHot, so it stays 0 unless deserialization fills it.
     */
    private int isHot;

    public MyCity() {
    }

    public MyCity(String id, String name, String pinyin) {
        // Leaves cityCode null, so this city equals another only if that one also has a null code
        // and the same name.
        this(id, name, pinyin, null);
    }

    public MyCity(String id, String name, String pinyin, String cityCode) {
        this.id = id;
        this.name = name;
        this.pinyin = pinyin;
        this.cityCode = cityCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Changing name or cityCode changes the hash; doing so while the city sits in a HashSet leaves
     * it unfindable there.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getIsHot() {
        return isHot;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyCity)) {
            return false;
        }
        MyCity other = (MyCity) o;
        return (name == null ? other.name == null : name.equals(other.name))
                && (cityCode == null ? other.cityCode == null : cityCode.equals(other.cityCode));
    }

    @Override
    public int hashCode() {
        // Reads the same fields as equals so equal cities hash alike; for example, name "X" with a
        // null code hashes to 31 times "X".hashCode() plus 0.
        return 31 * (name == null ? 0 : name.hashCode()) + (cityCode == null ? 0 : cityCode.hashCode());
    }
}
