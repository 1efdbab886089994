package com.dalmeren.businesstravel.activity.hotel.introduce

import com.dalmeren.businesstravel.base.BasePresenterImpl

/**
 * The introduce screen shows only what its intent carries, so its presenter makes no requests.
 */
class HotelIntroducePresenter : BasePresenterImpl<HotelIntroduceContract.View>(), HotelIntroduceContract.Presenter
