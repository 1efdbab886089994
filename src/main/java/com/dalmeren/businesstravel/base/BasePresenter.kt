/*
 * Presenter contract: attach a view and later detach it; addDisposable does nothing unless
 * overridden.
 */
package com.dalmeren.businesstravel.base

import io.reactivex.disposables.Disposable

interface BasePresenter<T : BaseView> {
	fun addDisposable(d: Disposable) {}
	fun attachView(view: T)
	fun detachView()
}
