/*
 * Holds a serializable list of member records. Each record carries identity, certificate,
 * nationality, cost-center and policy fields as strings, plus list positions and selection flags.
 * The outer object only wraps the list, and MemberBean is stored values read and written through
 * getters and setters. The one exception is that the passenger type falls back to "ADT" when it is
 * unset or empty. Both classes implement Serializable, and every MemberBean field is a String, int
 * or boolean, so a whole list can be written as one object graph.
 */
package com.dalmeren.businesstravel.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MemberListInfo implements Serializable {

    /**
     * Null until setMemberBeans is called; the getter then returns this same list object, so edits
     * through either reference are seen by every holder.
     */
    private ArrayList<MemberBean> memberBeans;

    public ArrayList<MemberBean> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(ArrayList<MemberBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    /**
     * Static nested, so it serializes without a reference to an enclosing MemberListInfo and can
     * be created on its own.
     */
    public static class MemberBean implements Serializable {
        /**
         * memberId, uuid and user_id are separate fields with no link between them in code;
         * setting one leaves the others untouched.
         */
        private String memberId;
        private String uuid;
        private String name;
        private String department;
        private String out_reservation;
        private String audit_description;
        /**
         * type and the three position fields are primitives that start at 0, so an unset position
         * cannot be told apart from index 0.
         */
        private int    type;
        private int    oftenPosition;
        private int    groupPosition;
        private int    childPosition;
        private String user_id;                     //用户id
        private String common_passenger_uuid;       //常用乘客id
        private String member_english_name;         //乘机人英文姓
        private String member_sex;                  //乘机人性别
        private String member_phone;                //联系电话
        private String certification_type;          //证件类型
        private String certification_name;          //证件名称
        private String certification_number;        //证件号码
        private String member_type;                 //乘机人类型
        private String nationalitycode;             //国籍id
        private String nationality_name;            //国籍名称
        private String placeissue;                  //签发地id
        private String placeissue_name;             //签发地名称
        private String trip_department_id;          //差旅部门id
        private String train_verification_status;   //高铁信息核验状态
        private String cost_center_id;              //成本中心id
        private String cost_name;                   //成本中心名称
        private String approval_id;                 //机票审批标识
        private String policy_id;                   //标准id
        private String email;                 //邮箱
        private String passenger_type;                 //乘客类型


        /**
         * Both flags start false and change only through their setters.
         */
        private boolean check;
        private boolean audit;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Stored separately from user_id and memberId; nothing here derives one from another.
         */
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

        /**
         * certification_type, certification_name and certification_number are set one by one, and
         * nothing here keeps them consistent with each other.
         */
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

        /**
         * The nationality code and name are independent fields, so changing the code does not
         * update the name; the same holds for the place of issue.
         */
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

        public String getTrip_department_id() {
            return trip_department_id;
        }

        public void setTrip_department_id(String trip_department_id) {
            this.trip_department_id = trip_department_id;
        }

        public String getTrain_verification_status() {
            return train_verification_status;
        }

        public void setTrain_verification_status(String train_verification_status) {
            this.train_verification_status = train_verification_status;
        }

        /**
         * The cost center id and cost_name are set separately, so a caller that changes one must
         * also set the other to keep them matching.
         */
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

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isAudit() {
            return audit;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        /**
         * approval_id and policy_id are plain strings with no format check; whatever the setter
         * receives, null included, is what the getter returns.
         */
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
         * Checks with TextUtils.isEmpty, so both null and "" yield "ADT", while any non-empty
         * value comes back exactly as stored. The default is applied on each read, never written
         * into the field.
         */
        public String getPassenger_type() {
            if(TextUtils.isEmpty(passenger_type)){
                return "ADT";
            }else{
                return passenger_type;
            }
        }

        /**
         * Stores the value as given, null or empty included. Serialization therefore writes the
         * raw value, and after deserialization the "ADT" default is applied again on each read.
         */
        public void setPassenger_type(String passenger_type) {
            this.passenger_type = passenger_type;
        }

        /**
         * No format check on the address; it is kept exactly as passed.
         */
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
