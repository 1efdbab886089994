/*
 * Groups a current city name with hot infos, strings and nested city lists, all defaulting empty.
 */
package com.dalmeren.businesstravel.bean.respone

data class AirportCitiesBean (
        val currentCityName:String?="",
        val hotInfos:ArrayList<HotInfosBean>?= ArrayList(),
        val listFrist:ArrayList<String>?= ArrayList(),
        val cityLists:ArrayList<ArrayList<CityListsBean>>?= ArrayList()
)
