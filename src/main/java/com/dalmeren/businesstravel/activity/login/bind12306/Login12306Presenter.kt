/*
 * Calls the 12306 account endpoints for login, listing, logging out, deleting and the
 * first-binding check. Each request runs on the IO scheduler and is observed on the main thread. A
 * SUCCESS_RESPONSE ret_code leads to the matching view callback, and other codes show ret_msg in a
 * long toast. Login is the exception, because it routes several more codes to their own callbacks.
 * Every callback goes through mView with a safe call, so it is skipped when no view is attached.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.bind12306.Login12306ListResponse
import com.dalmeren.businesstravel.bean.bind12306.Login12306Response
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class Login12306Presenter : BasePresenterImpl<Login12306Contract.View>(), Login12306Contract.Presenter {
	override fun login12306(account_name: String, account_pwd: String, member_id: String) {
		val observable: Observable<BaseResponse<Login12306Response>> = Retrofit.getRetrofit()!!.login12306(
			account_name,
			account_pwd,
			member_id
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		
		// Login passes true as the observer's second argument, while the first-binding check
		// passes false.
		observable.subscribe(object : BaseResponseObserver<Login12306Response?>(mView, true) {
			override fun onSuccess(resBean: BaseResponse<Login12306Response?>?) {
				// Dispatches on ret_code. "1230601" and "1230608" pass on the secret code and
				// message, with empty strings when either is missing. "1230607" calls code12307
				// with no data, and any other code shows ret_msg as a toast.
				when (resBean?.ret_code) {
					SUCCESS_RESPONSE -> {
						//返回绑定成功
						mView?.loginSucceed()
					}
					"1230601" -> {
						//跳转到风控
						mView?.goToControl(resBean.data?.secret_code ?: "", resBean.ret_msg ?: "")
					}
					"1230607" -> {
						mView?.code12307()
					}
					"1230608" -> {
						mView?.code12308(resBean.data?.secret_code ?: "", resBean.ret_msg ?: "")
					}
					else -> {
						ToastUtil.showLong(resBean?.ret_msg)
					}
				}
			}
			
			override fun onFailure(e: Throwable) {}
			
		})
	}
	
	override fun getLogin12306AccountList(member_id: String) {
		val observable = Retrofit.getRetrofit()!!.getLogin12306List(member_id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		
		observable.subscribe(object : BaseResponseObserver<Login12306ListResponse?>(mView) {
			override fun onSuccess(resBean: BaseResponse<Login12306ListResponse?>?) {
				if (resBean?.ret_code == SUCCESS_RESPONSE) {
					// The list is null when data or account_list is missing, and the view receives
					// it as it is.
					mView?.login12306DataList(resBean.data?.account_list)
				} else {
					ToastUtil.showLong(resBean?.ret_msg)
				}
			}
			
			override fun onFailure(e: Throwable) {
			}
			
		})
	}
	
	override fun outLogin12306(member_id: String, account_name: String) {
		val observable = Retrofit.getRetrofit()!!.outLogin12306(member_id, account_name)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		
		observable.subscribe(object : BaseResponseObserver<Any?>(mView) {
			override fun onSuccess(resBean: BaseResponse<Any?>?) {
				if (resBean?.ret_code == SUCCESS_RESPONSE) {
					mView?.outLoginSucceed()
				} else {
					ToastUtil.showLong(resBean?.ret_msg)
				}
			}
			
			override fun onFailure(e: Throwable) {
			}
			
		})
	}
	
	/**
	 * isLogin is not sent to the server. The closure keeps it so that deleteSucceed can report it
	 * back to the view.
	 */
	override fun deleteLogin12306(member_id: String, account_name: String, isLogin: Boolean) {
		val observable = Retrofit.getRetrofit()!!.deleteLogin12306(member_id, account_name)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		
		observable.subscribe(object : BaseResponseObserver<Any?>(mView) {
			override fun onSuccess(resBean: BaseResponse<Any?>?) {
				if (resBean?.ret_code == SUCCESS_RESPONSE) {
					mView?.deleteSucceed(isLogin)
				} else {
					ToastUtil.showLong(resBean?.ret_msg)
				}
			}
			
			override fun onFailure(e: Throwable) {
			}
			
		})
	}

	override fun getBinding12306First(member_id: String) {
		val observable = Retrofit.getRetrofit()!!.firstBinding12306(member_id)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		observable.subscribe(object : BaseResponseObserver<Login12306Response?>(mView, false){
			override fun onSuccess(resBean: BaseResponse<Login12306Response?>?) {
				if (resBean?.ret_code == SUCCESS_RESPONSE) {
					// Only a flag of exactly "1" gives true, so missing data or a missing flag
					// gives false.
					mView?.firstBinding12306(resBean.data?.flag == "1")
				} else {
					ToastUtil.showLong(resBean?.ret_msg)
				}
			}
			override fun onFailure(e: Throwable) {
			}
		})
	}
}
