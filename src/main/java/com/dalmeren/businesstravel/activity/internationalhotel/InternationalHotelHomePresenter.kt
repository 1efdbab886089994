/*
 * Loads the data behind the international hotel home screen: travel standards, approval forms,
 * adverts and banners, recommended hotels, the default city, user configuration and alert text.
 * Each method sends one Retrofit request, runs it on the io scheduler and delivers the result on
 * the Android main thread. In onSuccess, the code compares ret_code with SUCCESS_RESPONSE before
 * passing data to the attached view. Six of the seven methods show ret_msg as a toast on any other
 * code. The methods share no state beyond mView, so they can be called in any order, and each
 * request completes independently.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.UserConfigResponse
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.internationalhotel.HomeConfigurationCityResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelListResponse
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelStandardResponse
import com.dalmeren.businesstravel.bean.respone.AlertResponse
import com.dalmeren.businesstravel.bean.respone.ExamineResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class InternationalHotelHomePresenter : BasePresenterImpl<InternationalHotelHomeContract.View>(), InternationalHotelHomeContract.Presenter {
    /**
     * 获取差标接口
     */
    override fun getTravelStandardsIntlHotel(passenger_member_ids: ArrayList<String>, apply_detail_id: String, arrive_city_id: String) {
        // getRetrofit()!! throws if no client is returned, and the second !! throws if the API
        // method returns a null Observable; no loading flag is passed, so the observer gets its
        // one-argument form.
        Retrofit.getRetrofit()!!.getTravelStandardsIntlHotel(passenger_member_ids, apply_detail_id, arrive_city_id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalHotelStandardResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<out InternationalHotelStandardResponse>?) {
                    // A null resBean makes ret_code null, so it fails this test and takes the
                    // toast branch. Inside the if, resBean is smart-cast to non-null.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // The data field is forwarded unchecked, so the view must accept a null
                        // standards response; if mView is null when the response arrives, nothing
                        // is shown.
                        mView?.showHotelNewStandardResponse(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 获取审批单
     */
    override fun getExamineList(member_id: String, is_domestic: String, business_type: String, isShowLoading: Boolean) {
        // The caller's isShowLoading goes to BaseResponseObserver as its second argument. Unlike
        // the travel-standards call, the returned Observable is not null-asserted.
        Retrofit.getRetrofit()!!.getExamineList(member_id, is_domestic, business_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineResponse>(mView, isShowLoading) {
                override fun onSuccess(resBean: BaseResponse<out ExamineResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showExamineResponse(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 获取广告和轮播图
     */
    override fun getAdvertAndBannerList(bus_type: String) {
        Retrofit.getRetrofit()!!.getAdvertAndBannerList(bus_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView) {
                override fun onSuccess(resBean: BaseResponse<out ArrayList<AdvertListInfo>>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // Only a non-empty list reaches the view. For example, a success code with
                        // data of size 0 calls neither showBannerData nor the toast, so the screen
                        // keeps whatever banners it had.
                        if (resBean.data != null && resBean.data!!.size > 0) {
                            mView?.showBannerData(resBean.data!!)
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     *查询推荐国际酒店列表接口
     */
    override fun recommendInternationalHotelList(city_id: String, live_in_date: String, live_out_date: String, pub_or_pvt: String, room_num: String, adult_num: String, child_num: String, page_source: String, isShowLoading: Boolean) {
        // The eight query strings are forwarded in the same order they are declared, so reordering
        // parameters here must match the Retrofit interface.
        Retrofit.getRetrofit()!!.recommendInternationalHotelList(city_id, live_in_date, live_out_date, pub_or_pvt, room_num, adult_num, child_num, page_source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationalHotelListResponse>(mView, isShowLoading) {
                override fun onSuccess(resBean: BaseResponse<out InternationalHotelListResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showRecommendInternationalHotel(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 获取首页默认城市
     */
    override fun configurationCity() {
        // Both this call and the travel-standards call null-assert the Observable, so a null from
        // the API method throws here.
        Retrofit.getRetrofit()!!.configurationCity()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<HomeConfigurationCityResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<out HomeConfigurationCityResponse>?) {
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        // Only default_city is passed on. A success with null data gives the view
                        // null rather than skipping the call.
                        mView?.showConfigurationCity(resBean.data?.default_city)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 用户配置
     */
    override fun getUserConfig(member_id: String) {
        Retrofit.getRetrofit()!!.userConfigure(member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UserConfigResponse>(mView, false) {

                override fun onSuccess(resBean: BaseResponse<out UserConfigResponse>?) {
                    // There is no else branch, so a non-success code leaves the view without a
                    // config and shows no message.
                    if (resBean?.ret_code == SUCCESS_RESPONSE) {
                        mView?.showConfig(resBean.data)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 获取提示信息
     */
    override fun getAlert(code: String) {
        Retrofit.getRetrofit()!!.getAlert(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AlertResponse>(mView,false) {
                override fun onSuccess(resBean: BaseResponse<out AlertResponse>?) {
                    // This has the same null handling as the other methods, with the operands
                    // swapped.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        // A success with null data is ignored silently; only a non-null alert
                        // reaches showAlert.
                        if (null != resBean.data) {
                            mView?.showAlert(resBean.data!!)
                        }

                    } else {
                        // Errors from the alert request use the short toast, while every other
                        // method in this class uses showLong.
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
