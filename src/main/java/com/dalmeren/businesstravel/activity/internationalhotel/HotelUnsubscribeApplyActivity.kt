/*
 * Screen that creates its own presenter in initView and attaches itself to it, while returning
 * null from getContentViews so it supplies no layout of its own.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.view.View

import com.dalmeren.businesstravel.base.BaseMvpActivity

class HotelUnsubscribeApplyActivity:BaseMvpActivity<HotelUnsubscribeApplyContract.View,HotelUnsubscribeApplyPresenter>(),HotelUnsubscribeApplyContract.View{
    private var mPresenter:HotelUnsubscribeApplyPresenter?=null

    override fun getContentViews(): View? {
        return null
    }

    override fun initView() {
        mPresenter= HotelUnsubscribeApplyPresenter().apply {
            attachView(this@HotelUnsubscribeApplyActivity)
        }
    }

}
