/*
 * Each method sends one Retrofit request on the IO scheduler, switches to the Android main thread,
 * and handles the reply in a BaseResponseObserver built with mView. A reply counts as successful
 * only when ret_code equals SUCCESS_RESPONSE. On any other code, most methods toast ret_msg, while
 * the order, recommendation and proof queries call their own view callbacks instead. Every view
 * call goes through mView?, so it is skipped when no view is attached, but toasts still appear.
 * Retrofit.retrofit is force-unwrapped, so it must be set before any method here is called.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeResponse
import com.dalmeren.businesstravel.bean.car.CarCoreViolationBeforeUseCarParameter
import com.dalmeren.businesstravel.bean.car.NotFinishOrderResponse
import com.dalmeren.businesstravel.bean.car.RecommendTargetResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * Keeps no fields of its own; the only shared state is mView, inherited from BasePresenterImpl.
 */
class CarNewHomePresenter:BasePresenterImpl<CarNewHomeContract.View>(),CarNewHomeContract.Presenter {
    //获取未完成的订单
    override fun notFinishedOrder(isShowLoading: Boolean) {
        Retrofit.retrofit!!.notFinishedOrder().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<NotFinishOrderResponse>(mView,isShowLoading) {
            override fun onSuccess(resBean: BaseResponse<NotFinishOrderResponse?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    val data = resBean.data
                    // A missing order_ids list becomes an empty list, so a null data object and an
                    // empty list both end in hideOrderLayout.
                    val orderIds = data?.order_ids ?: arrayListOf()
                    if (orderIds.isNotEmpty()) {
                        // The flag is true only for the exact string "1"; null or any other value
                        // such as "0" gives false.
                        mView?.showNotFinishOrder(orderIds ,"1"==data?.many_times_call_car)
                    } else {
                        mView?.hideOrderLayout()
                    }
                } else {
                    // A non-success code hides the order layout without showing ret_msg.
                    mView?.hideOrderLayout()
                }
            }

            // On a request failure, the layout is hidden and a fixed message is toasted.
            override fun onFailure(e: Throwable?) {
                mView?.hideOrderLayout()
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })
    }
    override fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>,isFirst:Boolean?) {
        Retrofit.retrofit!!.getConfirmPassengersNew(confirmMemberIds).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // data is forwarded even if null, and isFirst is passed through untouched.
                    mView?.showConfirmPassenger(resBean.data,isFirst)
                } else {
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable?) {
            }
        })
    }
    //获取乘机人
    override fun getPassengers(ids: ArrayList<String>, isShowLoading: Boolean?, isFirst: Boolean?,isApplyReceipts:Boolean?) {
        Retrofit.retrofit!!.getPassengers(ids).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<MemberListResponse>(mView,isShowLoading) {
            override fun onSuccess(resBean: BaseResponse<MemberListResponse?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    mView?.passengerSucceed(resBean.data,isFirst,isApplyReceipts)
                } else {
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable?) {
            }
        })
    }

    //推荐目的地
    override fun getRecommendTarget(
        cityName: String,
        lng: String,
        lat: String,
        address: String,
        isShowLoading: Boolean?,
        probeAdsorptionType: String,
        geofencePointType: String
    ) {
        // The call sends every parameter except isShowLoading, which goes only to the observer.
        Retrofit.retrofit!!.getRecommendTarget(cityName,lng,lat, address,probeAdsorptionType,geofencePointType).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<RecommendTargetResponse>(mView,isShowLoading) {
            override fun onSuccess(resBean: BaseResponse<RecommendTargetResponse?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // The == true check routes a null data, a null list or an empty list to
                    // failGetRecommendTarget. For example, data with recommend_address of size 0
                    // gives false.
                    if(resBean.data?.recommend_address?.isNotEmpty()==true){
                        mView?.setRecommendTarget(resBean.data)
                    }else{
                        mView?.failGetRecommendTarget()
                    }
                } else {
                    // On an error code the view is told and ret_msg is toasted. On a request
                    // failure below, only the view is told.
                    mView?.failGetRecommendTarget()
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable?) {
                mView?.failGetRecommendTarget()
            }
        })
    }

    //获取用车标准
    override fun searchCarTravelStandardByFront(
        passengerMemberId: String,
        applyDetailId: String,
        senceType: String
    ) {
        // The three arguments go to the request in the order they are received.
        Retrofit.retrofit!!.searchCarTravelStandardByFront(passengerMemberId,applyDetailId, senceType).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<TravelStandardByGaodeH5Response>(mView) {
            override fun onSuccess(resBean: BaseResponse<TravelStandardByGaodeH5Response?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    mView?.showUserCarStandard(resBean.data)
                }else {
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable?) {
            }
        })
    }

    //查询以是否需要提交
    override fun queryUseCarAboveProof(parameter: CarCoreViolationBeforeUseCarParameter) {
        Retrofit.retrofit!!.queryUseCarAboveProof(parameter).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<CarCoreViolationBeforeResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<CarCoreViolationBeforeResponse?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    mView?.showAboveProof(resBean.data)
                } else {
                    // A null ret_msg becomes "", so the view always gets a non-null string.
                    mView?.showUseCarAboveProofError(resBean?.ret_msg?:"")
                }
            }

            // A request failure only shows a toast and does not call the view.
            override fun onFailure(e: Throwable?) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })
    }

    override fun getAlert(code: String) {
        Retrofit.retrofit!!.getAlert(code).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<AlertResponse>(mView,false) {
            override fun onSuccess(resBean: BaseResponse<AlertResponse?>?) {
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    // A success reply with null data shows nothing and gives no message.
                    if(resBean.data!=null){
                        mView?.showAlert(resBean.data)
                    }
                } else {
                    ToastUtil.showShort(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable?) {
            }
        })
    }

    override fun getUserConfig(memberId: String) {
        Retrofit.retrofit!!.userConfigure(memberId).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseResponseObserver<UserConfigResponse>(mView,false) {
            override fun onSuccess(resBean: BaseResponse<UserConfigResponse?>?) {
                // Any non-success code is ignored, and so is a request failure.
                if (resBean?.ret_code == SUCCESS_RESPONSE) {
                    mView?.showConfig(resBean.data)
                }
            }
            override fun onFailure(e: Throwable?) {
            }
        })
    }
}
