/*
 * Holds the attached view and a CompositeDisposable. detachView clears both. getResponseObserver
 * wraps success and failure lambdas into a BaseResponseObserver that gets the view, the loading
 * flag and this presenter.
 */
package com.dalmeren.businesstravel.base

import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenterImpl<V : BaseView> : BasePresenter<V> {
	var mView: V? = null
	private val mDisposable = CompositeDisposable()
	override fun addDisposable(d: Disposable) {
		mDisposable.add(d)
	}

	override fun attachView(view: V) {
		mView = view
	}

	open fun getView(): V? {
		return mView
	}

	override fun detachView() {
		mView = null
		// A disposed CompositeDisposable disposes anything added later at once, so after
		// detachView this presenter cannot run new subscriptions, even if a view is attached
		// again.
		mDisposable.dispose()
	}

	/**
	 * A null callback means that outcome is ignored; isShowLoading defaults to true.
	 */
	fun <D> getResponseObserver(
		onSuccess: ((BaseResponse<out D>?) -> Unit)?,
		onFailure: ((Throwable?) -> Unit)?,
		isShowLoading: Boolean? = true,

		): BaseResponseObserver<D> {
		return object : BaseResponseObserver<D>(mView, isShowLoading, this)
		{
			override fun onSuccess(resBean: BaseResponse<D>?) {
				onSuccess?.invoke(resBean)
			}

			override fun onFailure(e: Throwable?) {
				onFailure?.invoke(e)
			}
		}
	}


}
