/*
 * Sends the three member requests from ChooseMemberContract through the shared Retrofit service
 * and routes each reply to the attached view. Each call runs its request on an IO thread and
 * observes the result on the Android main thread. A success code forwards the data to the view,
 * any other code toasts the server's ret_msg, and a transport failure toasts a fixed network-error
 * text. No state is kept between calls; values the view needs back are carried in each observer's
 * closure.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class ChooseMemberPresenter : BasePresenterImpl<ChooseMemberContract.View>(), ChooseMemberContract.Presenter {

    override fun getMemberListNew(contact_member_id: String, is_private: Boolean, from: String, source: String?, id: String) {
        Retrofit.getRetrofit()!!.getMemberListNew(
            contact_member_id, is_private, from, source
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    // The smart cast on the next line shows SUCCESS_RESPONSE is non-null, so a
                    // null reply always lands in the else branch.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // id is not sent to the server; it is only echoed back with the list. With
                        // a null mView the result is dropped.
                        mView?.showData(resBean.data, id)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // The throwable is neither shown nor passed on, and the view gets no callback on
                // failure.
                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    override fun chooseMemberConfirm(bean: ChooseMemberRequestBean) {
        Retrofit.getRetrofit()!!.chooseMemberConfirm(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showConfirmData(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    override fun removeMember(commonId: String, memberId: String, position: Int, checked: Boolean) {
        // Only commonId goes to the server; memberId, position and checked stay in this closure
        // and return through removeSucceed. The payload is typed Any because it is never read.
        Retrofit.getRetrofit()!!.removeMember(commonId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.removeSucceed(memberId, position, checked)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }
}
