/*
 * Holds the result of a price verification as a tree of plain Serializable objects: top-level
 * totals (price, airport and fuel tax, discount, num, verify_price_uuid), then a list of
 * VerifyPriceInfo entries, each with its own totals, flight numbers and a list of SegmentPriceBean
 * price and discount pairs. The nested classes are static, so each level can be created and
 * serialized without an enclosing instance. Apart from the top-level getPrice, every accessor just
 * reads or writes its field, and nothing here checks that the levels agree.
 */
package com.dalmeren.businesstravel.bean.respone;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaneVerifyPriceResponse implements Serializable {

    private double discount;
    private String price;
    private String airport_tax;
    private String fuel_tax;
    /**
     * Typed Object, so it holds whatever was set, including null, and a caller must check its
     * runtime type before casting.
     */
    private Object num;
    private String verify_price_uuid;
    /**
     * Stays null until set, and the getter returns this same list rather than a copy, so a
     * caller's adds or removes change this response.
     */
    private ArrayList<VerifyPriceInfo> verify_price_infos;

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case yields "0.00"; for example,
     * an unset price gives "0.00", while "128.50" comes back unchanged.
     */
    public String getPrice() {
        if(TextUtils.isEmpty(price))
            return "0.00";
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAirport_tax() {
        return airport_tax;
    }

    public void setAirport_tax(String airport_tax) {
        this.airport_tax = airport_tax;
    }

    public String getFuel_tax() {
        return fuel_tax;
    }

    public void setFuel_tax(String fuel_tax) {
        this.fuel_tax = fuel_tax;
    }

    public Object getNum() {
        return num;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public String getVerify_price_uuid() {
        return verify_price_uuid;
    }

    public void setVerify_price_uuid(String verify_price_uuid) {
        this.verify_price_uuid = verify_price_uuid;
    }

    public ArrayList<VerifyPriceInfo> getVerify_price_infos() {
        return verify_price_infos;
    }

    public void setVerify_price_infos(ArrayList<VerifyPriceInfo> verify_price_infos) {
        this.verify_price_infos = verify_price_infos;
    }

    /**
     * One verified entry. Its discount defaults to 0.0 when never set, and segment_prices may be
     * null.
     */
    public static class VerifyPriceInfo implements Serializable{

        private String price;
        private String airport_tax;
        private String fuel_tax;
        private double discount;
        private Object num;
        private String verify_price_uuid;
        private String flight_nos;
        private ArrayList<SegmentPriceBean> segment_prices;

        /**
         * Unlike the outer getPrice there is no "0.00" fallback here, so this returns null when
         * price was never set.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAirport_tax() {
            return airport_tax;
        }

        public void setAirport_tax(String airport_tax) {
            this.airport_tax = airport_tax;
        }

        public String getFuel_tax() {
            return fuel_tax;
        }

        public void setFuel_tax(String fuel_tax) {
            this.fuel_tax = fuel_tax;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public Object getNum() {
            return num;
        }

        public void setNum(Object num) {
            this.num = num;
        }

        public String getVerify_price_uuid() {
            return verify_price_uuid;
        }

        public void setVerify_price_uuid(String verify_price_uuid) {
            this.verify_price_uuid = verify_price_uuid;
        }

        public String getFlight_nos() {
            return flight_nos;
        }

        public void setFlight_nos(String flight_nos) {
            this.flight_nos = flight_nos;
        }

        public ArrayList<SegmentPriceBean> getSegment_prices() {
            return segment_prices;
        }

        public void setSegment_prices(ArrayList<SegmentPriceBean> segment_prices) {
            this.segment_prices = segment_prices;
        }

        /**
         * Smallest unit of the tree: a price string with its discount, where discount reads 0.0 if
         * never set.
         */
        public static class SegmentPriceBean implements Serializable{

            private String price;
            private double discount;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }
        }
    }
}
