/*
 * The seat-holding state of a train order; occupied_end tells whether holding has ended.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 火车票订单占座状态
 */
public class QueryOrderStatusBean implements Serializable {
    private boolean occupied_end;

    public boolean isOccupied_end() {
        return occupied_end;
    }
}
