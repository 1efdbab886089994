/*
 * Holds four raw strings for a hotel service fee and how it is collected, with getters only; each
 * field is null unless deserialization sets it.
 */
package com.dalmeren.businesstravel.bean.hotel;

import java.io.Serializable;

/**
 * 服务费：展示服务费、佣金服务费与收取方式
 */
public class ServiceResponse implements Serializable {
    private String show_service_price;
    /**
     * Kept apart from the displayed fee; no value here is computed from another.
     */
    private String show_service_price_commission;
    private String service_fee_collect_type;
    private String collect_service_type;

    public String getShow_service_price() {
        return show_service_price;
    }

    public String getShow_service_price_commission() {
        return show_service_price_commission;
    }

    public String getService_fee_collect_type() {
        return service_fee_collect_type;
    }

    public String getCollect_service_type() {
        return collect_service_type;
    }
}
