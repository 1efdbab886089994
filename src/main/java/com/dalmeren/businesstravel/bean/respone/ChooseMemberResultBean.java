/*
 * Serializable result of choosing members, holding a list of confirmed certificate id strings and
 * a list of Common12306Passengers, each with one passenger's name, id number, id type, phone,
 * passenger type and member id. Only getConfirm_certificate_ids replaces null with a value; all
 * other accessors return their fields as stored.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class ChooseMemberResultBean implements Serializable {

    private ArrayList< String > confirm_certificate_ids;
    private ArrayList<Common12306Passengers> select_common_passenger;
    /**
     * Unlike MemberListBean.MemberBean, getPassenger_type here has no "ADT" fallback and may
     * return null.
     */
    public static class Common12306Passengers implements Serializable {
         private String id_no;
         private String id_type;
         private String phone;
         private String passenger_type;
         private String member_id;
         private String passenger_name;


         public String getPassenger_name() {
             return passenger_name;
         }

         public void setPassenger_name(String passenger_name) {
             this.passenger_name = passenger_name;
         }

         public String getId_no() {
             return id_no;
         }

         public void setId_no(String id_no) {
             this.id_no = id_no;
         }

         public String getId_type() {
             return id_type;
         }

         public void setId_type(String id_type) {
             this.id_type = id_type;
         }

         public String getPhone() {
             return phone;
         }

         public void setPhone(String phone) {
             this.phone = phone;
         }

         public String getPassenger_type() {
             return passenger_type;
         }

         public void setPassenger_type(String passenger_type) {
             this.passenger_type = passenger_type;
         }

         public String getMember_id() {
             return member_id;
         }

         public void setMember_id(String member_id) {
             this.member_id = member_id;
         }
     }
    /**
     * When the field is null, this returns a new empty list that is not stored. For example, on a
     * fresh bean, getConfirm_certificate_ids().add("x") is lost, and the next call again returns
     * an empty list. Use the setter to keep the items.
     */
    public ArrayList<String> getConfirm_certificate_ids() {
        return confirm_certificate_ids == null ? new ArrayList<>() : confirm_certificate_ids;
    }

    public void setConfirm_certificate_ids(ArrayList<String> confirm_certificate_ids) {
        this.confirm_certificate_ids = confirm_certificate_ids;
    }

    /**
     * Has no null fallback, so it returns null until setSelect_common_passenger has been called.
     */
    public ArrayList<Common12306Passengers> getSelect_common_passenger() {
        return select_common_passenger;
    }

    public void setSelect_common_passenger(ArrayList<Common12306Passengers> select_common_passenger) {
        this.select_common_passenger = select_common_passenger;
    }
}
