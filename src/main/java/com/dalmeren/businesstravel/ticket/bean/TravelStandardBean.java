/*
 * The travel standard for a trip: whether standards are switched on and set, whether the traveller
 * may book, and the train rules for each train class.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 差旅标准：是否开启、是否已设置、出行人是否允许预订与火车票标准
 */
public class TravelStandardBean implements Serializable {
    private boolean standard_open_status;
    private boolean standard_set_status;
    private boolean passenger_permit;
    private TrainStandardsBean train_standards;

    public boolean isStandard_open_status() {
        return standard_open_status;
    }

    public boolean isStandard_set_status() {
        return standard_set_status;
    }

    /**
     * Returns the same field as isStandard_set_status; both names read one value.
     */
    public boolean getStandard_set_status() {
        return standard_set_status;
    }

    /**
     * passenger_permit has only a get-style getter, unlike the two status flags, which have
     * is-style ones.
     */
    public boolean getPassenger_permit() {
        return passenger_permit;
    }

    public TrainStandardsBean getTrain_standards() {
        return train_standards;
    }

    /**
     * 火车票差旅标准：各车型可订座席与管控方式
     */
    public static class TrainStandardsBean implements Serializable {
        /**
         * Each of the three train classes has a string of allowed seats and an int control type;
         * read the pair for the same class together.
         */
        private String normal_train;
        private String motor_train;
        private String high_train;
        private int normal_control_type;
        private int motor_control_type;
        private int high_control_type;

        public String getNormal_train() {
            return normal_train;
        }

        public String getMotor_train() {
            return motor_train;
        }

        public String getHigh_train() {
            return high_train;
        }

        public int getNormal_control_type() {
            return normal_control_type;
        }

        public int getMotor_control_type() {
            return motor_control_type;
        }

        public int getHigh_control_type() {
            return high_control_type;
        }
    }
}
