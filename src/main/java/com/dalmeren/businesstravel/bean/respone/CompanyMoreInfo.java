/*
 * Holds a member's id and name together with company name, company number and department name,
 * plus a selection flag. Public fields and the plain getters and setters reach the same storage,
 * and neither path validates or copies anything.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;

public class CompanyMoreInfo implements Serializable {
    public String member_id;
    public String member_name;
    public String company_name;
    public String company_number;
    public String department_name;
    /**
     * Primitive boolean, so it starts false and cannot be null, unlike the boxed flags in
     * CommonPassengerCertificatesInfo.
     */
    public boolean select;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_number() {
        return company_number;
    }

    public void setCompany_number(String company_number) {
        this.company_number = company_number;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
