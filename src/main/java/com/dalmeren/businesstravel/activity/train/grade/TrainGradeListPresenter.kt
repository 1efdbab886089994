/*
 * Implements the train grade list presenter. Each method calls the Retrofit service, subscribes on
 * the IO scheduler and observes on the Android main thread. On success the response code is
 * compared with SUCCESS_RESPONSE. A match casts the data to the expected response type and passes
 * it to the view, and any other code shows the server message as a long toast. Neither onFailure
 * body takes any action.
 */
package com.dalmeren.businesstravel.activity.train.grade

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.TrainGradeResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TrainGradeListPresenter : BasePresenterImpl<TrainGradeListContract.View>(), TrainGradeListContract.Presenter {

    override fun getTrainGrade(
        mListRequestMap: HashMap<String, Any>,
        train_code: String,
        train_from_station: String,
        train_arrive_station: String,
        passenger_ids: ArrayList<String>
    ) {
        // The caller's map is changed in place, so these four keys overwrite earlier values and
        // remain after the call.
        mListRequestMap.put("train_code",train_code)
        mListRequestMap.put("train_from_station",train_from_station)
        mListRequestMap.put("train_arrive_station",train_arrive_station)
        mListRequestMap.put("passenger_id_list",passenger_ids)
        // getRetrofit() is asserted non-null, so a null result throws before any request is built.
        Retrofit.getRetrofit()!!.getTrainByCode(mListRequestMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code)
                        // A null payload reaches the view as null, but non-null data of another
                        // runtime type throws ClassCastException.
                        mView?.getTrainGradeDate(resBean?.data as TrainGradeResponse?)
                    else
                        ToastUtil.showLong(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

    override fun trainStopStation(
        train_code: String,
        from_date: String,
        from_station_name: String,
        arrive_station_name: String,
        train_no: String
    ) {
        // The five strings are passed as separate arguments in this order, and no request map is
        // involved.
        Retrofit.getRetrofit()!!.trainStopStation(train_code,from_date,
            from_station_name,arrive_station_name,train_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code)
                        mView?.getStopStation(resBean?.data as QueryStopStationResponse?)
                    else
                        ToastUtil.showLong(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }
}
