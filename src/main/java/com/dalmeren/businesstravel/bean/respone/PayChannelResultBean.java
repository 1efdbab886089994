package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;

/**
 * Holds four independent boolean switches, one for each pairing of flight or train with month or
 * personal pay. Each is a primitive, so an unset field reads false, and any mix of true and false
 * is allowed.
 */
public class PayChannelResultBean implements Serializable {
    /**
     * The fields are private and reached only through the is and set accessors below.
     */
    private boolean flight_month_pay;
    private boolean flight_personal_pay;
    private boolean train_month_pay;
    private boolean train_personal_pay;

    public boolean isFlight_month_pay() {
        return flight_month_pay;
    }

    public void setFlight_month_pay(boolean flight_month_pay) {
        this.flight_month_pay = flight_month_pay;
    }

    public boolean isFlight_personal_pay() {
        return flight_personal_pay;
    }

    public void setFlight_personal_pay(boolean flight_personal_pay) {
        this.flight_personal_pay = flight_personal_pay;
    }

    public boolean isTrain_month_pay() {
        return train_month_pay;
    }

    public void setTrain_month_pay(boolean train_month_pay) {
        this.train_month_pay = train_month_pay;
    }

    public boolean isTrain_personal_pay() {
        return train_personal_pay;
    }

    public void setTrain_personal_pay(boolean train_personal_pay) {
        this.train_personal_pay = train_personal_pay;
    }
}
