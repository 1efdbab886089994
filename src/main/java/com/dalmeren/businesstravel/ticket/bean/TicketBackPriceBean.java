/*
 * A refund estimate for a ticket: the expected refund and the fee lost, both strings, as returned
 * by calRefundLoss.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 退票预估：预计退款与手续费
 */
public class TicketBackPriceBean implements Serializable {
    private String estimate_refund;
    private String estimate_loss;

    public String getEstimate_refund() {
        return estimate_refund;
    }

    public String getEstimate_loss() {
        return estimate_loss;
    }
}
