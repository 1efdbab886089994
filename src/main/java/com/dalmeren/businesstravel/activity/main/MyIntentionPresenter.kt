/*
 * Presenter for the MyIntention screen. All of its behavior comes from BasePresenterImpl.
 */
package com.dalmeren.businesstravel.activity.main

import com.dalmeren.businesstravel.base.BasePresenterImpl

class MyIntentionPresenter : BasePresenterImpl<MyIntentionContract.View>(), MyIntentionContract.Presenter {

}
