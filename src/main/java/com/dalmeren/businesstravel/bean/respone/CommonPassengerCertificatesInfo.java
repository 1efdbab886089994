/*
 * Holds one passenger certificate read through Gson: type, number, name, deadline, place of issue
 * with its name, a uuid, the holder's Chinese and English names, and two selection flags. Fields
 * are public and also reached through getters and setters that do plain reads and writes. The one
 * exception is the certification type getter, which turns null into empty text.
 */
package com.dalmeren.businesstravel.bean.respone;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CommonPassengerCertificatesInfo implements Serializable {
    @SerializedName("certification_type")
    public String _certification_type;
    public String certification_number;
    public String certification_name;
    public String certification_deadline;
    public String place_issue;
    public String place_issue_name;
    public String uuid;
    public String member_name;
    public String member_english_name;
    /**
     * Boxed Booleans that start at false; Gson keeps that start when the JSON lacks these keys,
     * because it calls the implicit no-argument constructor. A setter may still store null, and
     * unboxing null in a condition throws NullPointerException.
     */
    public Boolean isSelectChinese = false;
    public Boolean isSelectEnglish = false;

    /**
     * Returns empty text instead of null, so a record with no type yields "" and callers can
     * display or compare it without a null check; every other getter here returns null unchanged.
     */
    public String getCertification_type() {
        return _certification_type == null ? "" : _certification_type;
    }

    public void setCertification_type(String certification_type) {
        this._certification_type = certification_type;
    }

    public String getCertification_number() {
        return certification_number;
    }

    public void setCertification_number(String certification_number) {
        this.certification_number = certification_number;
    }

    public String getCertification_name() {
        return certification_name;
    }

    public void setCertification_name(String certification_name) {
        this.certification_name = certification_name;
    }

    public String getCertification_deadline() {
        return certification_deadline;
    }

    public void setCertification_deadline(String certification_deadline) {
        this.certification_deadline = certification_deadline;
    }

    public String getPlace_issue() {
        return place_issue;
    }

    public void setPlace_issue(String place_issue) {
        this.place_issue = place_issue;
    }

    public String getPlace_issue_name() {
        return place_issue_name;
    }

    public void setPlace_issue_name(String place_issue_name) {
        this.place_issue_name = place_issue_name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_english_name() {
        return member_english_name;
    }

    public void setMember_english_name(String member_english_name) {
        this.member_english_name = member_english_name;
    }

    /**
     * The method shares its name with the field, which Java allows because fields and methods live
     * in separate namespaces.
     */
    public Boolean isSelectChinese() {
        return isSelectChinese;
    }

    public void setSelectChinese(Boolean isSelectChinese) {
        this.isSelectChinese = isSelectChinese;
    }

    public Boolean isSelectEnglish() {
        return isSelectEnglish;
    }

    public void setSelectEnglish(Boolean isSelectEnglish) {
        this.isSelectEnglish = isSelectEnglish;
    }
}
