/*
 * Handles the travel-standard response for the train list screen: a non-null payload is shown as a
 * TrainStandardNewFragment dialog over the activity, and network failures go to the activity's
 * error handler.
 */
package com.dalmeren.businesstravel.activity.train

import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.TravelStandardResultBean
import com.dalmeren.businesstravel.fragment.train.TrainStandardNewFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.utils.LogUtil

class TrainListActivityStandardObserver(private val activity: TrainListActivity) : BaseResponseObserver<TravelStandardResultBean>() {
    override fun onSuccess(resBean: BaseResponse<TravelStandardResultBean>?) {
        // Both a null response and a null data field take the else branch, which only logs and
        // shows nothing to the user.
        if (resBean?.data != null){
            val fragment = TrainStandardNewFragment.newInstance(resBean.data)
            fragment.show(activity.supportFragmentManager,"")
        }else{
            LogUtil.i(NewBaseBindingActivity.TAG, "onSuccess: TravelStandardsResponse 为null")
        }
    }

    /**
     * The activity's error method decides how the failure is shown.
     */
    override fun onFailure(e: Throwable?) {
        activity.error(e)
    }
}
