/*
 * Holds the stop-station list, which starts as an empty ArrayList unless set.
 */
package com.dalmeren.businesstravel.bean

data class QueryStopStationBean (var station_list:ArrayList<StationListBean>? = ArrayList<StationListBean>())
