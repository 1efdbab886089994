/*
 * Displays a single hotel image at the large display size, and a tap launches HotelImageActivity
 * carrying the image list, the collection flag and the hotel id. newInstance fills the fields
 * directly from its parameters. onCreateView inflates the binding, and initView uses those fields
 * to load the picture and attach the click handler.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.activity.hotel.HotelImageActivity
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.hotel.HotelImageInfo
import com.dalmeren.businesstravel.databinding.HotelItemFragmentHotelImageBinding
import com.dalmeren.businesstravel.utils.ImageUtil

class HotelDetailTopNewFragment : BaseFragment() {
    companion object {
        fun newInstance(
            image_url: String,
            imageList: ArrayList<HotelImageInfo>,
            collectionFlag: String,
            mHotelId: String
        ): HotelDetailTopNewFragment {
            val fragment = HotelDetailTopNewFragment()
            fragment.mImageList = imageList
            fragment.mCollectionFlag = collectionFlag
            fragment.mHotelId = mHotelId
            fragment.mImageUrl = image_url
            return fragment
        }
    }

    private lateinit var _binding: HotelItemFragmentHotelImageBinding
    private var mImageUrl: String = ""
    private var mImageList: ArrayList<HotelImageInfo> = arrayListOf()
    private var mCollectionFlag: String = ""
    private var mHotelId: String = ""
    /**
     * Always returns false; no back-press logic lives in this fragment.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelItemFragmentHotelImageBinding.inflate(
            inflater, container,
            false
        )
        return _binding.root
    }

    override fun initView() {
        // Depends on _binding, so it may only run once onCreateView has assigned it; otherwise the
        // lateinit access throws.
        ImageUtil.displayForBigImage(_binding.imageShow, mImageUrl, 0)
        _binding.imageShow.setOnClickListener {
            // When the fragment has no activity, the safe call does nothing. The string keys must
            // match those HotelImageActivity uses to read the extras back.
            activity?.startActivity(
                Intent(activity, HotelImageActivity::class.java)
                    .putExtra("hotel_image", mImageList)
                    .putExtra("hotel_collection_flag", mCollectionFlag)
                    .putExtra("hotel_id", mHotelId)
            )
        }
    }
}
