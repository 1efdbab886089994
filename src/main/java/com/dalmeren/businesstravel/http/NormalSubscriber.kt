package com.dalmeren.businesstravel.http

import android.content.Context
import android.widget.Toast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Observer whose subclasses handle only the value; a failed request is reported to the user on the
 * given context.
 */
abstract class NormalSubscriber<T>(private val context: Context) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show()
    }

    override fun onComplete() {
    }
}
