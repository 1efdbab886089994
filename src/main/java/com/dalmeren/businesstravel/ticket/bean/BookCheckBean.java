/*
 * Holds the answer of the pre-booking travel-standard check: whether booking may go on, whether it
 * breaks the standard with a reminder text, and the reasons the user can pick for going over.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预订前差标校验结果
 */
public class BookCheckBean implements Serializable {
    private boolean allow_booking;
    private boolean violation;
    private String violation_reminder;
    /**
     * Typed as Object, so callers must check its runtime type before using it.
     */
    private Object exceed_detail;
    private List<violationBean> violation_reasons;

    public boolean isAllow_booking() {
        return allow_booking;
    }

    public boolean isViolation() {
        return violation;
    }

    public String getViolation_reminder() {
        return violation_reminder;
    }

    public Object getExceed_detail() {
        return exceed_detail;
    }

    public List<violationBean> getViolation_reasons() {
        return violation_reasons;
    }

    /**
     * 超标原因
     */
    public static class violationBean implements Serializable {
        private int id;
        private String reason;
        /**
         * The only mutable field, with setIsselect as its writer; it starts false and records the
         * user's pick on the client.
         */
        private boolean isselect;

        public int getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }
    }
}
