/*
 * Handles the travel standard response for TrainGradeListActivity. Non-null data is cast to
 * TravelStandardResultBean and shown as a TrainStandardNewFragment dialog through the activity's
 * fragment manager. Failures are forwarded to the activity's error method.
 */
package com.dalmeren.businesstravel.activity.train.grade

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.fragment.train.TrainStandardNewFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver

class TrainStandardObserver(activity:TrainGradeListActivity):BaseResponseObserver<Any>() {
    var activity: TrainGradeListActivity? = activity
    override fun onSuccess(resBean: BaseResponse<out Any>?) {
        // A null response or null data shows nothing.
        if (resBean?.data!=null){
            var standardFragment = TrainStandardNewFragment.newInstance((resBean.data as TravelStandardResultBean))
            // activity is asserted non-null here and in onFailure, so clearing it makes a later
            // callback throw.
            val supportFragmentManager = activity!!.supportFragmentManager
            standardFragment!!.show(supportFragmentManager, "")
        }
    }

    override fun onFailure(e: Throwable?) {
        activity!!.error(e)
    }
}
