/*
 * Carries an unread flag and a text value. The fields are public, so code can write them directly
 * without the setters, and an unset unread_message reads false.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;

public class MessageNewResponse implements Serializable {
    public boolean unread_message;
    public String hotel_order_integral;

    public boolean isUnread_message() {
        return unread_message;
    }

    public void setUnread_message(boolean unread_message) {
        this.unread_message = unread_message;
    }

    public String getHotel_order_integral() {
        return hotel_order_integral;
    }

    public void setHotel_order_integral(String hotel_order_integral) {
        this.hotel_order_integral = hotel_order_integral;
    }
}
