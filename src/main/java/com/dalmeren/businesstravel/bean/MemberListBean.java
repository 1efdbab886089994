/*
 * Serializable data holders for a passenger list: the outer bean wraps one ArrayList of
 * MemberBean, and each MemberBean carries identity, certificate, nationality, department,
 * cost-center and approval fields for one person. Nearly every accessor is a plain get or set with
 * no validation, so values come back exactly as they were stored. The one derived value is
 * getPassenger_type, which supplies "ADT" when nothing usable is stored. Both classes hold only
 * Strings, primitives and an ArrayList, so a whole list can be serialized as one object graph.
 * MemberBean is a static nested class, so its instances can be created and passed around without
 * an outer MemberListBean.
 */
package com.dalmeren.businesstravel.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberListBean implements Serializable {


    /**
     * 成员表
     */

    private ArrayList< MemberBean > memberBeans;

    /**
     * Must stay Serializable because it is the element type of the serialized memberBeans list;
     * any field added here must also be serializable, or writing the outer bean fails with
     * NotSerializableException.
     */
    public static class MemberBean implements Serializable {
        private String uuid;
        private String memberId;
        /**
         * A plain flag that defaults to false and is independent of audit: setting one never
         * changes the other.
         */
        private boolean check;
        private String name;
        private String department;
        private int type;
        /**
         * oftenPosition, groupPosition and childPosition all default to 0, which cannot be told
         * apart from a real first index, so code that reads them must make sure they were set
         * first.
         */
        private int oftenPosition;
        private int groupPosition;
        private int childPosition;
        /**
         * user_id is an int while uuid, memberId and common_passenger_uuid are Strings; nothing in
         * this class links or converts between them, so each must be set separately by whoever
         * fills the bean.
         */
        private int user_id;

        private String common_passenger_uuid;//成员uuid


        private String member_english_name;
        private String member_sex;
        private String member_phone;
        private String certification_type;
        private String certification_name;
        private String certification_number;
        private String member_type;
        private int companynumber;

        /**
         * 国籍代码
         */
        private String nationalitycode;
        /**
         * 国籍名称
         */
        private String nationality_name;
        /**
         * 签发地代码
         */
        private String placeissue;
        /**
         * 签发地名称
         */
        private String placeissue_name;

        /**
         * Defaults to 0 when never set, since it is a primitive int rather than a nullable value.
         */
        private int trip_department_id;//当前所属乘机人部门id

        /**
         * 铁路核验状态
         */
        private String train_verification_status;


        /**
         * 成本中心id
         */
        private String cost_center_id;
        /**
         * 成本中心名称
         */
        private String cost_name;

        /**
         * 是否不可选择
         */
        private boolean audit;
        /**
         * 乘机人不可选择的原因
         */
        private String audit_description;
        /**
         * 审批出差单号+手机号
         */
        private String out_reservation;
        /**
         *审批单id
         */
        private String approval_id;
        /**
         *政策标识
         */
        private String policy_id;
        /**
         *乘客类型，有：成人 ADT、儿童 CHD、婴儿 INF
         */
        private String passenger_type;


        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Returned as stored; may be null if the bean was never filled.
         */
        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getOut_reservation() {
            return out_reservation;
        }

        public void setOut_reservation(String out_reservation) {
            this.out_reservation = out_reservation;
        }

        public String getAudit_description() {
            return audit_description;
        }

        public void setAudit_description(String audit_description) {
            this.audit_description = audit_description;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getOftenPosition() {
            return oftenPosition;
        }

        public void setOftenPosition(int oftenPosition) {
            this.oftenPosition = oftenPosition;
        }

        public int getGroupPosition() {
            return groupPosition;
        }

        public void setGroupPosition(int groupPosition) {
            this.groupPosition = groupPosition;
        }

        public int getChildPosition() {
            return childPosition;
        }

        public void setChildPosition(int childPosition) {
            this.childPosition = childPosition;
        }
        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCommon_passenger_uuid() {
            return common_passenger_uuid;
        }

        public void setCommon_passenger_uuid(String common_passenger_uuid) {
            this.common_passenger_uuid = common_passenger_uuid;
        }
        public String getMember_english_name() {
            return member_english_name;
        }

        public void setMember_english_name(String member_english_name) {
            this.member_english_name = member_english_name;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getCertification_type() {
            return certification_type;
        }

        public void setCertification_type(String certification_type) {
            this.certification_type = certification_type;
        }

        public String getCertification_name() {
            return certification_name;
        }

        public void setCertification_name(String certification_name) {
            this.certification_name = certification_name;
        }

        public String getCertification_number() {
            return certification_number;
        }

        public void setCertification_number(String certification_number) {
            this.certification_number = certification_number;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public void setCompanynumber(int companynumber) {
            this.companynumber = companynumber;
        }

        public String getNationalitycode() {
            return nationalitycode;
        }

        public void setNationalitycode(String nationalitycode) {
            this.nationalitycode = nationalitycode;
        }

        public String getNationality_name() {
            return nationality_name;
        }

        public void setNationality_name(String nationality_name) {
            this.nationality_name = nationality_name;
        }

        public String getPlaceissue() {
            return placeissue;
        }

        public void setPlaceissue(String placeissue) {
            this.placeissue = placeissue;
        }

        public String getPlaceissue_name() {
            return placeissue_name;
        }

        public void setPlaceissue_name(String placeissue_name) {
            this.placeissue_name = placeissue_name;
        }

        public int getTrip_department_id() {
            return trip_department_id;
        }

        public void setTrip_department_id(int trip_department_id) {
            this.trip_department_id = trip_department_id;
        }

        public String getTrain_verification_status() {
            return train_verification_status;
        }

        public void setTrain_verification_status(String train_verification_status) {
            this.train_verification_status = train_verification_status;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_name() {
            return cost_name;
        }

        public void setCost_name(String cost_name) {
            this.cost_name = cost_name;
        }
        /**
         * Reports only what setCheck stored; no rule here ties it to audit or any other field.
         */
        public boolean isCheck() {
            return check;
        }

        /**
         * Accepts true even when isAudit() is true, so callers that must respect the
         * not-selectable state have to check isAudit before marking a member.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Defaults to false, so a member is treated as selectable unless audit is set explicitly.
         */
        public boolean isAudit() {
            return audit;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        public String getApproval_id() {
            return approval_id;
        }

        public void setApproval_id(String approval_id) {
            this.approval_id = approval_id;
        }

        public String getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(String policy_id) {
            this.policy_id = policy_id;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so this getter never returns null or
         * empty: null gives "ADT", "" gives "ADT", "CHD" gives "CHD". A value of " " is not empty
         * and comes back unchanged.
         */
        public String getPassenger_type() {
            if(TextUtils.isEmpty(passenger_type)){
                return "ADT";
            }
            return passenger_type;
        }

        /**
         * Stores the raw value without normalising, so the field itself can still hold null or ""
         * even though the getter then reports "ADT".
         */
        public void setPassenger_type(String passenger_type) {
            this.passenger_type = passenger_type;
        }
    }



    /**
     * Returns the stored list itself, not a copy, so edits through it change this bean; it is null
     * until setMemberBeans has been called.
     */
    public ArrayList< MemberBean > getMemberBeans() {
        return memberBeans;
    }

    /**
     * Keeps the caller's list reference as given, and accepts null.
     */
    public void setMemberBeans(ArrayList< MemberBean > memberBeans) {
        this.memberBeans = memberBeans;
    }

}
