/*
 * Defines the contract between the train grade list screen and its presenter. The presenter takes
 * the query parameters, and the view receives the resulting grade data or stop station response,
 * either of which may be null.
 */
package com.dalmeren.businesstravel.activity.train.grade

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.QueryStopStationResponse
import com.dalmeren.businesstravel.bean.TrainGradeResponse

object TrainGradeListContract {

    interface View :BaseView {
        fun getTrainGradeDate(data: TrainGradeResponse?)
        fun getStopStation(date: QueryStopStationResponse?)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The implementation writes the train code, both stations and the passenger ids into
         * mListRequestMap itself before sending it.
         */
        fun getTrainGrade(mListRequestMap: HashMap<String, Any>, train_code:String,
                          train_from_station:String,train_arrive_station:String,
                          passenger_ids:ArrayList<String>)
        fun trainStopStation(train_code:String,
                             from_date:String,from_station_name:String,
                             arrive_station_name:String,train_no:String
                             )
    }
}
