/*
 * The presenter's getIntlHotelCountry loads the country list and delivers it through the view's
 * showCountry, whose list argument may be null.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import com.dalmeren.businesstravel.base.BasePresenter
import com.dalmeren.businesstravel.base.BaseView
import com.dalmeren.businesstravel.bean.CountryCodeInfo

object InternationalCountryCodeContract {
    interface View: BaseView{
        fun showCountry(list: ArrayList<CountryCodeInfo>?)
    }
    interface Presenter: BasePresenter<View>{
        fun getIntlHotelCountry()
    }
}
