/*
 * Implements the price list presenter by sending each request through the shared Retrofit service,
 * running it on the RxJava io scheduler and delivering the outcome on the Android main thread.
 * Route path and price estimates use inline observers from getResponseObserver. Travel standard,
 * passengers and the pre-use proof use separate observer classes that read the presenter's mView
 * when the reply arrives. Every method needs Retrofit.retrofit to be set, because the !! throws
 * otherwise, and none of them returns anything to its caller.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.EstimatePriceParameter
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CarNewHailingPriceListPresenter : BasePresenterImpl<CarNewHailingPriceListContract.View>(),
    CarNewHailingPriceListContract.Presenter {
    override fun getRoutePath(origin: String, destination: String) {

        // The third argument is a client tag of the form android-<company code>-<app version
        // name>, built again on each call.
        Retrofit.retrofit!!.getRoutePath(
            origin,
            destination,
            "android-${Global.Common.COMPANY_CODE}-${AppUtil.getVersionName()}"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getResponseObserver(
                {
                    // A non-success ret_code only shows ret_msg in a toast and leaves the view
                    // untouched. The empty error lambda means transport failures reach no view
                    // callback either.
                    if (it?.ret_code == SUCCESS_RESPONSE) mView?.showRoutePath(it.data)
                    else ToastUtil.showLong(it?.ret_msg)
                }, {

                }, false
            ))
    }

    override fun getNewQueryEstimatePrice(parameter: EstimatePriceParameter) {
        Retrofit.retrofit!!.getNewQueryEstimatePrice(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getResponseObserver(
                {
                    // Unlike the route path, a non-success reply goes to the view through
                    // showPriceError, with an empty string when ret_msg is null.
                    if (it?.ret_code == SUCCESS_RESPONSE) mView?.showPriceList(it.data)
                    else mView?.showPriceError(it?.ret_msg ?: "")
                }, {

                }, true
            ))

    }

    override fun searchCarTravelStandardByFront(
        passengerMemberId: String,
        applyDetailId: String,
        senceType: String
    ) {
        // The observer gets this presenter and the current view and delivers through
        // presenter.mView, so a view that is gone by the time the reply arrives receives nothing.
        Retrofit.retrofit!!.searchCarTravelStandardByFront(passengerMemberId, applyDetailId, senceType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchCarTravelStandardByFrontObserver(this, mView))
    }

    override fun getPassengers(ids: ArrayList<String>, isApplyReceipts: Boolean?) {
        Retrofit.retrofit!!.getPassengers(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetPassengersObserver(this, mView, isApplyReceipts))
    }

    override fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter) {
        Retrofit.retrofit!!.queryUseCarAboveProof(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QueryUseCarAboveProofObserver(this, mView))
    }


}
