/*
 * Groups order lists by kind: air tickets, hotels, trains and cars.
 */
package com.dalmeren.businesstravel.bean.invoice

import com.dalmeren.businesstravel.bean.TrainOrderListInfo
import com.dalmeren.businesstravel.bean.hotel.HotelOrderInfo
import com.dalmeren.businesstravel.bean.hotel.UseCarInfo

/**
 * Each list is nullable, but an omitted constructor argument gives a fresh empty ArrayList rather
 * than null.
 */
data class CommonOpenInvoiceListResponse(
    val air_ticket_order_list_infos:ArrayList<PlanOrderInfo>?= arrayListOf(),
    val hotel_order_info_list:ArrayList<HotelOrderInfo>?= arrayListOf(),
    val train_order_lists:ArrayList<TrainOrderListInfo>?= arrayListOf(),
    val car_order_lists:ArrayList<UseCarInfo>?= arrayListOf()
)
