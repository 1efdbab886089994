/*
 * Read-only reservation payload of contact, project, delivery, insurance and passenger data, where
 * every field is nullable and has a non-null default.
 */
package com.dalmeren.businesstravel.bean

data class TrainReserveResponse(val service_price : String? = "",
                                val contacts_name : String? = "",
                                val contacts_phone : String? = "",
                                val email : String? = "",
                                val apply_detail_id : String? = "",
                                val project_id : String? = "",
                                val project_name : String? = "",
                                val delivery_remark : String? = "",
                                val force_purchase_insurance : String? = "",
                                val passenger_list : ArrayList<Any>? = arrayListOf(),
                                val apply_passenger_list : ArrayList<ApplyPassengerListBean>? = arrayListOf(),
                                val insurance_list : ArrayList<InsuranceBean>? = arrayListOf(),
                                val insurance_choose : String? = "1")
