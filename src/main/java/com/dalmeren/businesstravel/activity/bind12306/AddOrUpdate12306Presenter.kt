/*
 * Each method sends one Retrofit request on the IO scheduler, receives the result on the main
 * thread, and maps the response's ret_code to one View callback. Add/update and delete share the
 * same branches: success, "1230601" to goToControl, "1230608" to code12308 and "1230607" to
 * code12307. Any other code shows a long toast for add/update and a view dialog for delete.
 * checkPassenger also shows the activity's progress dialog before the request and dismisses it on
 * both success and failure. View calls go through mView?, so nothing is shown if mView is null
 * when the response arrives.
 */
package com.dalmeren.businesstravel.activity.bind12306

import android.content.Context

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.CheckOutPeopleInfo
import com.dalmeren.businesstravel.bean.CheckPhoneStatusResponse
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerInfo
import com.dalmeren.businesstravel.bean.bind12306.AddOrUpdatePassengerResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AddOrUpdate12306Presenter: BasePresenterImpl<AddOrUpdate12306Contract.View>(),AddOrUpdate12306Contract.Presenter{
    override fun addOrUpdateCommonPassenger(member_id: String, account_name: String, hanle_type: String, common_passenger_list: List<AddOrUpdatePassengerInfo>) {
        // Retrofit.retrofit!! throws NullPointerException if the client has not been created yet.
        Retrofit.retrofit!!.addOrUpdateCommonPassenger(member_id,
                account_name,
                hanle_type,
                common_passenger_list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :BaseResponseObserver<AddOrUpdatePassengerResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<AddOrUpdatePassengerResponse>?) {
                        when(resBean?.ret_code){
                            SUCCESS_RESPONSE->{
                                // Only the first returned passenger is passed to the view. A null
                                // or empty passenger_list produces no callback at all.
                                resBean.data?.passenger_list?.let {
                                    if(it.isNotEmpty()){
                                        mView?.addOrUpdateSucceed(it[0])
                                    }
                                }
                            }
                            "1230601"->{
                                // If data or secret_code is null, the view gets "" as the code.
                                mView?.goToControl(resBean.data?.secret_code?:"",resBean.ret_msg)
                            }
                            "1230608"->{
                                mView?.code12308(resBean.data?.secret_code?:"",resBean.ret_msg)
                            }
                            "1230607"->{
                                mView?.code12307()
                            }
                            else->{
                                // A null resBean also lands here, because its ret_code evaluates
                                // to null and matches no branch.
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }
                    }
                    // Transport or parsing errors show a fixed short toast, and the view receives
                    // no callback.
                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    override fun delete12306Passenger(member_id: String, account_name: String, passenger_name: String, passenger_type: String, id_type: String, id_no: String) {
        Retrofit.retrofit!!.delete12306Passenger(member_id,
                account_name,
                passenger_name,
                passenger_type,
                id_type,
                id_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object :BaseResponseObserver<Login12306Response>(mView){
                    // The response is typed as Login12306Response, but only its secret_code is
                    // read, in the 1230601 and 1230608 branches.
                    override fun onSuccess(resBean: BaseResponse<Login12306Response>?) {
                        when(resBean?.ret_code){
                            SUCCESS_RESPONSE->{
                                mView?.deleteSucceed()
                            }
                            "1230601" ->{
                                mView?.goToControl(resBean.data?.secret_code?:"",resBean.ret_msg)
                            }
                            "1230608" ->{
                                mView?.code12308(resBean.data?.secret_code?:"",resBean.ret_msg)
                            }
                            "1230607" ->{
                                mView?.code12307()
                            }
                            else ->{
                                // Unlike add/update, unknown codes are shown through the view's
                                // dialog, with "" if the message is null.
                                mView?.showDialog(resBean?.ret_msg?:"")
                            }
                        }
                    }
                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    /**
     * The cast to the activity must succeed before the request is made, because its progress
     * dialog is shown here and closed in both callbacks.
     */
    override fun checkPassenger(mContext: Context, list: ArrayList<CheckOutPeopleInfo>) {
        (mContext as AddOrUpdate12306Activity).showProDialog()
        Retrofit.retrofit!!.checkOutPeople(list, UserManager.getUserId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<CheckPhoneStatusResponse>() {
                    // This observer is created without mView, unlike the other two, although
                    // results still go to mView.
                    override fun onSuccess(resBean: BaseResponse<CheckPhoneStatusResponse>?) {
                        // The dialog is dismissed first so it closes in every branch, including
                        // error codes.
                        mContext.dismissProDialog()
                        // Putting the constant first makes a null resBean compare false and fall
                        // through to the toast.
                        if ( SUCCESS_RESPONSE == resBean?.ret_code) {
                            resBean.data?.passenger_list?.let {
                                if (it.isNotEmpty()){
                                    mView?.checkResult(it[0])
                                }
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // The dialog is dismissed here as well, so a failed request does not leave
                        // it showing.
                        mContext.dismissProDialog()
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }
}
