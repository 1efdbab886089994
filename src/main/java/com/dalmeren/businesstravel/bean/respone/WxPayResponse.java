/*
 * Holds an app id, merchant id, prepay id, nonce string, timestamp and signature as one
 * serializable record whose public fields and accessors are interchangeable.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;

public class WxPayResponse implements Serializable {
    public String appid;
    public String mch_id;
    public String prepay_id;
    public String nonce_str;
    /**
     * The one numeric field: a long that reads 0 until set, with no unit enforced here.
     */
    public long timestamp;
    /**
     * Stored as given; nothing here recomputes or checks it when the other fields change.
     */
    public String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
