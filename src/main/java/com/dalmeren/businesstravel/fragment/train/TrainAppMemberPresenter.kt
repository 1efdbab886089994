/*
 * Requests the member list for a contact member using the private flag and business type. The call
 * runs on the IO scheduler, and its result reaches the view on the main thread. A SUCCESS_RESPONSE
 * code passes data, cast to MemberListResponse, to the view. Any other code, or a null response,
 * shows ret_msg as a long toast.
 */
package com.dalmeren.businesstravel.fragment.train

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TrainAppMemberPresenter : BasePresenterImpl<TrainAppMemberContract.View>(),
    TrainAppMemberContract.Presenter {

    override fun getMemberList(contact_member_id: String, is_private: Boolean, business_type: String) {

        Retrofit.retrofit!!.getMemberList(contact_member_id, is_private, business_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {

                    // The constant is on the left of ==, so a null resBean yields false and goes
                    // to the toast branch instead of throwing.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        mView?.setMemberList(resBean?.data as MemberListResponse?)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

}
