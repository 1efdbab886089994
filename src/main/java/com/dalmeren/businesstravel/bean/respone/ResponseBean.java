package com.dalmeren.businesstravel.bean.respone;

/**
 * The reply envelope of the UserRetrofit and TicketRetrofit calls: ret_code ("10000" success,
 * "99012" token expired), ret_msg, and the payload in data (read as a field by the train screens).
 */
public class ResponseBean<T> {
    public String ret_code = "";
    public String ret_msg = "";
    public T data;

    public String getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public T getData() {
        return data;
    }
}
