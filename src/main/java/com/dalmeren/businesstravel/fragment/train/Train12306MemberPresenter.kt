/*
 * Fetches the passenger list for a member's account and routes the server's ret_code to one of
 * several view actions. The request runs on the IO scheduler and its result is delivered on the
 * Android main thread, so every mView call happens on the UI thread. mView is nullable, and the
 * safe calls make each callback do nothing when it is absent.
 */
package com.dalmeren.businesstravel.fragment.train

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class Train12306MemberPresenter :
    BasePresenterImpl<Train12306MemberContract.View>(),
    Train12306MemberContract.Presenter {

    /**
     * travel_type is sent as its decimal string, so 2 becomes "2".
     */
    override fun getMemberList(member_id: String, account_name: String, travel_type: Int) {
        Retrofit.retrofit!!.get12306PassengerList(member_id, account_name, travel_type.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // Only SUCCESS_RESPONSE passes the list to the view, and each of the four
                    // numeric codes triggers its own view action. Any other code, including a null
                    // resBean since when(null) matches no branch, only shows ret_msg as a long
                    // toast.
                    when (resBean?.ret_code) {
                        SUCCESS_RESPONSE ->{
                            mView?.setMemberList(resBean.data as Common12306PassengerResponse?)
                        }
                        "1230605" -> {

                            // The toast is shown first, and then the view's login navigation is
                            // called.
                            ToastUtil.showLong(resBean.ret_msg)
                            mView?.go12306Login()
                        }
                        "1230607" -> {
                            mView?.code12307()
                        }
                        "1230608" -> {
                            // data is cast to Common12306PassengerResponse only to read
                            // secret_code. A null data, secret_code or ret_msg becomes an empty
                            // string, so the view always receives non-null strings.
                            mView?.code12308((resBean.data as Common12306PassengerResponse?)?.secret_code ?: "",resBean.ret_msg?:"")
                        }
                        "1230601" -> {
                            mView?.goToControl(
                                (resBean.data as Common12306PassengerResponse?)?.secret_code?:"",
                                resBean.ret_msg?:""
                            )
                        }
                        else -> {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
