/*
 * Describes one train as name, number and time strings plus a list of seat classes, each a
 * SeatBean name and price pair with the price kept as text. The seat list is null until set, and
 * getSeat returns the stored list itself, so changes to it change the bean. SeatBean is a static
 * nested class, so it can be built on its own.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainTicketBean implements Serializable {
    private String name;
    private String number;
    private String time;
    private ArrayList<SeatBean> seat;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<SeatBean> getSeat() {
        return seat;
    }

    public void setSeat(ArrayList<SeatBean> seat) {
        this.seat = seat;
    }

    public static class SeatBean implements Serializable {
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
