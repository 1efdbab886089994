/*
 * Holds a single is_pay boolean, which reads false until it is set, and it can be written out with
 * Java serialization.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;

public class PlanePayVerifyResultBean implements Serializable {
    private boolean is_pay;

    public boolean isIs_pay() {
        return is_pay;
    }

    public void setIs_pay(boolean is_pay) {
        this.is_pay = is_pay;
    }
}
