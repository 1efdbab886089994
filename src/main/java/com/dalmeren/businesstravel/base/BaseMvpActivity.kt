/*
 * Ties a presenter to the activity: the content view comes from getContentViews, and onDestroy
 * detaches the presenter before the base class tears down.
 */
package com.dalmeren.businesstravel.base

import android.view.View

abstract class BaseMvpActivity<V : BaseView, T : BasePresenter<in V>> : NewBaseBindingActivity(), BaseView {

	var presenter: BasePresenter<in V>? = null

	override fun getContentView(): View? {
		return getContentViews()
	}

	override fun onDestroy() {
		// Detaching first clears the presenter's view and disposes its subscriptions before the
		// activity goes away.
		presenter?.detachView()
		super.onDestroy()
	}

	/**
	 * 获取视图资源
	 */
	abstract fun getContentViews(): View?
}
