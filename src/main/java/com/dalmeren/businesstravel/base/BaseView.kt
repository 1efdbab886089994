package com.dalmeren.businesstravel.base

/**
 * The view side of an MVP pair. Presenters and BaseResponseObserver show and hide the loading
 * dialog through it; the base activities and fragments implement both.
 */
interface BaseView {
    fun showProDialog()

    fun dismissProDialog()
}
