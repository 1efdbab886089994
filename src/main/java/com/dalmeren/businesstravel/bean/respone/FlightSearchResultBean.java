/*
 * Holds a flight search response: a String oq, an int rt with its rtmsg text, and an ArrayList of
 * FlightBean entries, all plain serializable data with one-field getters and setters and no logic.
 * Setters keep the given references, so the list returned by getFlst is the same object that was
 * set.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class FlightSearchResultBean implements Serializable {

    private String oq;
    /**
     * Primitive int, so it is 0 until setRt runs; a response that never sets it cannot be told
     * apart from one that sets 0.
     */
    private int rt;
    private String rtmsg;
    /**
     * Null until set; getFlst returns this same list, so changes made through it alter the bean.
     */
    private ArrayList<FlightBean> flst;

    public String getOq() {
        return oq;
    }

    public void setOq(String oq) {
        this.oq = oq;
    }

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public String getRtmsg() {
        return rtmsg;
    }

    public void setRtmsg(String rtmsg) {
        this.rtmsg = rtmsg;
    }

    public ArrayList<FlightBean> getFlst() {
        return flst;
    }

    public void setFlst(ArrayList<FlightBean> flst) {
        this.flst = flst;
    }


    /**
     * One search result with fourteen Strings and one int; the time fields are kept as raw
     * Strings, so no parsing or validation happens here.
     */
    public static class FlightBean implements Serializable {
        private String fno;
        private String airline_code;
        private String airline_name;
        private String dcode;
        private String dp_name;
        private String dtname;
        private String acode;
        private String ap_name;
        private String atname;
        private String d_time;
        private String a_time;
        private String srak;
        /**
         * The crr_ pair is independent of fno and airline_name; either group may be filled without
         * the other.
         */
        private String crr_fno;
        private String crr_aname;

        /**
         * The only primitive field of FlightBean: it reads 0 until setColor is called, and its
         * value comes entirely from callers.
         */
        private int color;

        public String getAirline_code() {
            return airline_code;
        }

        public void setAirline_code(String airline_code) {
            this.airline_code = airline_code;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public void setAirline_name(String airline_name) {
            this.airline_name = airline_name;
        }


        public String getFno() {
            return fno;
        }

        public void setFno(String fno) {
            this.fno = fno;
        }

        public String getDcode() {
            return dcode;
        }

        public void setDcode(String dcode) {
            this.dcode = dcode;
        }

        public String getDp_name() {
            return dp_name;
        }

        public void setDp_name(String dp_name) {
            this.dp_name = dp_name;
        }

        public String getDtname() {
            return dtname;
        }

        public void setDtname(String dtname) {
            this.dtname = dtname;
        }

        public String getAcode() {
            return acode;
        }

        public void setAcode(String acode) {
            this.acode = acode;
        }

        public String getAp_name() {
            return ap_name;
        }

        public void setAp_name(String ap_name) {
            this.ap_name = ap_name;
        }

        public String getAtname() {
            return atname;
        }

        public void setAtname(String atname) {
            this.atname = atname;
        }

        public String getD_time() {
            return d_time;
        }

        public void setD_time(String d_time) {
            this.d_time = d_time;
        }

        public String getA_time() {
            return a_time;
        }

        public void setA_time(String a_time) {
            this.a_time = a_time;
        }

        public String getSrak() {
            return srak;
        }

        public void setSrak(String srak) {
            this.srak = srak;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getCrr_fno() {
            return crr_fno;
        }

        public void setCrr_fno(String crr_fno) {
            this.crr_fno = crr_fno;
        }

        public String getCrr_aname() {
            return crr_aname;
        }

        public void setCrr_aname(String crr_aname) {
            this.crr_aname = crr_aname;
        }
    }
}
