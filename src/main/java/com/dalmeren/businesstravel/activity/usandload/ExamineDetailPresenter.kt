/*
 * Binds the base presenter implementation to the contract's View and adds no behaviour of its own.
 */
package com.dalmeren.businesstravel.activity.usandload

import com.dalmeren.businesstravel.base.BasePresenterImpl

class ExamineDetailPresenter : BasePresenterImpl<ExamineDetailContract.View>(), ExamineDetailContract.Presenter {
}
