/*
 * Holds train travel standards as nullable strings: a value and a control type each for normal,
 * motor and high trains.
 */
package com.dalmeren.businesstravel.bean.respone

data class TrainStandardsBean(val normal_train: String? = "",
                              val motor_train: String?="",
                              val high_train: String?="",
                              val normal_control_type: String?="",
                              val motor_control_type: String?="",
                              val high_control_type: String?="")
