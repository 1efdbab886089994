/*
 * Loads the data for a car-booking home screen through the shared Retrofit service: approvals,
 * passengers, travel standards, alerts, banners, user configuration, unfinished orders and car
 * scene settings. Every method follows the same path. It subscribes on the IO scheduler, delivers
 * on the Android main thread, compares ret_code with SUCCESS_RESPONSE and hands the payload to
 * mView. Retrofit.retrofit must be set before any call, because each call dereferences it with !!.
 * The only shared state is mView from BasePresenterImpl, and each callback reads it with ?., so a
 * null view silently drops the result.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.car.NotFinishOrderResponse
import com.dalmeren.businesstravel.bean.car.ShowSenceResponse
import com.dalmeren.businesstravel.bean.car.TravelStandardByGaodeH5Response
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HomeFirstAutoNaviPresenter:BasePresenterImpl<HomeFirstAutoNaviContract.View>(),HomeFirstAutoNaviContract.Presenter {

    override fun getExamineList(
        memberId: String,
        isDomestic:String,
        businessType: String
    ) {
        // The !! throws NullPointerException on the caller's thread if the Retrofit holder is
        // still unset, before any request is built.
        Retrofit.retrofit!!.getExamineList(memberId,isDomestic,businessType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineResponse>(mView){

                override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                    // A null resBean makes resBean?.ret_code null, so the comparison fails and the
                    // else branch shows a toast with a null message.
                    if (SUCCESS_RESPONSE == resBean?.ret_code){
                        // Only ret_code is checked, so data may still be null and is passed to the
                        // view unchanged.
                        this@HomeFirstAutoNaviPresenter.mView?.showExamineSucceed(resBean.data)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // The empty body means a transport failure produces no view callback from this
                // presenter.
                override fun onFailure(e: Throwable?) {

                }
            })
    }

    /**
     * isFirst is never sent to the server; it is only echoed back through showConfirmPassenger so
     * the view can tell which caller started the request.
     */
    override fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>,isFirst:Boolean?) {
        Retrofit.retrofit!!.getConfirmPassengersNew(confirmMemberIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView){
                override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?) {
                    if(resBean?.ret_code == SUCCESS_RESPONSE){
                        this@HomeFirstAutoNaviPresenter.mView?.showConfirmPassenger(resBean.data,isFirst)
                    }else{
                        // Server-side errors here use the long toast, while getExamineList uses
                        // the short one.
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }
                override fun onFailure(e: Throwable?) {

                }
            })

    }

    /**
     * Like getConfirmPassengersNew, isFirst only passes through to passengerSucceed, and ids go to
     * the request as given.
     */
    override fun getPassengers(
        ids: ArrayList<String>,
        isFirst: Boolean?
    ) {
        Retrofit.retrofit!!.getPassengers(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView){
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    if(resBean?.ret_code == SUCCESS_RESPONSE){
                        this@HomeFirstAutoNaviPresenter.mView?.passengerSucceed(resBean.data,isFirst)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }
                override fun onFailure(e: Throwable?) {

                }
            })
    }




    override fun searchCarTravelStandardByGaodeH5(
        passengerMemberId: ArrayList<String>,
        applyDetailId: String,
        senceType: String
    ) {
        // The three arguments are forwarded in order; senceType is passed as it stands, with no
        // check here.
        Retrofit.retrofit!!.searchCarTravelStandardByGaodeH5(passengerMemberId,applyDetailId,senceType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<TravelStandardByGaodeH5Response>(mView){
                override fun onSuccess(resBean: BaseResponse<TravelStandardByGaodeH5Response>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        this@HomeFirstAutoNaviPresenter.mView?.showUserCarStandard(resBean.data)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }
                override fun onFailure(e: Throwable?) {

                }
            })
    }

    /**
     * A successful response with null data shows nothing and raises no toast, because of the let
     * guard below.
     */
    override fun getAlert(code: String) {
        Retrofit.retrofit!!.getAlert(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<AlertResponse>(mView,false){
                override fun onSuccess(resBean: BaseResponse<AlertResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        resBean.data?.let {
                            this@HomeFirstAutoNaviPresenter.mView?.showAlert(it)
                        }
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }
                override fun onFailure(e: Throwable?) {

                }

            })
    }

    /**
     * The view always gets exactly one of showBannerData or showBannerError, unless mView is null.
     * A non-success code, a null or empty list, and a transport failure all end in
     * showBannerError.
     */
    override fun getAdvertAndBannerList(busType: String) {
        Retrofit.retrofit!!.getAdvertAndBannerList(busType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView,false){
                override fun onSuccess(resBean: BaseResponse<ArrayList<AdvertListInfo>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        // An empty list is treated as an error: ret_code success with data = []
                        // goes to showBannerError, not showBannerData.
                        if(resBean.data !=null && !resBean.data.isEmpty()){
                            this@HomeFirstAutoNaviPresenter.mView?.showBannerData(resBean.data)
                        }else{
                            this@HomeFirstAutoNaviPresenter.mView?.showBannerError()
                        }
                    }else{
                        this@HomeFirstAutoNaviPresenter.mView?.showBannerError()
                    }
                }
                override fun onFailure(e: Throwable?) {
                    this@HomeFirstAutoNaviPresenter.mView?.showBannerError()
                }
            })
    }

    /**
     * Failures are silent here: neither a non-success ret_code nor a transport error produces a
     * toast or a view call.
     */
    override fun getUserConfig(memberId: String) {
        Retrofit.retrofit!!.userConfigure(memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<UserConfigResponse>(mView,false){
                override fun onSuccess(resBean: BaseResponse<UserConfigResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        this@HomeFirstAutoNaviPresenter.mView?.showConfig(resBean.data)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

    /**
     * isShowLoading is passed straight to the observer's second constructor argument. The other
     * methods pass a fixed value or leave it out. Every outcome other than a non-empty order list
     * calls hideOrderLayout, so the order layout does not stay stale.
     */
    override fun notFinishedOrder(isShowLoading: Boolean) {
        Retrofit.retrofit!!.notFinishedOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<NotFinishOrderResponse> (this@HomeFirstAutoNaviPresenter.mView,isShowLoading){
                override fun onSuccess(bean: BaseResponse<NotFinishOrderResponse>?) {
                    if (SUCCESS_RESPONSE == bean?.ret_code){
                        // The elvis turns a null data or null order_ids into an empty list, so
                        // both cases hide the layout and cannot throw. For example, order_ids =
                        // null hides the layout, while order_ids = ["a"] shows it.
                        if ((bean.data?.order_ids?:arrayListOf<String>()).isNotEmpty()){
                            // The second argument is true only when many_times_call_car equals the
                            // string "1". A null value, "0" or any other string gives false.
                            this@HomeFirstAutoNaviPresenter.mView?.showNotFinishOrder(bean.data?.order_ids?:arrayListOf<String>(),"1"==bean?.data?.many_times_call_car)
                        }else{
                            this@HomeFirstAutoNaviPresenter.mView?.hideOrderLayout()
                        }
                    }else{
                        this@HomeFirstAutoNaviPresenter.mView?.hideOrderLayout()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    this@HomeFirstAutoNaviPresenter.mView?.hideOrderLayout()
                }
            })

    }

    /**
     * isShowFragment is not sent in the request; it only passes through to showConfigForUserCar
     * with the response data.
     */
    override fun searchConfigForUserCar(isShowFragment:Boolean) {
        Retrofit.retrofit!!.searchConfigForUserCar()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseResponseObserver<ShowSenceResponse>(mView){
                override fun onSuccess(resBean: BaseResponse<ShowSenceResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE){
                        this@HomeFirstAutoNaviPresenter.mView?.showConfigForUserCar(resBean.data,isShowFragment)
                    }else{
                        // A non-success code shows the server's ret_msg as a long toast, and
                        // showConfigForUserCar is not called.
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }
                override fun onFailure(e: Throwable?) {

                }
            })
    }


}
