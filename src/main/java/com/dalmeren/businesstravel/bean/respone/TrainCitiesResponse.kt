/*
 * Wraps the hotlistcitys list, which defaults to an empty list.
 */
package com.dalmeren.businesstravel.bean.respone

import java.util.ArrayList

data class TrainCitiesResponse (
    val hotlistcitys: ArrayList<HotInfosBean>? = ArrayList()
        )
