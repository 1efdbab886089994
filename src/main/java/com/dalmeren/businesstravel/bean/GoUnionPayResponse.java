/*
 * Holds a single getter-only string, which stays null unless deserialization fills it.
 */
package com.dalmeren.businesstravel.bean;

import java.io.Serializable;

/**
 * 银联支付下单结果：appPayRequest 为拉起支付控件所需的支付数据
 */
public class GoUnionPayResponse implements Serializable {

    private String appPayRequest;

    public String getAppPayRequest() {
        return appPayRequest;
    }
}
