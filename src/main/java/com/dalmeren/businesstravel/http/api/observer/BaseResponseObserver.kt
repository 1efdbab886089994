/*
 * An RxJava observer base for ResponseBean streams keeps its Disposable, forwards each item to
 * onSuccess and each error to onFailure. It disposes the subscription on either terminal event,
 * and subclasses supply the two callbacks.
 */
package com.dalmeren.businesstravel.http.api.observer

import com.dalmeren.businesstravel.bean.respone.ResponseBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseResponseObserver<T : Any?> : Observer<ResponseBean<T>> {
    var disposable: Disposable? = null
    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    override fun onNext(resBean: ResponseBean<T>) {
        // Every emitted ResponseBean goes to onSuccess unchecked, so any status in the bean is
        // left to the subclass.
        onSuccess(resBean)
    }

    override fun onError(e: Throwable) {
        // Disposal happens before onFailure runs, and the isDisposed check skips a subscription
        // that is already disposed.
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        onFailure(e)
    }

    override fun onComplete() {
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    /**
     * 请求成功
     */
    protected abstract fun onSuccess(resBean: ResponseBean<T>)

    /**
     * 请求异常
     */
    protected abstract fun onFailure(e: Throwable)
}
