/*
 * Sends the registration request and turns the server's answer into one view callback. The call is
 * subscribed on the io scheduler and observed on the Android main thread, so each callback runs on
 * the UI thread. ret_code selects the branch: the success code, four specific codes, or a fallback
 * toast. All view calls go through mView with safe calls, so nothing is shown once no view is
 * attached.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class Register12306Presenter: BasePresenterImpl<Register12306Contract.View>(), Register12306Contract.Presenter {

    override fun register12306(
        passenger_name: String,
        id_type: String,
        id_no: String,
        phone: String,
        passenger_type: String,
        country_code: String,
        account_name: String,
        account_pwd: String,
        member_id: String,
        email: String
    ) {
        Retrofit.getRetrofit()!!.register12306(passenger_name,id_type,id_no,phone,passenger_type,country_code,account_name,account_pwd,member_id,email)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : BaseResponseObserver<Login12306Response>(mView){
                    override fun onSuccess(resBean: BaseResponse<Login12306Response>?) {
                        // A null resBean matches none of the listed codes and falls into the else
                        // branch. For example, ret_code "1230602" shows ret_msg in a dialog with
                        // no navigation.
                        when(resBean?.ret_code){
                            SUCCESS_RESPONSE->{
                                mView?.registerSucceed(account_name,account_pwd)
                            }
                            "1230601"->{
                                val loginResponse = resBean.data
                                // A missing data object or secret_code becomes "", and so does a
                                // missing ret_msg; the view always receives non-null strings.
                                mView?.goToControl(loginResponse?.secret_code?:"",resBean.ret_msg?:"")

                            }

                            "1230602"->{
                                mView?.showDialog(resBean.ret_msg?:"")

                            }

                            "1230607"->{
                                mView?.code12307()
                            }

                            "1230608"->{
                                // Like "1230601", this reads secret_code from data and ret_msg,
                                // but routes to the web verification page instead of the phone
                                // check screen.
                                mView?.code12308(resBean.data?.secret_code?:"", resBean.ret_msg?:"")
                            }

                            else->{
                                // Any other code shows the server's message as a long toast and
                                // keeps the form open.
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }

                    }

                    // This override calls nothing, so a failed request gets no view callback here.
                    override fun onFailure(e: Throwable?) {}

                }
            )
    }
}
