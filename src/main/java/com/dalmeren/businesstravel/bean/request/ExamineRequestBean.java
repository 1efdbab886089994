/*
 * Mutable request with plain getters and setters; having no initializers, its String fields start
 * as null and business_type as 0, unlike the Kotlin request beans here that default to empty
 * strings.
 */
package com.dalmeren.businesstravel.bean.request;

public class ExamineRequestBean {
    private String member_id;
    private int business_type;
    private String is_domestic;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public String getIs_domestic() {
        return is_domestic;
    }

    public void setIs_domestic(String is_domestic) {
        this.is_domestic = is_domestic;
    }
}
