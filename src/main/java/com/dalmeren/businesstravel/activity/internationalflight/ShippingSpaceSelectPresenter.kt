/*
 * Presenter for the space-select screen; adds nothing beyond BasePresenterImpl.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import com.dalmeren.businesstravel.base.BasePresenterImpl

class ShippingSpaceSelectPresenter:ShippingSpaceSelectContract.Presenter, BasePresenterImpl<ShippingSpaceSelectContract.View>() {

}
