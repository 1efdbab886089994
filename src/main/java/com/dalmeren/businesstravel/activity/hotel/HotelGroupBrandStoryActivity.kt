/*
 * Shows one hotel group's brand story: initView reads a serialized HotelGroupBrandInfo from the
 * "group_company_data" intent extra and copies its logo, name, detail text and large image into
 * the views that getContentView inflated, which must run first because _binding is lateinit.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.HotelGroupBrandInfo
import com.dalmeren.businesstravel.databinding.HotelActivityGroupBrandMoreBinding

class HotelGroupBrandStoryActivity: NewBaseBindingActivity() {
    private var mHotelGroupInfo: HotelGroupBrandInfo? = null
    private lateinit var _binding: HotelActivityGroupBrandMoreBinding

    override fun getContentView(): View {
        _binding = HotelActivityGroupBrandMoreBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        if (intent.hasExtra("group_company_data")) {
            mHotelGroupInfo = intent.getSerializableExtra("group_company_data") as HotelGroupBrandInfo?
        }

        _binding.back.setOnClickListener {
            this@HotelGroupBrandStoryActivity.finish()
        }

        // Without the extra every field is null, so both images get resource id 0 and both texts
        // get null.
        _binding.logo.setImageResource(mHotelGroupInfo?.imageDetailId ?: 0)
        _binding.logoName.text = mHotelGroupInfo?.hotelName
        _binding.hotelDetail.text = mHotelGroupInfo?.detailSy
        _binding.bigImage.setImageResource(mHotelGroupInfo?.imageDetailBigId ?: 0)

    }
}
