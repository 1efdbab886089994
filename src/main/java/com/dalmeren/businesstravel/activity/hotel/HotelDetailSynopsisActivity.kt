/*
 * Shows a hotel's introduction screen from two optional intent extras: a comma-separated facility
 * string that fills a two-column grid, and a serialized hotel record whose name, stay times,
 * phone, address, introduction and star level fill the text views. Both extras are read once in
 * initView, which uses the lateinit _binding and so must run after getContentView has assigned it,
 * or the access throws. Tapping the phone line opens a confirm dialog whose positive button dials
 * the number.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelEquipmentAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.HotelSynopsisInfo
import com.dalmeren.businesstravel.databinding.HotelActivityDetailSynopsisLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.ExtendClass

class HotelDetailSynopsisActivity : NewBaseBindingActivity() {
    private lateinit var _binding: HotelActivityDetailSynopsisLayoutBinding
    private var mHotelSyDetail: HotelSynopsisInfo? = null
    /**
     * Raw facility extra; only used while splitting it into mList.
     */
    private var mMergeFacilities: String? = ""
    /**
     * Facility names handed to the grid adapter; initView appends to it and nothing clears it.
     */
    private val mList = ArrayList<String>()

    override fun getContentView(): View {
        _binding=HotelActivityDetailSynopsisLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.back.setOnClickListener { finish() }

        // Facility views only have their visibility set when this extra exists; otherwise they
        // keep their layout defaults.
        if (intent.hasExtra("hotel_list_facilities")) {
            mMergeFacilities = intent.getStringExtra("hotel_list_facilities")
            // The blank check keeps an empty extra from turning into one empty item;
            // "Wi-Fi,Parking" gives two items, while "a,,b" still gives an empty middle entry.
            if (mMergeFacilities?.isNotBlank() == true) {
                val mData = mMergeFacilities?.split(",")?.toTypedArray() ?: arrayOf()
                for (i in mData) {
                    mList.add(i)
                }
            }
            if (mList.isNotEmpty()) {
                _binding.equipmentList.visibility = View.VISIBLE
                _binding.equipment.visibility = View.VISIBLE
                _binding.line1.visibility = View.VISIBLE

                val equipmentAdapter = HotelEquipmentAdapter(mList)
                // Two facilities per row.
                _binding.equipmentList.layoutManager = GridLayoutManager(this, 2)
                _binding.equipmentList.adapter = equipmentAdapter
            } else {
                _binding.equipmentList.visibility = View.GONE
                _binding.equipment.visibility = View.GONE
                _binding.line1.visibility = View.GONE
            }
        }
        if (intent.hasExtra("hotel_detail")) {
            // A null extra falls back to an empty record; an extra of another type makes the cast
            // throw ClassCastException.
            mHotelSyDetail = intent.getSerializableExtra("hotel_detail") as HotelSynopsisInfo? ?: HotelSynopsisInfo()
            _binding.synopsisName.text=mHotelSyDetail?.hotel_name
            val liveInTime=mHotelSyDetail?.live_in_time
            _binding.inTime.text = "入住时间：$liveInTime  离店时间：${mHotelSyDetail?.live_out_time}"
            _binding.hotelPhone.text = "酒店电话：${mHotelSyDetail?.hotel_phone}"
            _binding.synopsisText.text = mHotelSyDetail?.hotel_introduce
            // Star level is a string; a missing value is treated as "0" here and in the two checks
            // below.
            _binding.hotelType.text = "酒店星级：${ExtendClass.getHotelType(mHotelSyDetail?.star_level ?: "0")}"
            _binding.starNumLayout.setStarNumber((mHotelSyDetail?.star_level ?: "0").toIntOrNull() ?: 0)
            // Elvis binds tighter than ==, so this reads (level ?: 0) == 0: "3" shows the star
            // row, while "0" or a non-numeric "x" hides it.
            if ((mHotelSyDetail?.star_level ?: "0").toIntOrNull() ?: 0 == 0) {
                _binding.hotelStar.visibility = View.GONE
            } else {
                _binding.hotelStar.visibility = View.VISIBLE
            }
            _binding.hotelAddress.text = "酒店地址：${mHotelSyDetail?.hotel_address}"
            // The dialog reads the phone from mHotelSyDetail when tapped, not when the listener is
            // set.
            _binding.hotelPhone.setOnClickListener {
                CommonDialogFragment.Builder()
                    .header(getString(R.string.hotel_phone))
                    .message(mHotelSyDetail?.hotel_phone ?: "")
                    .setPositiveButton("拨打电话") {
                        //拨打电话
                        if (mHotelSyDetail?.hotel_phone?.contains("/") == true) {
                            // For numbers joined by "/", such as "0571-1/0571-2", only the first
                            // is dialled; split returns at least one element, so get(0) always
                            // exists.
                            val phone = mHotelSyDetail?.hotel_phone?.split("/")?.get(0)
                            AppUtil.callPhone(this, phone)
                        } else {
                            AppUtil.callPhone(this, mHotelSyDetail?.hotel_phone)
                        }
                    }
                    .setNegativeButton(getString(R.string.cancel)) {
                        //取消
                    }
                    .build()
                    .show(
                        supportFragmentManager,
                        "hotel_phone"
                    )
            }
        }
    }
}
