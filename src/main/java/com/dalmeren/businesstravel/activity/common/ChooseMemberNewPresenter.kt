/*
 * Drives the member-picking screen. Each method sends one Retrofit request on the IO scheduler,
 * observes it on the main thread, and on a success ret_code hands the typed body to the view.
 * Arguments the server never sees are captured by the anonymous observer and passed back to the
 * view unchanged. The view uses them to match a result to the entry or tap that caused it. Any
 * other code toasts ret_msg, and a transport failure toasts a fixed network-error text.
 */
package com.dalmeren.businesstravel.activity.common

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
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

class ChooseMemberNewPresenter : BasePresenterImpl<ChooseMemberNewContract.View>(), ChooseMemberNewContract.Presenter {

    override fun queryFrequentFlyerList(contact_member_id: String, is_private: Boolean, business_type: String, id: String) {
        // Only the first three arguments are sent; id stays local and is handed back through
        // showFrequentDate.
        Retrofit.getRetrofit()!!.queryFrequentFlyerList(contact_member_id, is_private, business_type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                        // A null resBean makes this false, so it falls through to the toast with a
                        // null message.
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showFrequentDate(resBean.data as MemberListResponse, id)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }

                })
    }

    override fun queryCompanyDepartment(contact_member_id: String, is_private: Boolean, business_type: String, department_id: String, depart_name: String, isClick: Boolean) {
        // department_id is sent to the server, while depart_name and isClick stay local and return
        // with the result.
        Retrofit.getRetrofit()!!.queryCompanyDepartment(contact_member_id, is_private, business_type, department_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<CompanyDepartmentResponse>(mView, !isClick) {
                    override fun onSuccess(resBean: BaseResponse<CompanyDepartmentResponse>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showCompanyDepartment(resBean.data as CompanyDepartmentResponse, department_id, depart_name, isClick)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }

                })
    }

    override fun chooseMemberConfirm(bean: ChooseMemberRequestBean) {
        // The whole request bean is sent as given; this method adds or checks nothing before the
        // call.
        Retrofit.getRetrofit()!!.chooseMemberConfirm(bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            mView?.showConfirmData(resBean.data as ChooseMemberResponse)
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
        // Only commonId reaches the server. memberId, position and checked are returned to
        // removeSucceed so the view can update the row it asked to remove.
        Retrofit.getRetrofit()!!.removeMember(commonId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // If mView is null by the time the response arrives, the removal
                            // result is dropped without a toast.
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
