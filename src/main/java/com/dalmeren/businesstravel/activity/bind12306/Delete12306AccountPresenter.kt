/*
 * Sends the list and delete requests for the stored 12306 account and turns each server ret_code
 * into one call on the attached view. Both methods build the same chain: the request runs on an io
 * thread, results come back on the main thread, and a BaseResponseObserver bound to mView
 * dispatches on ret_code. The two methods share the codes 1230601, 1230607 and 1230608, but they
 * read secret_code from different response types.
 */
package com.dalmeren.businesstravel.activity.bind12306

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class Delete12306AccountPresenter : BasePresenterImpl<Delete12306AccountContract.View>(), Delete12306AccountContract.Presenter{
    override fun get12306PassengerList(
        member_id: String,
        account_name: String,
        travel_type: String
    ) {
        // Retrofit.retrofit must already be set before either method is called, or the !! throws.
        val disposable = Retrofit.retrofit!!.get12306PassengerList(member_id,account_name,travel_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val baseResponseObserver = object : BaseResponseObserver<Any>(mView) {
            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                // A null response gives a null code and lands in else.
                when(resBean?.ret_code){
                    SUCCESS_RESPONSE->{
                        // A missing passenger list is sent as an empty list, so the view still
                        // builds an empty adapter.
                        mView?.setDataList((resBean.data as Common12306PassengerResponse?)?.common_passenger_list ?: mutableListOf())
                    }
                    "1230601"->{
                        // secret_code and ret_msg both default to an empty string when absent.
                        mView?.goToControl((resBean.data as Common12306PassengerResponse?)?.secret_code ?: "",resBean.ret_msg ?: "")
                    }
                    "1230602"->{
                        // Only the list request matches this code; in delete12306Passenger it
                        // reaches else, which also shows the message in a dialog.
                        mView?.showDialog(resBean.ret_msg ?: "")
                    }
                    "1230607"->{ //登录核验
                        mView?.code12307()
                    }
                    "1230608"->{ //验证账号信息H5核验弹层
                        mView?.code12308((resBean.data as Common12306PassengerResponse?)?.secret_code ?: "",resBean.ret_msg)
                    }
                    else->{
                        // Unmatched codes on the list request are only toasted, while the delete
                        // request shows them in a dialog.
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }
            }
            override fun onFailure(e: Throwable?) {

            }
        }
        // The request is made only when the observer subscribes here.
        disposable.subscribe(baseResponseObserver)
    }

    override fun delete12306Passenger(
        member_id: String,
        account_name: String,
        passenger_name: String,
        passenger_type: String,
        id_type: String,
        id_no: String
    ) {
        val disposable = Retrofit.retrofit!!.delete12306Passenger(member_id,account_name, passenger_name, passenger_type, id_type, id_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val baseResponseObserver = object : BaseResponseObserver<Any>(mView) {
            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                when(resBean?.ret_code){
                    SUCCESS_RESPONSE->{
                        mView?.deleteSucceed()
                    }
                    "1230601"->{
                        // The delete response is read as Login12306Response, not as the
                        // passenger-list type.
                        mView?.goToControl((resBean.data as Login12306Response?)?.secret_code ?: "",resBean.ret_msg ?: "")
                    }
                    "1230607"->{ //登录核验
                        mView?.code12307()
                    }
                    "1230608"->{ //删除账号H5核验弹层
                        mView?.code12308((resBean.data as Login12306Response?)?.secret_code ?: "",resBean.ret_msg)
                    }
                    else->{
                        mView?.showDialog(resBean?.ret_msg ?: "")
                    }
                }
            }

            override fun onFailure(e: Throwable?) {

            }

        }
        disposable.subscribe(baseResponseObserver)
    }
}
