package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.AirlineScreen
import com.dalmeren.businesstravel.bean.AirportScreen
import com.dalmeren.businesstravel.bean.CabinScreen
import com.dalmeren.businesstravel.bean.DAndAAndAirLinePort
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.bean.TimeScreen
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity(){

    private var mScreenBean: PlaneScreenInfo? = null
    private var num = 0
    private var mCabin: String? = ""
    private var beans: ArrayList<PlaneSearchResponse.FlightInfosBean>? = ArrayList()

    private fun initScreen() {
        // Builds the filter only once. Later calls keep whatever the user has changed.
        if (mScreenBean == null) {
            mScreenBean = PlaneScreenInfo()
            val timeScreen = TimeScreen()
            timeScreen.isAll = true
            mScreenBean?.timeScreen = timeScreen
            val airportScreen = AirportScreen()
            airportScreen.isDPort = true
            airportScreen.isAPort = true
            val dPorts: ArrayList<DAndAAndAirLinePort> = ArrayList()
            val aPorts: ArrayList<DAndAAndAirLinePort> = ArrayList()
            // A null list gives empty port and airline lists.
            for (bean in beans.orEmpty()) {
                val dPort = DAndAAndAirLinePort()
                dPort.name = bean.dpt_airport_name
                dPort.code = bean.dpt_airport
                dPorts.add(dPort)
                val aPort = DAndAAndAirLinePort()
                aPort.name = bean.arr_airport_name
                aPort.code = bean.arr_airport
                aPorts.add(aPort)
            }
            // 去除Dport中相同的重复数据
            for (i in dPorts.indices) {
                // Counting j down from the end means removeAt never shifts an index still to be
                // checked, and the first entry for each code is kept in order. The outer range is
                // fixed at the start; once the list shrinks, later i values give an empty inner
                // range, so dPorts[i] is never read out of bounds.
                for (j in dPorts.size - 1 downTo i + 1) if (dPorts[i].code == dPorts[j].code) dPorts.removeAt(j)
            }
            airportScreen.dPorts = dPorts
            // 去除Aport中相同的重复数据
            for (i in aPorts.indices) {
                for (j in aPorts.size - 1 downTo i + 1) if (aPorts[i].code == aPorts[j].code) aPorts.removeAt(j)
            }
            airportScreen.aPorts = aPorts
            mScreenBean?.airportScreen = airportScreen
            val cabinScreen = CabinScreen()
            // Null or empty mCabin means all cabins. Any value other than "Y" selects both C and
            // F.
            if ((mCabin ?: "").length > 0) {
                cabinScreen.isAll = false
                // num becomes 1 only when a cabin is preset.
                num = 1
                if ((mCabin == "Y")) {
                    cabinScreen.isY = true
                } else {
                    cabinScreen.isC = true
                    cabinScreen.isF = true
                }
            } else {
                cabinScreen.isAll = true
            }
            mScreenBean?.cabinScreen = cabinScreen
            val airlineScreen = AirlineScreen()
            airlineScreen.isAll = true
            val airlines: ArrayList<DAndAAndAirLinePort> = ArrayList()
            for (bean in beans.orEmpty()) {
                val airline = DAndAAndAirLinePort()
                airline.name = bean.airline_name
                airline.code = bean.airline
                airlines.add(airline)
            }
            // 去除airline中相同的重复数据
            for (i in airlines.indices) {
                for (j in airlines.size - 1 downTo i + 1) if (airlines[i].code == airlines[j].code) airlines.removeAt(j)
            }
            airlineScreen.airlines = airlines
            mScreenBean?.airlineScreen = airlineScreen
        }
    }
}
