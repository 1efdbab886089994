/*
 * Runs the international flight request on the IO scheduler and hands its result, on the Android
 * main thread, to a response observer that reports back to this presenter's view.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.http.Retrofit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InternationPlanListPresenter : BasePresenterImpl<InternationPlanListContract.View>(),
    InternationPlanListContract.Presenter {

    override fun getInternationFlight(info: InternationListParameter) {
        // The non-null assertion throws if the shared Retrofit client was never set up.
        Retrofit.retrofit!!.getInternationFlight(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InternationPlanListResponseObserver(this, mView))
    }

}
