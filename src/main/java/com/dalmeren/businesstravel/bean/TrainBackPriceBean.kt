/*
 * Holds ticket price, estimated refund and loss as doubles, plus an integer loss percentage.
 */
package com.dalmeren.businesstravel.bean

data class TrainBackPriceBean (
    val ticket_price:Double?=0.0,
    val estimate_refund:Double?=0.0,
    val estimate_loss:Double?=0.0,
    val loss_percent:Int?=0

        )
