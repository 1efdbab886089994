/*
 * Loads frequent travellers and company departments through Retrofit, subscribing on the IO
 * scheduler and observing on the main thread. On SUCCESS_RESPONSE, each result is cast to its
 * response type and passed to the view together with the caller's echoed arguments. Any other code
 * shows ret_msg as a short toast, and a failed request shows a fixed short toast.
 */
package com.dalmeren.businesstravel.fragment.train

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.common.CompanyDepartmentResponse
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class TrainAppMemberNewPresenter : BasePresenterImpl<TrainAppMemberNewContract.View>(),
    TrainAppMemberNewContract.Presenter {


    override fun queryFrequentFlyerList(
        contact_member_id: String,
        is_private: Boolean,
        business_type: String,
        id:String
    ) {
        Retrofit.retrofit!!.queryFrequentFlyerList(contact_member_id, is_private, business_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    // A null resBean fails this check and falls through to the toast branch with a
                    // null message.
                    if(resBean?.ret_code == SUCCESS_RESPONSE)
                        // id is not part of the request; it is only passed back so the view can
                        // match the list to the value its caller supplied.
                        mView?.showFrequentDate(resBean.data as MemberListResponse?,id)
                    else ToastUtil.showShort(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable?) {
                    // The same fixed message is used by both queries' failure paths.
                    ToastUtil.showShort("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                }
            })
    }

    override fun queryCompanyDepartment(
        contact_member_id: String,
        is_private: Boolean,
        business_type: String,
        department_id: String,
        depart_name:String,
        isClick:Boolean
    ) {
        Retrofit.retrofit!!.queryCompanyDepartment(
            contact_member_id,
            is_private,
            business_type,
            department_id
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView,!isClick) {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    if(resBean?.ret_code == SUCCESS_RESPONSE)
                        // department_id is both sent in the request and returned here. depart_name
                        // and isClick are only echoed back, so the view can tell which department
                        // the data answers and whether a click started the query.
                        mView?.showCompanyDepartment(resBean.data as CompanyDepartmentResponse?, department_id,depart_name,isClick)
                    else ToastUtil.showShort(resBean?.ret_msg)
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtil.showShort("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                }
            })
    }

}
