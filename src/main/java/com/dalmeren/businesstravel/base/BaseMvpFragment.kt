/*
 * Fragment base joining BaseFragment's helpers with the BaseView contract.
 */
package com.dalmeren.businesstravel.base

abstract class BaseMvpFragment<V : BaseView, T : BasePresenter<in V>> : BaseFragment(), BaseView
