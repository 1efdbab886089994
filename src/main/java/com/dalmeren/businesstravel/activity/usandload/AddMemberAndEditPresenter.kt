/*
 * Sends member search, add, update and remove requests through the shared Retrofit service and
 * reports each outcome to the attached view. Every call subscribes on the IO scheduler and
 * observes on the Android main thread, so the callbacks below may touch UI. Each
 * BaseResponseObserver is built with mView, and onSuccess treats a reply as good only when
 * ret_code equals SUCCESS_RESPONSE. Every mView?. call does nothing while mView is null, so a
 * result that arrives with no view attached is dropped.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UpdateMemberRequestInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.request.AddMemberRequestResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberResponse
import com.dalmeren.businesstravel.bean.respone.AddMemberSearchResultBean
import com.dalmeren.businesstravel.bean.respone.UpdateMemberResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class AddMemberAndEditPresenter : BasePresenterImpl<AddMemberAndEditContract.View>(), AddMemberAndEditContract.Presenter {

    override fun addMemberSearch(member_id: String, key_word: String, is_private: Boolean) {
        // The subscription is not stored, so nothing here cancels a request that is still running.
        Retrofit.getRetrofit()!!.addMemberSearch(
            member_id,
            key_word,
            is_private
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object :
                    BaseResponseObserver<AddMemberSearchResultBean?>(mView) {
                    override fun onSuccess(resBean: BaseResponse<AddMemberSearchResultBean?>?) {
                        // A null resBean gives a null ret_code, which never equals
                        // SUCCESS_RESPONSE, so that case falls to the error branch.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // If data is null, addDate receives null rather than an empty list.
                            mView?.addDate(resBean.data?.search_member_infos)
                        } else {
                            // A missing ret_msg becomes an empty string, because showAddError
                            // takes a non-null String.
                            mView?.showAddError(resBean?.ret_msg ?: "")
                        }
                    }

                    // Any transport or parsing error is replaced by a fixed server-error message,
                    // and the Throwable itself is not shown.
                    override fun onFailure(e: Throwable) {
                        mView?.showAddError("服务端异常，请稍后再试")
                    }
                })
    }

    //新增成员
    override fun addMember(bean: AddMemberRequestResponse) {
        Retrofit.getRetrofit()!!.addMember(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object :
                    BaseResponseObserver<AddMemberResponse?>(mView) {
                    override fun onSuccess(resBean: BaseResponse<AddMemberResponse?>?) {
                        // Same success test as the search; on success the server's
                        // AddMemberResponse goes to the view, and it may be null.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.addSucceed(resBean.data)
                        } else {
                            // A rejected add shows the server's own message as a long toast, and
                            // the view gets no callback.
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // Only a thrown error gives this short fixed toast; a server-side
                        // rejection takes the long-toast branch above.
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
    }


    //修改成员信息
    override fun updateMember(bean: UpdateMemberRequestInfo) {
        Retrofit.getRetrofit()!!.updateMember(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object :
                    BaseResponseObserver<UpdateMemberResponse?>(mView) {
                    override fun onSuccess(resBean: BaseResponse<UpdateMemberResponse?>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // On success the view receives the server's UpdateMemberResponse,
                            // which may be null.
                            mView?.updateSucceed(resBean.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
    }

    //移除成员
    override fun removeMember(common_passenger_id: String) {
        Retrofit.getRetrofit()!!.removeMember(common_passenger_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object :
                    BaseResponseObserver<Any?>(mView) {
                    // The body type is Any? because only ret_code and ret_msg are read; any data
                    // in the reply is ignored.
                    override fun onSuccess(resBean: BaseResponse<Any?>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {

                            // removeSucceed takes no arguments, so the view must already know
                            // which passenger id it asked to remove.
                            mView?.removeSucceed()
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
    }
}
