package com.dalmeren.businesstravel.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * If the field is null, every read yields a new empty list, so additions are lost.
 */
data class FlightFollowListResponse(@SerializedName("flight_dynamics_follows") private val _flight_dynamics_follows:ArrayList<FlightFollowInfo>? = arrayListOf()
) : Serializable{
    // Gson may leave the backing field null; expose an empty list instead
    val flight_dynamics_follows:ArrayList<FlightFollowInfo>
        get() = _flight_dynamics_follows ?: arrayListOf()
}
