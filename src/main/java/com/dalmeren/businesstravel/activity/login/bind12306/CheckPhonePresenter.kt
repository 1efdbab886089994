/*
 * Sends the entered code and the secret code to the removeRisk endpoint and reports the result to
 * the attached view.
 */
package com.dalmeren.businesstravel.activity.login.bind12306

import com.dalmeren.businesstravel.base.BasePresenterImpl
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class CheckPhonePresenter : BasePresenterImpl<CheckPhoneContract.View>(), CheckPhoneContract.Presenter {
	override fun removeRisk(validate_type: String, validate_code: String, secret_code: String) {
		// The request runs on the IO scheduler and is observed on the main thread, so the view and
		// toast calls below run there.
		val observable = Retrofit.getRetrofit()!!.removeRisk(validate_type, validate_code, secret_code)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		
		observable.subscribe(object : BaseResponseObserver<Any?>(mView) {
			override fun onSuccess(resBean: BaseResponse<Any?>?) {
				// Only a ret_code equal to SUCCESS_RESPONSE counts as success; any other code
				// shows the server's ret_msg as a long toast.
				if (resBean?.ret_code == SUCCESS_RESPONSE) {
					mView?.removeRiskSucceed()
				} else {
					ToastUtil.showLong(resBean?.ret_msg)
				}
			}
			
			override fun onFailure(e: Throwable) {
				// A transport failure shows a fixed network-error toast, because there is no
				// ret_msg to show.
				ToastUtil.showShort("网络异常，请稍后再试")
			}
			
		})
	}
}
