/*
 * Fills a hotel information page from a HotelMessageInfo: name, opening time, renovation time,
 * room count and phone. It also offers a dialog for calling the hotel. info is set through
 * newInstance and read when initView runs. That must happen after onCreateView has inflated the
 * binding.
 */
package com.dalmeren.businesstravel.fragment.hotel.introduce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.HotelMessageInfo
import com.dalmeren.businesstravel.databinding.HotelFragmentMessageLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil

class HotelMessageFragment : BaseFragment() {
    
    private lateinit var _binding: HotelFragmentMessageLayoutBinding

    var info : HotelMessageInfo? = null

    override fun initView() {
        _binding.hotelName.text = info?.hotelName
        _binding.openTime.text = info?.openTime
        _binding.fitment.text = info?.fitmentTime
        // The room count and phone are placed into fixed text around them, so a label or suffix is
        // always shown next to the value.
        _binding.roomNumber.text = "${info?.roomNumber}间房"
        _binding.phone.text = "酒店电话：${info?.hotelPhone}"
        // A tap opens a CommonDialogFragment tagged "phone" through the activity's support
        // fragment manager. Nothing opens if the fragment has no activity.
        _binding.cellPhone.setOnClickListener {
            activity?.let {
                it.supportFragmentManager?.let {fm ->
                    CommonDialogFragment.Builder()
                        .header("酒店电话")
                        .message(info?.hotelPhone ?: "")
                        .setPositiveButton("拨打电话") {
                            // Several numbers separated by "/": dial the first one
                            if (info?.hotelPhone?.contains("/") == true) {
                                // If "A/B" is stored, split gives ["A", "B"] and only "A" is
                                // dialled.
                                AppUtil.callPhone(activity,info?.hotelPhone?.split("/")?.get(0))
                            } else {
                                AppUtil.callPhone(activity,info?.hotelPhone)
                            }
                        }
                        .setNegativeButton("取消") {

                        }
                        .build()
                        .show(fm, "phone")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelFragmentMessageLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }

    /**
     * Always returns false, whatever the state.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        fun newInstance(info: HotelMessageInfo?) =
            HotelMessageFragment().apply {
                this.info = info
            }
    }
}
