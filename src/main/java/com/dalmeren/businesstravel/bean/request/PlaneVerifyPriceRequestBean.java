/*
 * Describes a price verification request: a passenger count, member id and type, plus a list of
 * CabinPriceBean entries that each carry cabin, change and price details. Everything is stored as
 * given, except that a cabin's price reads as "0.00" when unset or empty. Fields are plain strings
 * and flags with no checks between them.
 */
package com.dalmeren.businesstravel.bean.request;

import android.text.TextUtils;

import java.util.ArrayList;

public class PlaneVerifyPriceRequestBean {

    /**
     * Held as a string and not compared with the size of cabin_price_infos, so the two can
     * disagree.
     */
    private String passenger_num;
    private String member_id;
    private String type;
    /**
     * Stored and returned by reference; null until set.
     */
    private ArrayList<CabinPriceBean> cabin_price_infos;

    public String getPassenger_num() {
        return passenger_num;
    }

    public void setPassenger_num(String passenger_num) {
        this.passenger_num = passenger_num;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<CabinPriceBean> getCabin_price_infos() {
        return cabin_price_infos;
    }

    public void setCabin_price_infos(ArrayList<CabinPriceBean> cabin_price_infos) {
        this.cabin_price_infos = cabin_price_infos;
    }

    /**
     * Static nested class, so entries can be built without an enclosing request and added to
     * cabin_price_infos.
     */
    public static class CabinPriceBean {

        private String base_cabin_type;
        private String change_cabin;
        private String change_price;
        private String current_change_fee;
        private String cabin_info_uuid;
        /**
         * Public flags, so direct writes and the setters below have the same effect; both default
         * to false.
         */
        public boolean is_agreement;
        public boolean is_procurement;
        private String price;

        public boolean isIs_procurement() {
            return is_procurement;
        }

        public void setIs_procurement(boolean is_procurement) {
            this.is_procurement = is_procurement;
        }

        public String getBase_cabin_type() {
            return base_cabin_type;
        }

        public void setBase_cabin_type(String base_cabin_type) {
            this.base_cabin_type = base_cabin_type;
        }

        public String getChange_cabin() {
            return change_cabin;
        }

        public void setChange_cabin(String change_cabin) {
            this.change_cabin = change_cabin;
        }

        public String getChange_price() {
            return change_price;
        }

        public void setChange_price(String change_price) {
            this.change_price = change_price;
        }

        public String getCurrent_change_fee() {
            return current_change_fee;
        }

        public void setCurrent_change_fee(String current_change_fee) {
            this.current_change_fee = current_change_fee;
        }

        /**
         * TextUtils.isEmpty is true for null or a zero-length string, so null or "" gives "0.00",
         * while " " or "12.5" is returned unchanged.
         */
        public String getPrice() {
            if (TextUtils.isEmpty(price)) {
                return "0.00";
            }
            return price;
        }

        /**
         * Stores the raw value, so the field can stay null while getPrice still reports "0.00".
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getCabin_info_uuid() {
            return cabin_info_uuid;
        }

        public void setCabin_info_uuid(String cabin_info_uuid) {
            this.cabin_info_uuid = cabin_info_uuid;
        }

        public boolean isIs_agreement() {
            return is_agreement;
        }

        public void setIs_agreement(boolean is_agreement) {
            this.is_agreement = is_agreement;
        }
    }
}
