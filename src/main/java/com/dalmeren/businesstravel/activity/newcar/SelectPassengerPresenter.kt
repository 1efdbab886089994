/*
 * Presenter for this screen, adding nothing to BasePresenterImpl or the contract.
 */
package com.dalmeren.businesstravel.activity.newcar

import com.dalmeren.businesstravel.base.BasePresenterImpl

class SelectPassengerPresenter : BasePresenterImpl<SelectPassengerContract.View>(),
    SelectPassengerContract.Presenter
