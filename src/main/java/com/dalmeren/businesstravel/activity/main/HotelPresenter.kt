/*
 * Sends the hotel home screen's network requests and passes each result to the attached view.
 * Every request method follows one pattern. It calls the shared Retrofit service, which throws if
 * Retrofit.retrofit is null. It runs the request on the io scheduler, switches back to the Android
 * main thread, and subscribes a BaseResponseObserver whose onSuccess compares ret_code with
 * SUCCESS_RESPONSE. A match forwards the data to one mView callback; a mismatch usually shows
 * ret_msg as a toast instead. The presenter holds no state of its own apart from mView from its
 * base class, and every callback goes through mView?., so a null view is skipped.
 */
package com.dalmeren.businesstravel.activity.main

import com.amap.api.location.AMapLocation
import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.ProInfo
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelHomeCollectAndInResponse
import com.dalmeren.businesstravel.bean.hotel.HotelNewStandardResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelPresenter : BasePresenterImpl<HotelContract.View>(), HotelContract.Presenter {
    override fun getRedirectUrl() {
        Retrofit.retrofit!!.getRedirectUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                // resBean?.ret_code is null when the whole response is null, so a null response
                // takes the else branch. The elvis turns a missing message into empty toast text.
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if(SUCCESS_RESPONSE == resBean?.ret_code){
                        mView?.showRedirectUrl(resBean.data)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }

    /**
     * The observer is built without mView, and neither override reports anything back, so this
     * call's outcome never reaches the screen.
     */
    override fun pushDataPoint(track_id: String, business_type: String, page_flag: String, props: java.util.ArrayList<ProInfo>?) {
        Retrofit.retrofit!!.pushDataPoint(track_id,business_type, page_flag, props)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {

                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    /**
     * it1 is not sent with the request. It is only carried into the callbacks, so the view
     * receives the same location together with either the city list or the error.
     */
    override fun getHotelCityList(it1: AMapLocation) {
        // The service method returns a nullable observable here, hence the second !!.
        Retrofit.retrofit!!.getHotelCityList()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelCityResponse>(mView) {

                override fun onSuccess(resBean: BaseResponse<HotelCityResponse>?) {
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        mView?.hotelCityList(resBean.data, it1)
                    } else {
                        // A non-success ret_code and a thrown error both end in
                        // hotelCityError(it1), so the view sees both kinds of failure the same
                        // way.
                        mView?.hotelCityError(it1)
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.hotelCityError(it1)
                }
            })
    }

    /**
     * isShowDialog is not sent to the server. It is handed back unchanged to showTravelStandard,
     * so the view learns which flag this request was made with.
     */
    override fun getTravelStandards(
        member_id: String,
        passenger_member_ids: ArrayList<String>,
        apply_detail_id: String?,
        arrive_city_id: String,
        check_in_date: String,
        isShowDialog: Boolean?
    ) {
        // The request goes to getTravelStandardsNew with the five values in the order of this
        // method's parameters. apply_detail_id may be null.
        Retrofit.retrofit!!.getTravelStandardsNew(
            member_id,
            passenger_member_ids,
            apply_detail_id,
            arrive_city_id,
            check_in_date
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HotelNewStandardResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<HotelNewStandardResponse>?) {
                    if(SUCCESS_RESPONSE == resBean?.ret_code){
                        mView?.showTravelStandard(resBean.data, isShowDialog)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun queryOnceOwnedHotel(city_id: String, public_and_private_flag: Int?) {
        Retrofit.retrofit!!.queryOnceOwnedHotel(city_id, public_and_private_flag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<HotelHomeCollectAndInResponse>>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<HotelHomeCollectAndInResponse>>?) {
                    if(SUCCESS_RESPONSE == resBean?.ret_code){
                        mView?.showQueryOnceOwnedHotel(resBean.data)
                    }else{
                        // A non-success ret_code only shows a toast, while a thrown error calls
                        // showQueryOnceOwnedHotelError. The view's error callback therefore covers
                        // failures of the call itself, not rejected responses.
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.showQueryOnceOwnedHotelError()
                }
            })
    }

    override fun getExamineList(
        member_id: String,
        is_domestic: String,
        business_type: String
    ) {
        Retrofit.retrofit!!.getExamineList(member_id, is_domestic, business_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                    if(SUCCESS_RESPONSE == resBean?.ret_code){
                        mView?.showExamineSucceed(resBean.data)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * isFirst is not sent. It passes through unchanged to showConfirmPassenger.
     */
    override fun getConfirmPassengersNew(confirmMemberIds: ArrayList<String>, isFirst: Boolean?) {
        Retrofit.retrofit!!.getConfirmPassengersNew(confirmMemberIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView){
                override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?) {
                    if(SUCCESS_RESPONSE == resBean?.ret_code){
                        mView?.showConfirmPassenger(resBean.data, isFirst)
                    }else{
                        // Errors from the passenger lookups use the long toast rather than the
                        // short one used elsewhere.
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }

    /**
     * As with getConfirmPassengersNew, only ids go to the server, and isFirst is echoed back to
     * passengerSucceed.
     */
    override fun getPassengers(ids: ArrayList<String>, isFirst: Boolean?) {
        Retrofit.retrofit!!.getPassengers(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView){
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    if(SUCCESS_RESPONSE == resBean?.ret_code){
                        mView?.passengerSucceed(resBean.data, isFirst)
                    }else{
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }

            })
    }

    override fun getAdvertAndBannerList(bus_type: String) {
        Retrofit.retrofit!!.getAdvertAndBannerList(bus_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<java.util.ArrayList<AdvertListInfo>>(mView, false){
                    override fun onSuccess(resBean: BaseResponse<java.util.ArrayList<AdvertListInfo>>?) {
                        if(SUCCESS_RESPONSE == resBean?.ret_code){
                            // Banner data is forwarded only when the list is non-null and holds at
                            // least one entry. For example, a success whose data is [] leaves the
                            // view untouched and shows no toast.
                            if(resBean.data != null && !resBean.data!!.isEmpty()){
                                mView?.showBannerData(resBean.data!!)
                            }
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }

                })
    }
}
