package com.dalmeren.businesstravel.activity.hotel.hotellist

import android.view.View
import androidx.core.content.ContextCompat
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.databinding.HotelActivityHotelListBinding

@BindEventBus
class HotelListActivity : BaseMvpActivity<HotelListContract.View, HotelListPresenter>(),
    HotelListContract.View, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Must be assigned before dismissPop or showAndHideDownArrowsResult runs, or the lateinit
     * access throws.
     */
    lateinit var _binding: HotelActivityHotelListBinding

    private var moreFiltrateShowText = ""

    private var mTravelStandard = "0"

    // Hides every filter panel and resets the name arrow
    fun dismissPop() {
        // Only the name arrow is reset here; the other arrows keep their colour until
        // showAndHideDownArrowsResult runs.
        _binding.aiLayout.visibility = View.GONE
        _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
            null
        )
        _binding.hotelFiltratePriceStarLayout.visibility = View.GONE
        _binding.contextAgreementLayout.visibility = View.GONE
        _binding.hotelListMoreLayout.visibility = View.GONE
        _binding.newStandardLayout.visibility = View.GONE
    }


    // Black arrow while a filter shows its default text, blue once it is set
    fun showAndHideDownArrowsResult() {

        // The name arrow is always blue here, whatever its text, unlike the three filters below.
        _binding.name.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
            null
        )
        // Compared with the literal default label, so if that label text changes, this filter
        // always shows as set.
        if (_binding.priceAndStarName.text.toString() == "价格/星级") {
            _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_black),
                null
            )
        } else {
            _binding.priceAndStarName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                null
            )
        }

        if (_binding.agreementDescName.text.toString() == "协议酒店") {
            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_black),
                null
            )
        } else {
            _binding.agreementDescName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                null
            )
        }

        // "0" is the initial value of mTravelStandard; any other value counts as a chosen
        // standard, even if the label still reads its default.
        if (mTravelStandard == "0") {
            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_black),
                null
            )
        } else {
            _binding.standardName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this@HotelListActivity, R.mipmap.hotel_down_blue),
                null
            )
        }

        // Empty means no "more" filter is chosen; a non-empty text switches the icon to blue.
        if (moreFiltrateShowText.isEmpty()) {
            _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_icon)
        } else {
            _binding.moreImage.setImageResource(R.mipmap.hotel_list_filtrate_blue_icon)
        }
    }

    override fun showMoreDataError(msg: String) {
    }

    override fun onRegeocodeSearched(p0: RegeocodeResult?, p1: Int) {
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }
}
