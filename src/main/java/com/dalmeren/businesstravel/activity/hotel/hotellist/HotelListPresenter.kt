/*
 * Implements the hotel list presenter: each method fetches one resource through the Retrofit
 * service on the IO scheduler and delivers the result on the Android main thread to an observer
 * that updates mView. HotelListObserver registers list requests in mDisposable, so a new list
 * request can cancel an older one; POI, standard and city business results go to their own
 * observer classes, and the city list is handled inline.
 */
package com.dalmeren.businesstravel.activity.hotel.hotellist

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.HotelCityResponse
import com.dalmeren.businesstravel.bean.hotel.HotelListParameter
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class HotelListPresenter : BasePresenterImpl<HotelListContract.View>(), HotelListContract.Presenter {

	/**
	 * Holds in-flight list requests; HotelListObserver adds each one when it subscribes.
	 */
	var mDisposable: CompositeDisposable? = CompositeDisposable()

	override fun loadPoi(city_id: String, city_name: String) {
		Retrofit.getRetrofit()!!.loadPoi(city_id, city_name)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(PoiObserver(this, mView))
	}

	override fun getHotelList(parameter: HotelListParameter, scrollMap: Boolean?) {

		// Clearing before subscribing disposes any earlier list request still running, so a stale
		// page cannot reach the view after this one; clearing afterward would dispose the new
		// request too.
		mDisposable?.clear()

		Retrofit.getRetrofit()!!.getHotelList(parameter)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				HotelListObserver(
					this,
					mView,
					parameter.page_index != null && parameter.page_index == 1 && scrollMap == false
				)
			)
	}

	override fun getHotelStandard(
		passenger_member_ids: ArrayList<String>,
		apply_detail_id: String?,
		arrive_city_id: String,
		check_in_date: String
	) {
		Retrofit.getRetrofit()!!
			.getTravelStandardsNew(
				UserManager.getUserId(),
				passenger_member_ids, apply_detail_id, arrive_city_id,
				check_in_date
			)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(StandardObserver(this, mView))
	}

	override fun getHotelCityBusiness(city_id: String, check_in_date: String, check_out_date: String) {
		Retrofit.getRetrofit()!!
			.getHotelCityBusiness(city_id, check_in_date, check_out_date)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(CityBusinessObserver(this, mView))
	}

	override fun getHotelCityList() {
		Retrofit.getRetrofit()!!
			.getHotelCityList()!!
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(object :
				BaseResponseObserver<Any>() {
				override fun onSuccess(resBean: BaseResponse<out Any>?) {
					if (SUCCESS_RESPONSE == resBean?.ret_code) {
						mView?.showHotelCityListData(resBean.data as HotelCityResponse)
					} else {
						ToastUtil.showShort(resBean?.ret_msg)
					}
				}

				override fun onFailure(e: Throwable?) {

				}
			})
	}
}
